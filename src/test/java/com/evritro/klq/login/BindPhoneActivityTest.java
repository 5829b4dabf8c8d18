/*
 * Each test builds BindPhoneActivity with Robolectric, reaches its view fields directly and awaits
 * replies from the server ServerTest set up; stub.codes gives the code an SMS would carry, so a
 * bind can run from code request to finish.
 */
package com.evritro.klq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.evritro.klq.R;
import com.evritro.klq.ServerTest;
import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.event.LoginEvent;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.sp.RequestSp;
import com.evritro.klq.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BindPhoneActivityTest extends ServerTest {
    private static final String PHONE = "13900000000";

    @Test
    public void openLoadsConfigAndQQLineJoinsGroup() throws Exception {
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        // The line shows only once the config reply is in, as ServerTest cleared any loaded
        // config.
        await(() -> a.mtvAddQQ.getVisibility() == View.VISIBLE);
        assertEquals("客服QQ群：123456789", text(a.mtvAddQQ));
        assertEquals("如需更换登录方式，请联系客服", text(a.mtvChangeLoginTip));

        a.mAddQQ.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));
        // The configured group key ends the URI after k%3D, the encoded k= of the nested url
        // parameter that joinQQGroup builds.
        assertTrue(intent.getDataString().endsWith("k%3Dqqgroupkey123"));
    }

    @Test
    public void loadedConfigWithoutQQHidesLineAndTip() {
        // With these statics already set the views are decided at setup and checked with no await;
        // "false" hides the QQ line and an empty tip hides the tip.
        Constant.IS_SHOW_LOGIN_QQ = "false";
        Constant.CHANGE_LOGIN_APP_TIP = "";
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        assertEquals(View.GONE, a.mAddQQ.getVisibility());
        assertEquals(View.GONE, a.mtvChangeLoginTip.getVisibility());
    }

    @Test
    public void getCodeStartsCountdownOnlyWhenServerSends() throws Exception {
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        // An empty phone fails a check made before any request, so the toast is already there.
        a.mbtIdentify.performClick();
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        idle();
        // Five digits get past the activity's check but not the server's pattern, so this toast
        // comes from the reply and the button stays enabled.
        a.metPhone.setText("12345");
        a.mbtIdentify.performClick();
        await(() -> "手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.mbtIdentify.isEnabled());

        a.metPhone.setText(PHONE);
        a.mbtIdentify.performClick();
        // The button is disabled only after the server sent a code, which it has recorded for the
        // phone.
        await(() -> !a.mbtIdentify.isEnabled());
        assertNotNull(stub.codes.get(PHONE));
    }

    @Test
    public void bindChecksFieldsAndCode() throws Exception {
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        // Whitespace counts as empty, and the other fields are filled so that only the phone can
        // fail.
        a.metPhone.setText("  ");
        a.metPassword.setText("secret");
        a.metIdentify.setText("123456");
        a.mbtnBind.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        idle();
        a.metPhone.setText(PHONE);
        a.metIdentify.setText(" ");
        a.mbtnBind.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        idle();
        // A well-formed but wrong code is rejected by the server, and the screen stays open.
        a.metIdentify.setText("000000");
        a.mbtnBind.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void bindWithSentCodeKeepsTokenPostsLoginAndCloses() throws Exception {
        LoginCatcher catcher = new LoginCatcher();
        EventBus.getDefault().register(catcher);
        BaseRequest.token = null;
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        a.metPhone.setText(PHONE);
        a.mbtIdentify.performClick();
        await(() -> stub.codes.get(PHONE) != null);
        idle();
        a.metPassword.setText("secret");
        a.metIdentify.setText(stub.codes.get(PHONE));
        a.mbtnBind.performClick();
        // The screen finishes only after a successful bind, so this waits for the whole reply
        // chain.
        await(a::isFinishing);
        // Unregistered before the checks so that a failing one cannot leave the catcher on the
        // shared default bus for later tests.
        EventBus.getDefault().unregister(catcher);

        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(BaseRequest.token);
        // The token from the reply is both set on BaseRequest and kept in preferences, where a
        // later start reads it back.
        assertEquals(BaseRequest.token, RequestSp.getToken());
        assertTrue(catcher.event.isLogin());
    }

    @Test
    public void bindButtonFollowsFieldsAndPasswordShowsAndHides() {
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        a.metPhone.setText(PHONE);
        a.metIdentify.setText("123456");
        // Phone and code are not enough; the bind button needs the password too, and emptying the
        // code disables it again.
        assertFalse(a.mbtnBind.isEnabled());
        a.metPassword.setText("secret");
        assertTrue(a.mbtnBind.isEnabled());
        a.metIdentify.setText("");
        assertFalse(a.mbtnBind.isEnabled());

        TextView toggle = a.findViewById(R.id.tv_show_password);
        toggle.performClick();
        // Showing switches the field to visible-password text and the label to its hide wording;
        // the second tap, after idle, reverses both.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT, a.metPassword.getInputType());
        assertEquals("隐藏密码", text(toggle));
        idle();
        toggle.performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT, a.metPassword.getInputType());
        assertEquals("显示密码", text(toggle));
    }

    @Test
    public void humanCheckPageAndBackCloseOverlayFirst() throws Exception {
        BindPhoneActivity a = Robolectric.setupActivity(BindPhoneActivity.class);
        // The object the activity registered on its WebView under authHuman; calling its methods
        // does what the page's script calls would do.
        BindPhoneActivity.AuthHumanJSInterface page =
                (BindPhoneActivity.AuthHumanJSInterface) shadowOf(a.mWebView).getJavascriptInterface("authHuman");
        a.metPhone.setText(PHONE);
        a.mViewAuth.setVisibility(View.VISIBLE);
        // A code-200 result hides the overlay and goes on to request an SMS code for the typed
        // phone.
        page.authHumanResult("{\"code\":200}");
        await(() -> a.mViewAuth.getVisibility() == View.GONE && stub.codes.get(PHONE) != null);

        page.authHumanResult("not json");
        assertEquals("失败，请重试", ShadowToast.getTextOfLatestToast());

        a.mViewAuth.setVisibility(View.VISIBLE);
        page.close();
        assertEquals(View.GONE, a.mViewAuth.getVisibility());

        a.mViewAuth.setVisibility(View.VISIBLE);
        // Back first closes a visible overlay and keeps the screen; only a second back, with the
        // overlay gone, finishes it.
        a.onBackPressed();
        assertEquals(View.GONE, a.mViewAuth.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void inviterIsTheChannelWrittenIntoTheApk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.putNextEntry(new ZipEntry("META-INF/channel_xiaomi"));
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("xiaomi", AppUtils.readChannelFromApkMetaInfo(app));
        // A file that does not exist makes ZipFile throw, which gives the empty string.
        app.getApplicationInfo().sourceDir = apk.getPath() + ".missing";
        assertEquals("", AppUtils.readChannelFromApkMetaInfo(app));
    }

    public static class LoginCatcher {
        LoginEvent event;

        @Subscribe
        public void onLogin(LoginEvent loginEvent) {
            event = loginEvent;
        }
    }
}
