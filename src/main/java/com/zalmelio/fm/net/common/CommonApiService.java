/*
 * Declares the Retrofit endpoints of the account and payment back end, each a POST whose body is a
 * DTO built on BaseDto. Plain results come back as ApiResponse, and results with a payload come
 * back as DataResponse wrapping the value object.
 */
package com.zalmelio.fm.net.common;

import com.zalmelio.fm.net.ApiResponse;
import com.zalmelio.fm.net.BaseDto;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.common.dto.CreateOrderDto;
import com.zalmelio.fm.net.common.dto.DeleteUserBySelfDto;
import com.zalmelio.fm.net.common.dto.OrderStatusDto;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.common.vo.OrderVO;
import com.zalmelio.fm.net.common.vo.ProductVO;
import com.zalmelio.fm.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account back end. Observable methods run through RetrofitUtils; the others block the
 * calling thread and return the body.
 */
public interface CommonApiService {

    @POST("user/register")
    Observable<ApiResponse> register(@Body RegisterUserDto dto);

    /**
     * Login takes the same body type as registration, so both send userName and password.
     */
    @POST("user/login")
    Observable<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("configs")
    Observable<DataResponse<Map<String, String>>> configs(@Body BaseDto dto);

    @POST("user/delete")
    Observable<ApiResponse> deleteUserBySelf(@Body DeleteUserBySelfDto dto);

    @POST("products")
    Observable<DataResponse<List<ProductVO>>> products(@Body BaseDto dto);

    @POST("order/create")
    Observable<DataResponse<OrderVO>> createOrder(@Body CreateOrderDto dto);

    /**
     * Returns the body directly rather than an Observable, so the caller has to stay off the main
     * thread.
     */
    @POST("order/status")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);

    @POST("user/features")
    DataResponse<List<UserFeatureVO>> userFeatures(@Body BaseDto dto);
}
