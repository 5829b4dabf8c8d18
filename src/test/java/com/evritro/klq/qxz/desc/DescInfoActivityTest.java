/*
 * Checks the disciples screen: one row per disciple with counts from the reply, and a failing
 * reply that leaves rows and counts as they were.
 */
package com.evritro.klq.qxz.desc;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.evritro.klq.R;
import com.evritro.klq.ServerTest;
import com.evritro.klq.entity.request.BaseRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DescInfoActivityTest extends ServerTest {

    @Test
    public void showsOneRowPerDiscipleAndFailingReplyKeepsThem() throws Exception {
        DescInfoActivity a = Robolectric.setupActivity(DescInfoActivity.class);
        await(() -> a.mAdapter.getItemCount() == 3);
        assertEquals("3", text(a.mtvTotalDescCount));
        assertEquals("2", text(a.mtvValidDescCount));
        // Rows are laid out after the adapter fills, so the view children are awaited separately.
        await(() -> a.mRecy.getChildCount() == 3);
        assertEquals("小红", text(a.mRecy.getChildAt(0).findViewById(R.id.tv_nick)));
        assertEquals("未生效", text(a.mRecy.getChildAt(2).findViewById(R.id.tv_valid)));

        // An unknown token gets the server's not-signed-in reply.
        BaseRequest.token = "unknown";
        // Calls the presenter directly to send the request again with that token.
        a.mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, a.mAdapter.getItemCount());
        assertEquals("3", text(a.mtvTotalDescCount));
    }
}
