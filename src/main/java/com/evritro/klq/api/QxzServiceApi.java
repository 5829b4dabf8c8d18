/*
 * Retrofit calls for account data under the qxz path. Every method takes a map whose entries
 * become form fields and returns an Observable of the unparsed body, so the subscriber decodes the
 * reply and checks its code. Nothing is sent until the Observable is subscribed.
 */
package com.evritro.klq.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The account calls of the server: SMS code, phone bind, user info and disciples. Each sends the
 * request's fields as a form.
 */
public interface QxzServiceApi {
    @FormUrlEncoded
    @POST("qxz/sendWechatSmsV2")
    Observable<ResponseBody> sendWechatSmsV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qxz/bindWechatPhoneV2")
    Observable<ResponseBody> bindWechatPhoneV2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qxz/getDescInfo")
    Observable<ResponseBody> getDescInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qxz/getUserInfo")
    Observable<ResponseBody> getUserInfo(@FieldMap Map<String, String> params);
}
