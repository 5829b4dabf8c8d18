/*
 * Fetches data for the Me screen from the server and hands the parsed results to an IMeView. Each
 * of the four request methods builds a Retrofit client on Constant.Base_Url with the application's
 * OkHttp client. It turns its JSON string argument into a string map for the call, runs the call
 * on the io scheduler and delivers the body on the Android main thread. Each subscription is
 * passed to BasePresent's addSubscription. getConfig also writes server settings into static
 * Constant fields.
 */
package com.evritro.klq.qxz.me;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.klq.api.OtherServiceApi;
import com.evritro.klq.api.QxzServiceApi;
import com.evritro.klq.application.MyApplication;
import com.evritro.klq.base.BasePresent;
import com.evritro.klq.base.Constant;
import com.evritro.klq.base.RXCallBack;
import com.evritro.klq.entity.been.BlackAppBeen;
import com.evritro.klq.entity.been.ServiceQQBeen;
import com.evritro.klq.entity.result.FloatIconResult;
import com.evritro.klq.entity.result.MainNotificationResult;
import com.evritro.klq.entity.result.QxzUserResult;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresent extends BasePresent<IMeView> {

    /**
     * params must be a JSON object string, and its top-level values become the request's string
     * map. getView() must return a view when this is called, because the loading view is shown
     * right away.
     */
    public void getUserInfo(String params) {
        // The loading view shown here is dismissed in onCompleted, or by showError on a failure.
        getView().showLoadingView();
        // A new Retrofit instance is built on every call. The builder settings are the same in all
        // four methods; only the service interface and endpoint differ.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi serviceApi = retrofit.create(QxzServiceApi.class);
        // If params is not valid JSON, fastjson throws here. That happens after the loading view
        // is shown but before any subscription exists.
        Observable<ResponseBody> request = serviceApi
                .getUserInfo(JSONObject.parseObject(params, new TypeReference<Map<String, String>>() {
                }));
        // subscribeOn io keeps the network call off the main thread. observeOn mainThread lets the
        // callbacks below touch views.
        Subscription subscription = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {


                    @Override
                    public void onCompleted() {
                        // Each callback returns early once the view is gone, because the response
                        // can arrive after the screen has been detached.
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
                        // RXCallBack's own handling runs first, then the view switches to its
                        // error state.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (getView() == null) {
                            return;
                        }
                        String json = null;
                        try {
                            // string() reads the whole body, and it can be read only once. The
                            // result is therefore kept in json for both the logging and the
                            // parsing.
                            json = body.string();
                            // long responses are logged in two parts
                            if (json.length() > 4000) {
                                // For a 5000-character body, part a holds characters 0 to 3999 and
                                // part b holds the remaining 1000. Anything longer still goes out
                                // in just two parts.
                                Log.i("gao", "dfs user home: a" + json.substring(0, 4000));
                                Log.i("gao", "dfs user home: b" + json.substring(4000, json.length()));
                            } else {
                                Log.i("gao", "dfs user home: " + json);
                            }
                            // A parse failure or an exception thrown by the view lands in the
                            // catch below. The catch shows the error state and a toast with the
                            // exception text, instead of the failure reaching onError.
                            QxzUserResult response = JSON.parseObject(json, QxzUserResult.class);
                            getView().getUserInfo(response);
                        } catch (Exception e) {
                            getView().showError();
                            if (!TextUtils.isEmpty(e.toString())) {
                                getView().showToast(e.toString());
                            }
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                });
        addSubscription(subscription);

    }

    /**
     * Loads server settings and copies them into static Constant fields. No loading view is shown
     * here, so the callbacks do no loading cleanup.
     */
    public void getConfig(String param) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi otherServiceApi = retrofit.create(OtherServiceApi.class);
        Observable<ResponseBody> responseObservable = otherServiceApi.getConfig(
                JSONObject.parseObject(param, new TypeReference<Map<String, String>>() {
                }));
        Subscription subscription = responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Only RXCallBack's shared handling runs, and the view is not told about the
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            Log.i("gao", "getConfig : " + json);
                            JSONObject jsonObject = JSON.parseObject(json);
                            // If the body has no data object, every Constant field stays
                            // unchanged. Exceptions are logged by the catch below.
                            if (jsonObject != null) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data != null) {
                                    // fastjson's getString returns null for a missing key. A key
                                    // absent from the reply therefore overwrites the matching
                                    // Constant with null rather than leaving it as it was.
                                    Constant.WECHAT_OFFICIAL_ACCOUNT = data.getString("wechat.official.account");
                                    String qqNumber = data.getString("qq.number");
                                    String qqLink = data.getString("qq.link");
                                    String qqTips = data.getString("qq.tips");
                                    String qqKeyAndroid = data.getString("qq.key.android");
                                    // SERVICE_QQ is replaced only when a QQ number arrives. The
                                    // link, tips and key are copied as given, even when they are
                                    // null.
                                    if (!TextUtils.isEmpty(qqNumber)) {
                                        ServiceQQBeen serviceQQBeen = new ServiceQQBeen();
                                        serviceQQBeen.setQqNumber(qqNumber);
                                        serviceQQBeen.setQqLink(qqLink);
                                        serviceQQBeen.setQqTips(qqTips);
                                        serviceQQBeen.setQqKeyAndroid(qqKeyAndroid);
                                        Constant.SERVICE_QQ = serviceQQBeen;
                                    }
                                    Constant.WITHDRAW_INPUT_TIP = data.getString("withdraw.input.tip");
                                    Constant.WITHDRAW_REMARK_TEXT = data.getString("withdraw.remark.text");
                                    Constant.WITHDRAW_REMARK_MORE = data.getString("withdraw.remark.more");
                                    Constant.EARN_SHARE_FROM_DESC = data.getString("earn.share.from.desc");
                                    Constant.EARN_SHARE_FROM_SUBDESC = data.getString("earn.share.from.subdesc");
                                    Constant.EARN_SHARE_TOTAL = data.getString("earn.share.total");
                                    Constant.SHARE_FOR_USER_PRICE_TEXT = data.getString("share.for.user.price.text");
                                    Constant.SHARE_FOR_USER_RATIO_TEXT = data.getString("share.for.user.ratio.text");
                                    Constant.DESC_INTRO = data.getString("earn.by.desc.intro");
                                    Constant.WECHAT_OFFICIAL_ACCOUNT_IMAGE = data.getString("wechat.official.account.icon.url");
                                    Constant.WEICHAT_APPID = data.getString("wechat.appid");
                                    Constant.ENABLE_ALIPAY = data.getString("enable.alipay");
                                    Constant.SHARE_BUTTON_TEXT = data.getString("article.share.button.text");
                                    Constant.WITHDRAW_AMOUNT_LIST = data.getString("withdraw.amount.list");
                                    Constant.SHARE_TIP_LINE1 = data.getString("android.share.tip.line1");
                                    Constant.SHARE_TIP_LINE2 = data.getString("android.share.tip.line2");
                                    Constant.IS_SHOW_LOGIN_QQ = data.getString("enable.login.qq");
                                    Constant.CHANGE_LOGIN_APP_TIP = data.getString("change.login.app.tip");
                                    String blackAppListString = data.getString("android.black.app");
                                    // The list is replaced only for a non-empty string, parsed as
                                    // a JSON array of BlackAppBeen. A malformed array throws into
                                    // the catch, which leaves the Constant fields written above
                                    // already changed and the ones below unchanged.
                                    if (!TextUtils.isEmpty(blackAppListString)) {
                                        List<BlackAppBeen> blackApp = JSON.parseArray(blackAppListString, BlackAppBeen.class);
                                        Log.i("gao", "config: blackApp: " + JSON.toJSONString(blackApp));
                                        Constant.BLACK_APP_LIST = blackApp;
                                    }
                                    Constant.IMAGE_VALID_CODE_ENABLE = data.getString("image.valid.code.enable");
                                    Constant.USER_REG_AWARD = data.getString("user.reg.award");
                                    Constant.STAFF_SERVICE_URL = data.getString("staff.service.url");
                                    String showFloatIcon = data.getString("show.float.icon");
                                    // The raw string is passed on, and it is null when the key is
                                    // missing.
                                    getView().showFloatIcon(showFloatIcon);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("gao", "getConfig Exception:" + e.toString());
                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Passes the parsed FloatIconResult to showFloatIconInfoResult. A network error is only
     * logged, and a parse failure calls nothing on the view.
     */
    void getFloatIconInfo(String param) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi otherServiceApi = retrofit.create(OtherServiceApi.class);
        Observable<ResponseBody> responseObservable = otherServiceApi.getFloatIconInfo(
                JSONObject.parseObject(param, new TypeReference<Map<String, String>>() {
                }));
        Subscription subscription = responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so RXCallBack's shared handling is
                        // skipped and only this log line runs.
                        Log.i("gao","getFloatIconInfo error: " + e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String json = "";
                        try {
                            json = body.string();
                            Log.i("gao", "getFloatIconInfo : " + json);
                            FloatIconResult result = JSON.parseObject(json, FloatIconResult.class);
                            getView().showFloatIconInfoResult(result);
                        } catch (Exception e) {

                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Passes the parsed MainNotificationResult to showNotificationView. A network failure has no
     * visible effect, while a parse failure shows a toast.
     */
    void getNotification(String param) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi otherServiceApi = retrofit.create(OtherServiceApi.class);
        Observable<ResponseBody> responseObservable = otherServiceApi.getNotices(
                JSONObject.parseObject(param, new TypeReference<Map<String, String>>() {
                }));
        Subscription subscription = responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {


                    @Override
                    public void onCompleted() {

                    }

                    // Empty and without a call to super, so a failed request leaves the view
                    // exactly as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String json = body.string();
                            Log.i("gao", "notification: " + json);
                            MainNotificationResult notificationResult = JSON.parseObject(json, MainNotificationResult.class);
                            getView().showNotificationView(notificationResult);
                        } catch (Exception e) {
                            Log.i("gao", "error: " + e.toString());
                            if (!TextUtils.isEmpty(e.toString())) {
                                getView().showToast(e.toString());
                            }
                        }
                    }
                });
        // Registered after subscribe has already started the request, so BasePresent tracks it
        // alongside the others.
        addSubscription(subscription);
    }
}
