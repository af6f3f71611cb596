/*
 * Sells VIP products and tracks the payment until the order finishes. On create, the screen sets
 * up its buttons and the WeChat SDK, and it chooses which payment options to show from the cached
 * login config. It then either asks the user to log in or requests the product list through
 * PayInterface. Results come back as EventBus events on the main thread. The pay button hands the
 * checked product and the chosen pay type to PayInterface.pay. A successful PayEvent starts a
 * background thread that polls the order status and reports the final state as a PayResultEvent,
 * while one progress dialog serves both the list load and the poll.
 */
package com.zalmelio.fm.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.ProductAdapter;
import com.zalmelio.fm.databinding.ActivityPayBinding;
import com.zalmelio.fm.dialog.DialogVipAgreementConfirm;
import com.zalmelio.fm.net.BaseDto;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.HttpUtils;
import com.zalmelio.fm.net.PayDao;
import com.zalmelio.fm.net.common.CommonApiService;
import com.zalmelio.fm.net.common.dto.OrderStatusDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.common.vo.OrderVO;
import com.zalmelio.fm.net.common.vo.ProductVO;
import com.zalmelio.fm.net.common.vo.UserFeatureVO;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.net.constants.PayTypeEnum;
import com.zalmelio.fm.net.event.AutoLoginEvent;
import com.zalmelio.fm.net.event.PayEvent;
import com.zalmelio.fm.net.event.PayResultEvent;
import com.zalmelio.fm.net.event.PaySucceedEventBus;
import com.zalmelio.fm.net.interfaceManager.PayInterface;
import com.zalmelio.fm.net.rxjava.NetUtil;
import com.zalmelio.fm.view.DialogTextViewBuilder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the click listener for four views and as the WeChat SDK handler; both SDK callbacks are
 * empty, so payment outcomes arrive only through EventBus.
 */
public class PayActivity extends AppCompatActivity implements View.OnClickListener, IWXAPIEventHandler {


    /**
     * Holds the activity so lambdas and anonymous listeners can pass it to dialogs and intents.
     */
    private Context context;
    private ActivityPayBinding viewBinding;


    /**
     * 支付宝支付
     */
    private boolean isAlipay = true;
    private ProductAdapter productAdapter;

    private IWXAPI api;//微信支付API
    /**
     * Shared between the main thread and the poll thread: getOrderStatus sets it, and a terminal
     * order state or onDestroy clears it. AtomicBoolean makes each write visible to the polling
     * loop.
     */
    private final AtomicBoolean shouldLoading = new AtomicBoolean(false);


