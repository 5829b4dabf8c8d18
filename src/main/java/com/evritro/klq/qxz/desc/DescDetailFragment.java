/*
 * Shows the recruit tab: the signed-in user's disciple counts, income and invite code, plus share
 * and save actions. It reuses MePresent and IMeView. Each onResume asks for the user and the
 * config; getUserInfo fills the views once the reply passes the code check, and showFloatIcon,
 * called after the config, refreshes the rule text from Constant. The copy, share and save actions
 * read the views rather than the reply, so they reflect whatever the last successful reply wrote.
 */
package com.evritro.klq.qxz.desc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.klq.R;
import com.evritro.klq.base.BaseFragment;
import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.entity.request.ConfigRequest;
import com.evritro.klq.entity.result.FloatIconResult;
import com.evritro.klq.entity.result.MainNotificationResult;
import com.evritro.klq.entity.result.QxzUserResult;
import com.evritro.klq.qxz.me.IMeView;
import com.evritro.klq.qxz.me.MePresent;
import com.evritro.klq.utils.AppUtils;
import com.evritro.klq.utils.ResultUtil;

import java.io.File;
import java.io.FileOutputStream;

/*收徒*/
public class DescDetailFragment extends BaseFragment implements IMeView {
    /**
     * The views are filled by ButterKnife.bind in onCreateView and must not be touched after
     * unbind in onDestroyView.
     */
    NestedScrollView mSV;
    TextView mtvValidDescCount;
    TextView mtvTotalDescCount;
    TextView mtvDescDescCount;
    TextView mtvDescIncome;
    TextView mtvIncomeFromDesc;
    TextView mtvIncomeFromDescDesc;
    TextView mtvTodayDescNum;
    TextView mtvCode;
    RecyclerView mRecyDoc;
    TextView mtvLevel;
    TextView mtvAwardPrevalidTip;
    TextView mtvShareMoney;
    View mShareBody;
    TextView mtvTotalDeescIncome;
    TextView mtvShareType4Code;
    ImageView mivCode;
    ImageView mivShareType4CodeOne;
    ImageView mivShareType4CodeTwo;
    CheckBox mCbRule;
    TextView mtvRuleDetail;
    /**
     * One presenter per view: it is created with the view and detached with it.
     */
    MePresent mPresent;
    Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desc_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Constant.DESC_INTRO is null until the first config reply; showFloatIcon sets the text
        // again once the config has been handled.
        mtvRuleDetail.setText(Constant.DESC_INTRO);
        // The rule text shows only while the box is checked; the initial visibility comes from the
        // layout.
        mCbRule.setOnCheckedChangeListener((buttonView, isChecked) ->
                mtvRuleDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        mPresent = new MePresent();
        mPresent.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the tab, so the figures refresh after other screens have been
        // visited.
        mPresent.getUserInfo(JSON.toJSONString(new BaseRequest()));
        ConfigRequest configRequest = new ConfigRequest();
        // The app's version code is sent as the v field.
        configRequest.setV(AppUtils.getVersionCode(getActivity()));
        mPresent.getConfig(JSON.toJSONString(configRequest));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first cancels pending requests, so no reply arrives after the views below are
        // unbound.
        mPresent.detachView();
        mUnbinder.unbind();
    }

    @Override
    public void getUserInfo(QxzUserResult result) {
        // On a failed check the views keep their previous values.
        if (!ResultUtil.checkCode(getActivity(), result)) {
            return;
        }
        QxzUserResult.Data user = result.getData();
        // Int counts become text through + "", so a count of 0 shows as 0.
        mtvValidDescCount.setText(user.getValidDesc() + "");
        mtvTotalDescCount.setText(user.getTotalDesc() + "");
        mtvDescDescCount.setText(user.getDescDescCount() + "");
        mtvDescIncome.setText(user.getDescIncome());
        mtvIncomeFromDesc.setText(user.getIncomeFromDesc());
        mtvIncomeFromDescDesc.setText(user.getIncomeFromDescDesc());
        mtvTotalDeescIncome.setText(user.getTotalDescIncome());
        mtvTodayDescNum.setText(user.getTodayDescNum() + "");
        mtvLevel.setText(user.getLevel());
        mtvCode.setText(user.getInviteCode());
        // The invite code goes to both the plain and the type-4 share views, so either layout
        // shows it.
        mtvShareType4Code.setText(user.getInviteCode());
    }

    /**
     * Follows the config, which brings the rule text.
     */
    @Override
    public void showFloatIcon(String url) {
        mtvRuleDetail.setText(Constant.DESC_INTRO);
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {
    }

    @Override
    public void showNotificationView(MainNotificationResult result) {
    }

    void goDescInfo() {
        DescInfoActivity.start(getActivity());
    }

    void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever mtvCode currently shows, which is empty before the first reply.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite code", mtvCode.getText()));
        showToast("邀请码已复制");
    }

    void shareNormal() {
        shareText("我的邀请码：" + mtvCode.getText());
    }

    void shareIncome() {
        // A total of "12.5" in the view gives the text 我收徒已赚12.5元.
        shareText("我收徒已赚" + mtvTotalDeescIncome.getText() + "元");
    }

    /**
     * Saves whichever of the two QR layouts was tapped.
     */
    void saveBitmap(View view) {
        // Any view other than lay_share_qr_one is saved under share_qr_two.
        saveViewAsPng(view, view.getId() == R.id.lay_share_qr_one ? "share_qr_one" : "share_qr_two");
    }

    void saveShareType2() {
        saveViewAsPng(mShareBody, "share_body");
    }

    private void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    private void saveViewAsPng(View view, String name) {
        // Captures the view at its current size. The view must be laid out, because
        // Bitmap.createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Files go to the app's own pictures folder with names like share_body_<millis>.png, so
        // saves do not overwrite each other unless they are made in the same millisecond.
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                name + "_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on success and on failure; any exception, including
        // a failed open, ends in the 保存失败 toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            showToast("图片已保存：" + file.getAbsolutePath());
        } catch (Exception e) {
            showToast("保存失败");
        }
    }

    // The taps below lead to screens of the larger program that are not part of this one.
    void goLevel() {
    }

    void goShareByAD() {
    }

    void goIncomeInfo() {
    }

    void goShareType(View view) {
    }
}
