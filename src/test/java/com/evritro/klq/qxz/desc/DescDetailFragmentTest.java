/*
 * Opens MainActivity, whose first fragment is DescDetailFragment, and checks what it fills from
 * the server, the rule toggle, copy, share and navigation taps, and saving images as PNG files;
 * openRecruit returns only once both the invite code and the rule text are shown.
 */
package com.evritro.klq.qxz.desc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.evritro.klq.MainActivity;
import com.evritro.klq.R;
import com.evritro.klq.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class DescDetailFragmentTest extends ServerTest {
    /**
     * Matched whole, so any change to the rule text in the data breaks openRecruit's wait.
     */
    private static final String INTRO = "1. 徒弟注册并绑定手机即为有效徒弟；2. 每个有效徒弟奖励1元；3. 徒弟分享收益的20%归师傅。";
    private MainActivity activity;

    private DescDetailFragment openRecruit() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        DescDetailFragment f = (DescDetailFragment) activity.getFragmentManager().findFragmentById(R.id.fl_content);
        await(() -> "XM8888".equals(text(f.mtvCode)) && INTRO.equals(text(f.mtvRuleDetail)));
        return f;
    }

    @Test
    public void showsUserFiguresAndRuleToggles() throws Exception {
        DescDetailFragment f = openRecruit();
        // 2 valid of 3 total is what StubServer.counts yields for a list of three disciples with
        // two valid; counts show as plain integers, money with two decimals.
        assertEquals("2", text(f.mtvValidDescCount));
        assertEquals("3", text(f.mtvTotalDescCount));
        assertEquals("1", text(f.mtvDescDescCount));
        assertEquals("6.00", text(f.mtvDescIncome));
        assertEquals("4.50", text(f.mtvIncomeFromDesc));
        assertEquals("1.50", text(f.mtvIncomeFromDescDesc));
        assertEquals("26.00", text(f.mtvTotalDeescIncome));
        assertEquals("1", text(f.mtvTodayDescNum));
        assertEquals("铜牌师傅", text(f.mtvLevel));
        assertEquals("XM8888", text(f.mtvShareType4Code));

        // Starts hidden; each click on the checkbox flips it.
        assertEquals(View.GONE, f.mtvRuleDetail.getVisibility());
        f.mCbRule.performClick();
        assertEquals(View.VISIBLE, f.mtvRuleDetail.getVisibility());
        f.mCbRule.performClick();
        assertEquals(View.GONE, f.mtvRuleDetail.getVisibility());
    }

    @Test
    public void copySharesAndDiscipleCountsTaps() throws Exception {
        openRecruit();
        // tap runs the click and the main looper, so clipboard and toast are set by the time they
        // are read.
        tap(activity, R.id.lay_copy_code);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XM8888", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());

        // Share taps start a chooser around an ACTION_SEND whose text carries the invite code or
        // the total income figure.
        assertTrue(sharedText(tap(activity, R.id.lay_share_weichat)).contains("XM8888"));
        assertTrue(sharedText(tap(activity, R.id.lay_go_share_income)).contains("26.00"));
        assertEquals(DescInfoActivity.class.getName(), tap(activity, R.id.lay_valid_desc_count).getComponent().getClassName());
    }

    @Test
    public void savesTheTappedQrLayoutOrShareBodyAsPng() throws Exception {
        openRecruit();
        // assertPng expects exactly one file per prefix, so this directory must hold no earlier
        // image with that prefix.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        tap(activity, R.id.lay_share_qr_two);
        assertPng(dir, "share_qr_two_");
        tap(activity, R.id.lay_share_qr_one);
        assertPng(dir, "share_qr_one_");
        tap(activity, R.id.tv_save_share_type_2);
        assertPng(dir, "share_body_");
    }

    private static void assertPng(File dir, String prefix) throws Exception {
        // Files are matched by prefix and extension, not by full name.
        File[] saved = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".png"));
        assertEquals(1, saved.length);
        // The first four bytes of the PNG signature.
        byte[] head = Arrays.copyOf(Files.readAllBytes(saved[0].toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存"));
    }

    private static String sharedText(Intent chooser) {
        // Unwraps the chooser to the ACTION_SEND in its EXTRA_INTENT and gives that intent's text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
