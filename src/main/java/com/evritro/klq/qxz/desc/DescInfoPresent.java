/*
 * Loads desc info for an IDescInfoView. getDescInfo shows a loading indicator, builds a Retrofit
 * client and converts the JSON request into a string map. It sends the request through RxJava,
 * running the call on the IO scheduler and the callbacks on the main thread. The response body is
 * parsed with fastjson into a DescInfoResult and handed to showDescInfo. Errors are reported
 * through showError, and exceptions inside onNext also produce a toast.
 */
package com.evritro.klq.qxz.desc;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.klq.api.QxzServiceApi;
import com.evritro.klq.application.MyApplication;
import com.evritro.klq.base.BasePresent;
import com.evritro.klq.base.Constant;
import com.evritro.klq.base.RXCallBack;
import com.evritro.klq.entity.result.DescInfoResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescInfoPresent extends BasePresent<IDescInfoView> {
    /**
     * Requires an attached view, since the first line calls getView() without a null check; the
     * callbacks re-check because the view may be detached before the response arrives.
     */
    void getDescInfo(String requestStr) {
        getView().showLoadingView();
        // A new Retrofit instance is built on every call, sharing the application's OkHttpClient;
        // the RxJava call adapter is what lets the API method return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi serviceApi = retrofit.create(QxzServiceApi.class);
        // The anonymous TypeReference subclass keeps the Map<String, String> type available at
        // runtime so fastjson knows what to build; the map becomes the argument of getDescInfo.
        Map<String, String> requestMap = JSONObject.parseObject(requestStr, new TypeReference<Map<String, String>>() {
        });
        Observable<ResponseBody> observable = serviceApi.getDescInfo(requestMap);
        // observeOn(mainThread) is needed because every callback below touches the view; the
        // subscription is handed to addSubscription.
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // The base class handles the error first, then the view is switched to its
                        // error state.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            // string() reads the whole body at once; a read or parse failure, or
                            // an exception thrown from showDescInfo, lands in the catch block.
                            String result = responseBody.string();
                            Log.i("gao", "desc info detail: " + result);
                            DescInfoResult descInfoResult = JSON.parseObject(result, DescInfoResult.class);
                            getView().showDescInfo(descInfoResult);
                        } catch (Exception e) {
                            getView().showError();
                            // The toast is skipped when the exception text is empty.
                            if (!TextUtils.isEmpty(e.toString())) {
                                getView().showToast(e.toString());
                            }
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                }));
    }
}
