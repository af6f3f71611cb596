package com.zalmelio.fm.net;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalmelio.fm.net.common.vo.OrderVO;
import com.zalmelio.fm.net.constants.PayTypeEnum;
import com.zalmelio.fm.net.event.PayEvent;

import de.greenrobot.event.EventBus;

/**
 * Hands an order to the Alipay or WeChat client and posts the outcome as a PayEvent. A
 * succeeding event only means the order is to be confirmed with the server.
 */
public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void setApi(IWXAPI api) {
        this.api = api;
    }

    public void pay(OrderVO order, PayTypeEnum payType) {
        if (payType == PayTypeEnum.WXPAY_APP) {
            Uri info = Uri.parse("?" + order.getPayInfo());
            PayReq req = new PayReq();
            req.appId = info.getQueryParameter("appid");
            req.partnerId = info.getQueryParameter("partnerid");
            req.prepayId = info.getQueryParameter("prepayid");
            req.packageValue = info.getQueryParameter("package");
            req.nonceStr = info.getQueryParameter("noncestr");
            req.timeStamp = info.getQueryParameter("timestamp");
            req.sign = info.getQueryParameter("sign");
            // There is no WeChat result activity: once WeChat has the request, the server decides.
            post(order, api != null && api.sendReq(req), "无法打开微信支付，请确认已安装微信");
            return;
        }
        Activity payActivity = activity;
        if (payActivity == null) {
            post(order, false, "支付失败");
            return;
        }
        new Thread(() -> {
            String status = new PayTask(payActivity).payV2(order.getPayInfo(), true).get("resultStatus");
            // 9000 paid and 8000 in process are both confirmed with the server.
            post(order, "9000".equals(status) || "8000".equals(status), "6001".equals(status) ? "支付已取消" : "支付失败");
        }).start();
    }

    private static void post(OrderVO order, boolean succeed, String failMsg) {
        EventBus.getDefault().post(new PayEvent().setSucceed(succeed).setOrderNo(order.getOrderNo())
                .setMsg(succeed ? null : failMsg));
    }
}
