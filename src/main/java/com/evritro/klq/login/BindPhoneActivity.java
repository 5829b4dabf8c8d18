/*
 * Drives the phone-binding screen: the user enters a phone number, SMS code and password, asks the
 * server for a code, then submits a bind request whose success stores the returned token and
 * announces a login. Network calls go through two presenters: BindPhonePresent sends the SMS and
 * bind requests, and MePresent fetches the config that decides whether the QQ help row and the
 * change-login tip are shown. Replies come back through the IBindPhoneView and IMeView callbacks.
 * A WebView page can report a human check through a JavaScript bridge that posts an
 * AuthHumanEvent; the main-thread subscriber then hides the check layer and requests the SMS code.
 * Both presenters are attached in init and detached, with the timer and the event bus
 * registration, in onDestroy.
 */
package com.evritro.klq.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritro.klq.R;
import com.evritro.klq.application.MyApplication;
import com.evritro.klq.base.BaseActivity;
import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.been.ServiceQQBeen;
import com.evritro.klq.entity.event.AuthHumanEvent;
import com.evritro.klq.entity.event.LoginEvent;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.entity.request.ConfigRequest;
import com.evritro.klq.entity.request.RegisterRequest;
import com.evritro.klq.entity.request.SendSmsRequest;
import com.evritro.klq.entity.result.BaseResult;
import com.evritro.klq.entity.result.FloatIconResult;
import com.evritro.klq.entity.result.LoginResult;
import com.evritro.klq.entity.result.MainNotificationResult;
import com.evritro.klq.entity.result.QxzUserResult;
import com.evritro.klq.qxz.me.IMeView;
import com.evritro.klq.qxz.me.MePresent;
import com.evritro.klq.sp.RequestSp;
import com.evritro.klq.utils.AppUtils;
import com.evritro.klq.utils.ResultUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own TextWatcher for all three input fields, so one afterTextChanged keeps the bind
 * button's enabled state in step with them.
 */
public class BindPhoneActivity extends BaseActivity implements IBindPhoneView, TextWatcher, IMeView {

