/*
 * Retrofit calls for app-wide data. Each posts its params map as form fields and hands back the
 * raw body, which the caller must parse and check itself.
 */
package com.evritro.klq.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The app's other calls: config, float icon and notices.
 */
public interface OtherServiceApi {
    @FormUrlEncoded
    @POST("other/getConfig")
    Observable<ResponseBody> getConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("other/getFloatIconInfo")
    Observable<ResponseBody> getFloatIconInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("other/getNotices")
    Observable<ResponseBody> getNotices(@FieldMap Map<String, String> params);
}
