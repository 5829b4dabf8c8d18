/*
 * Holds process-wide state: a single shared HTTP client and a static handle to the application. At
 * start it copies the stored token into BaseRequest, so requests sent before any new sign-in
 * already carry it.
 */
package com.evritro.klq.application;

import android.app.Application;

import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.sp.RequestSp;

import okhttp3.OkHttpClient;

/**
 * The app: one OkHttpClient for every request, the open id that WeChat sign-in leaves, and the
 * kept token restored at start.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null only before the application has been created.
     */
    private static MyApplication instance;
    private OkHttpClient mOkHttpClient;
    /**
     * Set by WeChat sign-in, which is not part of this program; null until then.
     */
    private String mOpenId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mOkHttpClient = new OkHttpClient();
        BaseRequest.token = RequestSp.getToken();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public String getOpenId() {
        return mOpenId;
    }
}
