/*
 * Screen listing DescInfoItemBeen records with total and valid counts. onCreate binds the views,
 * sets up the list and asks a DescInfoPresent to load data. The presenter later calls
 * showDescInfo, which refills the shared list and the two counters.
 */
package com.evritro.klq.qxz.desc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritro.klq.R;
import com.evritro.klq.base.BaseActivity;
import com.evritro.klq.entity.been.DescInfoItemBeen;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.entity.result.DescInfoResult;
import com.evritro.klq.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

/*徒弟的详情*/
public class DescInfoActivity extends BaseActivity implements IDescInfoView {

    @BindView(R.id.tv_activity_title)
    TextView mtvTitle;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvValidDescCount;
    @BindView(R.id.recy_record)
    RecyclerView mRecy;
    /**
     * The adapter is given this exact list, so showDescInfo refills it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    List<DescInfoItemBeen> mDatas;
    DescInfoRecordAdapter mAdapter;

    DescInfoPresent mPresent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc_info);
        // Binding must happen before init(), which reads mtvTitle and mRecy.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mtvTitle.setText("徒弟详情");
        mDatas = new ArrayList<>();
        mAdapter = new DescInfoRecordAdapter(this, mDatas);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(mAdapter);

        /*数据请求*/
        mPresent = new DescInfoPresent();
        // attachView has to come before getDescInfo, because the request begins by calling
        // getView().showLoadingView().
        mPresent.attachView(this);
        // The request is a default BaseRequest serialized to JSON; the presenter turns it back
        // into a string map.
        mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
    }


    /**
     * No extras are put in the Intent, so every start loads the same request.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DescInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void showDescInfo(DescInfoResult descInfoResult) {
        // When checkCode rejects the result, the list and counters keep their previous contents.
        if (!ResultUtil.checkCode(this, descInfoResult)) {
            return;
        }
        mDatas.clear();
        List<DescInfoItemBeen> items = descInfoResult.getData().getItems();
        // A null item list leaves the list empty after the clear above, while the counters are
        // still updated.
        if (items != null) {
            mDatas.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
        // Appending an empty string turns the count into text, so the CharSequence form of setText
        // is used.
        mtvTotalDescCount.setText(descInfoResult.getData().getTotalDesc() + "");
        mtvValidDescCount.setText(descInfoResult.getData().getValidDesc() + "");
    }


}