    /**
     * Created lazily by showProgress, reused afterwards, and released by destroyProgress.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        context = this;
        // Registration must come before getRootVipList below, because the product list is
        // delivered as an event to VipBus.
        EventBus.getDefault().register(this);
        viewBinding.btnAliPay.setOnClickListener(this);
        viewBinding.btnWxPay.setOnClickListener(this);
        viewBinding.tvPay.setOnClickListener(this);
        viewBinding.ivReturn.setOnClickListener(this);

        viewBinding.tvProtocol.setOnClickListener(v -> ProtocolActivity.startActivity(context, 2));

        // The order matters: initCheckState sets the initial pay mode, and initRecyclerView
        // creates the adapter that VipBus later fills and payVip reads.
        initWechatPay();
        initCheckState();
        initRecyclerView();


        // When not logged in, only the dialog is shown; the list is fetched later by loginEvent if
        // an AutoLoginEvent reports success.
        if (!CacheUtils.isLogin()) {
            loginTip();
        } else {
            getRootVipList();
        }
        // Shown on top of either branch whenever CacheUtils reports the SHOUYINJI feature as
        // usable, to warn against buying again.
        if (CacheUtils.canUse(FeatureEnum.SHOUYINJI)) {
            new DialogTextViewBuilder
                    .Builder(context, "温馨提示",
                    "当前已是VIP，请谨慎购买。", "我知道了")
                    .build(false);
        }
    }

    private void loginTip() {
        new DialogTextViewBuilder
                .Builder(context, "登录提示",
                "该功能需要进行登录，请您先登录后再操作。", "登录")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListenerRealize() {
                    @Override
                    public void oneClick(AlertDialog dialog) {
                        super.oneClick(dialog);
                        startActivity(new Intent(context, LoginActivity.class));
                        // The pay screen closes, so it is not waiting underneath the login screen.
                        finish();
                    }
                })
                .build(false);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginEvent(AutoLoginEvent autoLoginEvent) {
        // A failed auto-login is ignored, leaving the product list empty.
        if (autoLoginEvent.isSuccess()) {
            getRootVipList();
        }
    }

    // ============================================== 初始化 ======================================================
    private void initWechatPay() {
        // The same wxappId config value both creates the API and registers the app; handleIntent
        // routes the launching intent to this activity's SDK callbacks.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    private void initCheckState() {
        // WeChat is offered only when a wxappId is configured, and Alipay unless disableAlipay is
        // true. Both buttons start hidden and are revealed by these flags.
        boolean isDisableWechatPay = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean isDisableAlipay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        viewBinding.btnAliPay.setVisibility(View.INVISIBLE);
        viewBinding.btnWxPay.setVisibility(View.INVISIBLE);
        boolean isFirstAlipay = !isDisableAlipay;
        if (!isDisableWechatPay) {
            viewBinding.btnWxPay.setVisibility(View.VISIBLE);
        }
        if (isFirstAlipay) {
            viewBinding.btnAliPay.setVisibility(View.VISIBLE);
        }
        // Alipay is selected unless it is disabled; for example, disableAlipay true selects the
        // WeChat mode.
        selectPayMode(isFirstAlipay);
    }

    /**
     * 切换支付方式
     *
     * @param isAlipay true支付宝支付
     */
    private void selectPayMode(boolean isAlipay) {
        // payVip reads this flag to pick the pay type; the rest restyles the buttons, giving the
        // selected one the select drawable with white text and the other the default drawable with
        // red text.
        this.isAlipay = isAlipay;
        if (isAlipay) {// 支付宝支付
            viewBinding.btnAliPay.setBackgroundResource(R.drawable.pay_button_select);
            viewBinding.btnAliPay.setTextColor(Color.parseColor("#FFFFFF"));

            viewBinding.btnWxPay.setBackgroundResource(R.drawable.pay_button_default);
            viewBinding.btnWxPay.setTextColor(Color.parseColor("#CC3118"));
        } else {
            viewBinding.btnWxPay.setBackgroundResource(R.drawable.pay_button_select);
            viewBinding.btnWxPay.setTextColor(Color.parseColor("#FFFFFF"));

            viewBinding.btnAliPay.setBackgroundResource(R.drawable.pay_button_default);
            viewBinding.btnAliPay.setTextColor(Color.parseColor("#CC3118"));
        }
    }