    @BindView(R.id.et_phone)
    EditText metPhone;
    @BindView(R.id.et_password)
    EditText metPassword;
    @BindView(R.id.btn_get_identify)
    Button mbtIdentify;
    @BindView(R.id.et_identify)
    EditText metIdentify;
    @BindView(R.id.btn_bind)
    Button mbtnBind;
    @BindView(R.id.tv_activity_title)
    TextView mtvTitle;
    @BindView(R.id.lay_add_qq)
    View mAddQQ;
    @BindView(R.id.tv_add_qq)
    TextView mtvAddQQ;
    @BindView(R.id.tv_change_login_tip)
    TextView mtvChangeLoginTip;
    /**
     * Holds the running 60-second resend timer, or null until the first code request succeeds.
     */
    private CountDownTimer mCountDown;
    BindPhonePresent mPresent;
    MePresent mMePresent;
    /**
     * True while the password is shown as plain text; togglePasswordShow flips it and picks the
     * input type from the new value.
     */
    boolean isShowPassword = false;
    @BindView(R.id.lay_auth)
    View mViewAuth;
    @BindView(R.id.web_content)
    WebView mWebView;
    /**
     * Sent as afs_uuid with every SMS code request.
     */
    String mUUID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow ButterKnife.bind, since init reads and wires the bound views.
        init();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        context.startActivity(starter);
    }

    /**
     * Creates and attaches both presenters and wires the text watcher. When IS_SHOW_LOGIN_QQ is
     * still empty, the config is fetched first and the views are updated later from showFloatIcon;
     * otherwise they are set at once from the values already held in Constant.
     */
    private void init() {
        mtvTitle.setText("绑定手机号");
        mPresent = new BindPhonePresent();
        mPresent.attachView(this);
        mMePresent = new MePresent();
        mMePresent.attachView(this);
        metPhone.addTextChangedListener(this);
        metIdentify.addTextChangedListener(this);
        metPassword.addTextChangedListener(this);
        if (TextUtils.isEmpty(Constant.IS_SHOW_LOGIN_QQ)) {
            ConfigRequest configRequest = new ConfigRequest();
            // The config request carries the app's version code as v.
            configRequest.setV(AppUtils.getVersionCode(this));
            mMePresent.getConfig(JSON.toJSONString(configRequest));
        } else {
            toggleConfigView();
        }
        initWebView();
    }

    private void initWebView() {
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true after loading the URL in the same view keeps every link the page follows
        // inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The page's script reaches AuthHumanJSInterface under the name authHuman, for example
        // authHuman.close().
        mWebView.addJavascriptInterface(new AuthHumanJSInterface(), "authHuman");
    }

    /**
     * Reads the shared Constant config. With IS_SHOW_LOGIN_QQ equal to "true" and a service QQ
     * present, the text shows the tips followed by the number; any other value hides the whole QQ
     * row; "true" with no service QQ changes nothing. The tip line is shown only when
     * CHANGE_LOGIN_APP_TIP has text.
     */
    private void toggleConfigView() {
        if (Constant.IS_SHOW_LOGIN_QQ.equals("true")) {
            ServiceQQBeen serviceQQBeen = Constant.SERVICE_QQ;
            if (serviceQQBeen != null) {
                mtvAddQQ.setVisibility(View.VISIBLE);
                mtvAddQQ.setText(serviceQQBeen.getQqTips()+serviceQQBeen.getQqNumber());
            }
        } else {
            mAddQQ.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(Constant.CHANGE_LOGIN_APP_TIP)) {
            mtvChangeLoginTip.setVisibility(View.GONE);
        } else {
            mtvChangeLoginTip.setVisibility(View.VISIBLE);
            mtvChangeLoginTip.setText(Constant.CHANGE_LOGIN_APP_TIP);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_back})
    void back() {
        finish();
    }

    @OnClick(R.id.lay_add_qq)
    void goAddQQ() {
        // Without a service QQ in the config, the tap does nothing.
        if (Constant.SERVICE_QQ != null) {
            AppUtils.joinQQGroup(this, Constant.SERVICE_QQ.getQqKeyAndroid());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching ends both presenters' requests, so no late reply reaches the views. Cancelling
        // the timer stops it writing to the button after destroy.
        mPresent.detachView();
        mMePresent.detachView();
        cancelCountDown();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.tv_show_password)
    void togglePasswordShow(TextView tv) {
        isShowPassword = !isShowPassword;
        if (isShowPassword) {
            metPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            metPassword.setSelection(metPassword.getText().length());
            tv.setText("隐藏密码");
        } else {
            metPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            metPassword.setSelection(metPassword.getText().length());
            tv.setText("显示密码");
        }
    }

    @OnClick(R.id.btn_get_identify)
    void getSmsIdentify() {
        String phone = metPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入正确手机号码");
            return;
        }
        SendSmsRequest sendSmsRequest = new SendSmsRequest();
        sendSmsRequest.setPhone(phone);
        // onEventAuthHuman sends the same request: version 2, with the afs_uuid.
        sendSmsRequest.setVer(2);
        sendSmsRequest.setAfs_uuid(mUUID);
        mPresent.getSmsIdentify(JSON.toJSONString(sendSmsRequest));
    }

    @OnClick(R.id.btn_bind)
    void bind() {
        String phone = metPhone.getText().toString().trim();
        String password = metPassword.getText().toString().trim();
        String identify = metIdentify.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_input_phone);
            return;
        }
        if (TextUtils.isEmpty(identify)) {
            showToast(R.string.please_input_identify);
            return;
        }
        String inviter = AppUtils.readChannelFromApkMetaInfo(this);
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPhone(phone);
        registerRequest.setPassword(password);
        registerRequest.setCode(identify);
        registerRequest.setInviter(inviter);
        registerRequest.setOpenId(MyApplication.getInstance().getOpenId());
        mPresent.bindV2(JSON.toJSONString(registerRequest));
    }

    /**
     * Cancels any earlier timer first, so two timers never write to the button, then disables the
     * button for 60 seconds with one tick per second.
     */
    private void startCountDown() {
        cancelCountDown();
        mCountDown = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, rounded down by integer division: 42,700 ms shows
                // "42".
                mbtIdentify.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                mbtIdentify.setEnabled(true);
                mbtIdentify.setText("获取验证码");
            }
        };
        mbtIdentify.setEnabled(false);
        mCountDown.start();
    }

    /**
     * Also re-enables the button and restores its label, so the button is usable again both before
     * a restart and at destroy.
     */
    private void cancelCountDown() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        mbtIdentify.setEnabled(true);
        mbtIdentify.setText("获取验证码");
    }
    @Override
    public void showSmsIdentifyResult(BaseResult result) {
        // The countdown starts only when ResultUtil.checkCode returns true; otherwise the button
        // keeps its current state.
        if (ResultUtil.checkCode(this, result)) {
            startCountDown();
        }
    }

    @Override
    public void showBindV2Result(LoginResult result) {
        // On success the token in data is stored both in the static BaseRequest.token and in
        // RequestSp. A LoginEvent with login true is then posted before the screen closes.
        if (ResultUtil.checkCode(this, result)) {
            showToast("绑定成功");
            BaseRequest.token = result.getData();
            RequestSp.setToken(result.getData());
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setLogin(true);
            EventBus.getDefault().post(loginEvent);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String identify = metIdentify.getText().toString();
        String password = metPassword.getText().toString();
        String phone = metPhone.getText().toString();
        if (!(TextUtils.isEmpty(identify) || TextUtils.isEmpty(password) || TextUtils.isEmpty(phone))) {
            mbtnBind.setEnabled(true);
        } else {
            mbtnBind.setEnabled(false);
        }
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {

    }

    @Override
    public void showNotificationView(MainNotificationResult result) {

    }

    @Override
    public void showFloatIcon(String url) {
        toggleConfigView();
    }

    @Override
    public void getUserInfo(QxzUserResult result) {

    }

    @Override
    public void onBackPressed() {
        // A visible check layer is hidden first, so back closes it without leaving the screen.
        if (mViewAuth.getVisibility() == View.VISIBLE) {
            mViewAuth.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAuthHuman(AuthHumanEvent authHumanEvent) {
        mViewAuth.setVisibility(View.GONE);
        if (authHumanEvent.isSuccess()) {//获取短信
            String phone = metPhone.getText().toString().trim();
            SendSmsRequest sendSmsRequest = new SendSmsRequest();
            sendSmsRequest.setPhone(phone);
            sendSmsRequest.setVer(2);
            sendSmsRequest.setAfs_uuid(mUUID);
            mPresent.getSmsIdentify(JSON.toJSONString(sendSmsRequest));
        }
    }

    @OnClick(R.id.lay_auth)
    void onLayAuth(){

    }

    /**
     * Bridge exposed to the page as authHuman; WebView calls its methods on a background thread,
     * not the main thread.
     */
    public class AuthHumanJSInterface {

        @JavascriptInterface
        public void authHumanResult(String result) {
            try {
                BaseResult baseResult = JSON.parseObject(result, BaseResult.class);
                if (ResultUtil.checkCode(BindPhoneActivity.this, baseResult)) {
                    AuthHumanEvent authHumanEvent = new AuthHumanEvent();
                    authHumanEvent.setSuccess(true);
                    EventBus.getDefault().post(authHumanEvent);
                }
            } catch (Exception e) {
                showToast("失败，请重试");
            }
        }

        @JavascriptInterface
        public void close(){
            // Posts an event without marking success, so the subscriber only hides the check
            // layer.
            EventBus.getDefault().post(new AuthHumanEvent());
        }
    }
}
