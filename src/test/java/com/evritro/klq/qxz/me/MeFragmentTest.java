/*
 * Opens the me tab of MainActivity and checks the user figures, the views that depend on a bound
 * phone and a master, failure of the user request, reloading on a LoginEvent, the float icon and
 * the taps to other screens; openMe waits for the nick, the float icon and the notices, so each
 * test starts once those replies are shown.
 */
package com.evritro.klq.qxz.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evritro.klq.MainActivity;
import com.evritro.klq.R;
import com.evritro.klq.ServerTest;
import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.event.LoginEvent;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.login.BindPhoneActivity;
import com.evritro.klq.qxz.desc.DescDetailFragment;
import com.evritro.klq.qxz.desc.DescInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MeFragmentTest extends ServerTest {
    private MainActivity activity;

    private MeFragment openMe() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tab_me).performClick();
        idle();
        MeFragment f = (MeFragment) activity.getFragmentManager().findFragmentById(R.id.fl_content);
        // The first marquee child is later read as a notice's text, so waiting for two children
        // makes sure they are built.
        await(() -> f.mtvNick.length() > 0 && f.mViewShareActivity.getVisibility() == View.VISIBLE
                && f.mMarqueetv.getChildCount() == 2);
        return f;
    }

    @Test
    public void showsUnboundUserFloatIconAndNotices() throws Exception {
        MeFragment f = openMe();
        assertEquals("小明", text(f.mtvNick));
        // The default user has no phone, so the bind entry and code input both show.
        assertEquals("", text(f.mtvPhone));
        assertEquals("1.20", text(f.mtvTodayEarn));
        assertEquals("12.50", text(f.mtvBalance));
        assertEquals("2", text(f.mtvWithdrawCount));
        assertEquals("2", text(f.mtvDescCount));
        assertEquals("3", text(f.mtvTotalDescCount));
        assertEquals("1", text(f.mtvDescDescCount));
        assertEquals("铜牌师傅", text(f.mtvLevel));
        assertEquals("LV2", text(f.mtvShareLevel));
        assertEquals("30", text(f.mtvRegisterDay));
        assertEquals(View.VISIBLE, f.mBindPhone.getVisibility());
        assertEquals(View.VISIBLE, f.mviewInputCode.getVisibility());
        assertEquals("用户138****0001提现10元成功",
                text((TextView) f.mMarqueetv.getChildAt(0)));
    }

    @Test
    public void boundUserWithMasterHidesBindAndCodeEntry() throws Exception {
        // Set before openMe so every request carries the bound user's token.
        BaseRequest.token = LAOWANG;
        MeFragment f = openMe();
        assertEquals("13800000001", text(f.mtvPhone));
        assertEquals("1001", text(f.mtvShifuID));
        assertEquals(View.GONE, f.mBindPhone.getVisibility());
        assertEquals(View.GONE, f.mviewInputCode.getVisibility());
    }

    @Test
    public void failedUserRequestDismissesLoadingAndSaysSo() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Set after setup so only the tab's user request goes to a port where nothing listens.
        Constant.Base_Url = "http://localhost:1/";
        activity.findViewById(R.id.tab_me).performClick();
        idle();
        // The loading dialog the tab opened; a failed request must close it.
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals("网络错误，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginEventAsksForTheUserAgain() throws Exception {
        MeFragment f = openMe();
        // Posting LoginEvent makes the fragment ask for the user again, and the new nick shows it
        // sent the new token.
        BaseRequest.token = LAOWANG;
        EventBus.getDefault().post(new LoginEvent());
        await(() -> "老王".equals(text(f.mtvNick)));
    }

    @Test
    public void floatIconClosesAndAnEmptyValueAsksForNone() throws Exception {
        MeFragment f = openMe();
        activity.findViewById(R.id.iv_share_activity_close).performClick();
        assertEquals(View.GONE, f.mViewShareActivity.getVisibility());
        // An empty value must not bring the icon back; with nothing to await, ten looper runs
        // about 30 ms apart give any reply time to land.
        f.showFloatIcon("");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            idle();
        }
        assertEquals(View.GONE, f.mViewShareActivity.getVisibility());
    }

    @Test
    public void tapsOpenTheirScreensAndLinks() throws Exception {
        openMe();
        assertEquals(BindPhoneActivity.class.getName(), tap(activity, R.id.lay_bind_phone).getComponent().getClassName());
        assertEquals(DescInfoActivity.class.getName(), tap(activity, R.id.lay_desc_info).getComponent().getClassName());
        // The QQ line uses the same group key as the bind screen.
        assertTrue(tap(activity, R.id.tv_add_qq).getDataString().endsWith("k%3Dqqgroupkey123"));
        Intent staff = tap(activity, R.id.iv_staff_service);
        assertEquals(Intent.ACTION_VIEW, staff.getAction());
        // Service and activity images open VIEW intents on links from the server's data.
        assertEquals("http://localhost:8686/staff", staff.getDataString());
        assertEquals("http://localhost:8686/activity", tap(activity, R.id.iv_share_activity).getDataString());

        // Invite tips swap the fragment instead of starting an activity, so the container is
        // checked.
        activity.findViewById(R.id.lay_invite_tips).performClick();
        idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fl_content) instanceof DescDetailFragment);
    }
}
