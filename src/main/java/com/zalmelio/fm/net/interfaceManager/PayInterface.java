package com.zalmelio.fm.net.interfaceManager;

import android.app.Activity;

import com.zalmelio.fm.net.BaseDto;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.PayDao;
import com.zalmelio.fm.net.common.dto.CreateOrderDto;
import com.zalmelio.fm.net.common.vo.OrderVO;
import com.zalmelio.fm.net.common.vo.ProductVO;
import com.zalmelio.fm.net.constants.PayTypeEnum;
import com.zalmelio.fm.net.event.PayEvent;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;

import de.greenrobot.event.EventBus;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PayInterface {

    /**
     * Posts the products as an ArrayList<ProductVO>, an empty one when they cannot be had.
     */
    public static void getProductList() {
        RetrofitUtils.getRetrofit().products(new BaseDto())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> EventBus.getDefault().post(response.success() && response.getData() != null
                                ? new ArrayList<>(response.getData()) : new ArrayList<ProductVO>()),
                        error -> EventBus.getDefault().post(new ArrayList<ProductVO>()));
    }

    /**
     * Creates the order and hands it to PayDao; a failure is posted as a PayEvent. This back end
     * takes no extra or remark, so those are not sent.
     */
    public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String extra, String remark) {
        RetrofitUtils.requestData(activity, true,
                RetrofitUtils.getRetrofit().createOrder(new CreateOrderDto(product.getId(), payType)),
                new RequestListener<DataResponse<OrderVO>>() {
                    @Override
                    public void onSuccess(DataResponse<OrderVO> response) {
                        PayDao.getInstance().pay(response.getData(), payType);
                    }

                    @Override
                    public void onFail(String msg) {
                        EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg(msg));
                    }
                });
    }
}