    private void initRecyclerView() {
        productAdapter = new ProductAdapter(this);
        viewBinding.recycler.setAdapter(productAdapter);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 获取vip列表
     */
    private void getRootVipList() {
        // The dialog stays up until VipBus receives the list and hides it.
        showProgress();
        PayInterface.getProductList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void VipBus(ArrayList<ProductVO> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            productAdapter.setCheckedProduct(arrayList.get(0));
            productAdapter.getCheckedProduct().setChecked(true);
            setData(arrayList);
            viewBinding.tvPay.setClickable(true);
        } else {
            // Skipped while finishing, so no dialog is opened on a closing activity.
            if (!isFinishing()) {
                showGetDataFail();
            }
        }
        // Runs on both branches, so the spinner does not outlive the request.
        hideProgress();
    }

    private void setData(List<ProductVO> arrayList) {
        if (productAdapter != null) {
            productAdapter.setDatas(arrayList);
        }
    }

    private void showGetDataFail() {
        // Pay stays unclickable until a retry delivers a non-empty list.
        viewBinding.tvPay.setClickable(false);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                getRootVipList();
                            }
                        }).create();
        // Back still closes the dialog, but outside taps don't; closing it without retrying leaves
        // pay disabled.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAliPay:
                selectPayMode(true);
                break;
            case R.id.btnWxPay:
                selectPayMode(false);
                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvPay:
                payVip();
                break;
        }
    }

    /**
     * Checks run in order: network, then the agreement checkbox, then the pay call.
     */
    private void payVip() {
        if (!NetUtil.isNetWorkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!viewBinding.checkbox.isChecked()) {
            // On confirm, the box is ticked and payVip runs again, so the second pass gets past
            // this check and pays.
            new DialogVipAgreementConfirm(context).setOnConfirmClickListener(view -> {
                viewBinding.checkbox.setChecked(true);
                payVip();
            }).show();
            return;
        }
        // 根据选择确定支付方式
        PayTypeEnum payMode = isAlipay ? PayTypeEnum.ALIPAY_APP : PayTypeEnum.WXPAY_APP;

        // The PayDao singleton is given this activity and the WeChat API before paying; onDestroy
        // clears the activity again.
        PayDao.getInstance().setActivity(this).setApi(api);
        ProductVO vo = productAdapter.getCheckedProduct();
        if (productAdapter != null && vo != null) {
            // The outcome of creating the order returns as a PayEvent handled by payEvent.
            PayInterface.pay(this, vo, payMode, "", "");
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared so the PayDao singleton no longer refers to this activity once it is destroyed.
        PayDao.getInstance().setActivity(null);
        // Ends the order poll, which would otherwise go on after the screen is gone.
        shouldLoading.set(false);
        destroyProgress();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    // ============================================== 支付处理 ======================================================
    // 支付结果处理 开始
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    // RESULT_OK tells the calling screen that the purchase went through.
                    setResult(RESULT_OK);
                    finish();
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payEvent(PayEvent payEvent) {
        // Success here only means an order was created; the real outcome comes from polling the
        // server with its order number.
        if (payEvent.isSucceed()) {
            getOrderStatus(payEvent.getOrderNo());
        } else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null.
            Toast.makeText(this, "" + payEvent.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    // 支付结果回调
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payResultEvent(PayResultEvent payResultEvent) {
        // Ends the progress dialog opened when polling began.
        hideProgress();
        if (payResultEvent != null) {
            if (payResultEvent.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + payResultEvent.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null event is reported as a data sync failure.
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 轮询检查订单状态，直到订单结束
     */
    private void getOrderStatus(final String orderNo) {
        // The spinner can be cancelled by the user, but that does not stop the poll; only
        // shouldLoading does.
        showProgress();
        shouldLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
                // The flag is rechecked each round. A pending order or a failed request sleeps 3
                // seconds, so the order is queried about every 3 seconds plus the request time.
                while (shouldLoading.get()) {
                    OrderStatusDto orderStatusDto = new OrderStatusDto(orderNo);
                    // A blocking call made on this worker thread; results reach the UI only
                    // through events posted to EventBus, which are delivered on the main thread.
                    DataResponse<OrderVO> response = commonApiService.orderStatus(orderStatusDto);
                    OrderVO data = response.getData();
                    if (response.success()) {
                        switch (data.getPayStatus()) {
                            case PENDING:// 待支付
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case PAID:// 已支付,恭喜您开通成功
                                // Cleared before the extra request, so the loop ends after this
                                // round whatever that request returns.
                                shouldLoading.set(false);
                                // Refreshes the user's features so the cached login data includes
                                // the new purchase before success is reported.
                                DataResponse<List<UserFeatureVO>> userFeaturesResponse = commonApiService.userFeatures(new BaseDto());
                                if (userFeaturesResponse.success()) {
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(userFeaturesResponse.getData());
                                    CacheUtils.setLoginData(loginData);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                    // Lets other subscribers react to the purchase; this screen
                                    // itself handles only the PayResultEvent.
                                    EventBus.getDefault().post(new PaySucceedEventBus());
                                } else {
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                            .setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            case REFUNDED:// 退款
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                        .setResult("已退款"));
                                break;
                            case CLOSED:// 支付关闭
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                        .setResult("交易已关闭"));
                                break;
                        }
                    } else {
                        // A failed request is tried again at the pending order's pace.
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }
    // 支付结果处理 结束


    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Empty, like onReq; WeChat payment results are not handled here.
     */
    @Override
    public void onResp(BaseResp baseResp) {
    }


    // ==============================================进度条 开始======================================================
    private void showProgress() {
        // Defaults: no title, loading text, and the user can cancel it.
        showProgress("", "加载中...", true);
    }

    private void showProgress(String title, String text, boolean cancleAble) {
        // One dialog is reused, so repeated calls update it instead of stacking windows.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(PayActivity.this);
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(text);
        loadingDialog.setCancelable(cancleAble);
        // Calling again while it is visible only updates its text and cancel setting.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called from onDestroy; a later showProgress would build a new dialog.
     */
    private void destroyProgress() {
        hideProgress();
        loadingDialog = null;
    }
    // ==============================================进度条 结束======================================================
}
