package com.evritro.klq.qxz.desc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
        assertEquals("3", a.mtvTotalDescCount.getText().toString());
        assertEquals("2", a.mtvValidDescCount.getText().toString());
        await(() -> a.mRecy.getChildCount() == 3);
        assertEquals("小红", ((TextView) a.mRecy.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("未生效", ((TextView) a.mRecy.getChildAt(2).findViewById(R.id.tv_valid)).getText().toString());

        BaseRequest.token = "unknown";
        a.mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, a.mAdapter.getItemCount());
        assertEquals("3", a.mtvTotalDescCount.getText().toString());
    }
}
