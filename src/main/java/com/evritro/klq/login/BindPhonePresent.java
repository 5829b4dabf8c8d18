/*
 * Sends the SMS-code and phone-binding requests for an IBindPhoneView and hands the parsed replies
 * back to it. Both methods follow the same path: show the loading view, build a Retrofit client on
 * Constant.Base_Url with the application's OkHttp client, and turn the JSON request string into a
 * string map for the call. The call runs on an I/O thread and is observed on the main thread. Each
 * subscription is registered with addSubscription, and each callback returns early once getView()
 * is null, so a reply arriving after detach is dropped.
 */
package com.evritro.klq.login;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.klq.api.QxzServiceApi;
import com.evritro.klq.application.MyApplication;
import com.evritro.klq.base.BasePresent;
import com.evritro.klq.base.Constant;
import com.evritro.klq.base.RXCallBack;
import com.evritro.klq.entity.result.BaseResult;
import com.evritro.klq.entity.result.LoginResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhonePresent extends BasePresent<IBindPhoneView> {
    void getSmsIdentify(String requestStr) {
        // getView() is not checked here, so the view must be attached when this is called.
        getView().showLoadingView();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi serviceApi = retrofit.create(QxzServiceApi.class);
        // Each top-level field of the request JSON becomes one query entry, for example phone, ver
        // and afs_uuid.
        Map<String, String> queryMap = JSONObject.parseObject(requestStr, new TypeReference<Map<String, String>>() {
        });

        addSubscription(serviceApi.sendWechatSmsV2(queryMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                        if (getView() == null) return;
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        // The base callback's error handling runs before the error view is shown.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (getView() == null) return;
                        try {
                            // The body can be read only once, so the string is kept for both
                            // logging and parsing.
                            String result = body.string();
                            Log.i("gao", "onNext :" + result);
                            BaseResult smsIdentifyResult = JSON.parseObject(result, BaseResult.class);
                            getView().showSmsIdentifyResult(smsIdentifyResult);
                        } catch (Exception e) {
                            getView().showError();
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                }));
    }

    /**
     * Same flow as getSmsIdentify, but the reply is parsed as a LoginResult and passed to
     * showBindV2Result.
     */
    void bindV2(String requestStr) {
        getView().showLoadingView();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi serviceApi = retrofit.create(QxzServiceApi.class);
        Map<String, String> queryMap = JSONObject.parseObject(requestStr, new TypeReference<Map<String, String>>() {
        });

        addSubscription(serviceApi.bindWechatPhoneV2(queryMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                        if (getView() == null) return;
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (getView() == null) return;
                        try {
                            String result = body.string();
                            Log.i("gao", "bind onNextV2 :" + result);
                            LoginResult loginResult = JSON.parseObject(result,LoginResult.class);
                            getView().showBindV2Result(loginResult);
                        } catch (Exception e) {
                            Log.i("gao", "bind onNext Exception:" + e.toString());
                            getView().showError();
                        }
                    }
                }));
    }
}
