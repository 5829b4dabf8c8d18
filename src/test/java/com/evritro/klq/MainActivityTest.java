/*
 * Runs MainActivity against the server ServerTest starts: the recruit fragment comes first with
 * the invite code, the me tab swaps in MeFragment with the user's figures, and the application
 * restores a kept token at start.
 */
package com.evritro.klq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.TextView;

import com.evritro.klq.application.MyApplication;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.qxz.desc.DescDetailFragment;
import com.evritro.klq.qxz.me.MeFragment;
import com.evritro.klq.sp.RequestSp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ServerTest {

    @Test
    public void startsOnRecruitTabAndSwitchesToMe() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(current(activity) instanceof DescDetailFragment);
        TextView code = activity.findViewById(R.id.tv_code);
        // The code arrives in a network reply after setup returns, so await polls for it.
        await(() -> "XM8888".equals(text(code)));

        activity.findViewById(R.id.tab_me).performClick();
        // Lets main-thread work queued by the click run before the container is checked.
        idle();
        assertTrue(current(activity) instanceof MeFragment);
        assertTrue(activity.findViewById(R.id.tab_me).isSelected());
        TextView nick = activity.findViewById(R.id.tv_nick);
        await(() -> "小明".equals(text(nick)));
        assertEquals("12.50", text(activity.findViewById(R.id.tv_balance)));
    }

    @Test
    public void keptTokenIsRestoredAtStart() {
        RequestSp.setToken(LAOWANG);
        // ServerTest set a token; clearing it proves the value comes from preferences through
        // onCreate.
        BaseRequest.token = null;
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals(LAOWANG, BaseRequest.token);
    }

    private static Fragment current(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fl_content);
    }
}
