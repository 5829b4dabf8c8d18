/*
 * Shows the me tab: profile, earnings, disciple counts, notices and an optional float icon. Each
 * onResume sends three requests through MePresent (user, config, notices), and a LoginEvent sends
 * the user request again. The config reply reaches showFloatIcon, which asks for the float icon
 * info when its value is non-empty; the link from that reply is kept and opened on tap. The views,
 * the presenter and the EventBus registration live from onCreateView to onDestroyView, and the
 * tab's taps lead to other screens or back to MainActivity.
 */
package com.evritro.klq.qxz.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.klq.MainActivity;
import com.evritro.klq.R;
import com.evritro.klq.base.BaseFragment;
import com.evritro.klq.base.Constant;
import com.evritro.klq.entity.event.LoginEvent;
import com.evritro.klq.entity.request.BaseRequest;
import com.evritro.klq.entity.request.ConfigRequest;
import com.evritro.klq.entity.result.FloatIconResult;
import com.evritro.klq.entity.result.MainNotificationResult;
import com.evritro.klq.entity.result.QxzUserResult;
import com.evritro.klq.login.BindPhoneActivity;
import com.evritro.klq.qxz.desc.DescInfoActivity;
import com.evritro.klq.utils.AppUtils;
import com.evritro.klq.utils.ResultUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*我的*/
public class MeFragment extends BaseFragment implements IMeView {
    /**
     * Filled by ButterKnife.bind in onCreateView and cleared again by mUnbinder.unbind.
     */
    ImageView mivHead;
    TextView mtvNick;
    TextView mtvPhone;
    View mBindPhone;
    TextView mtvShifuID;
    TextView mtvTodayEarn;
    TextView mtvBalance;
    TextView mtvWithdrawCount;
    TextView mtvDescCount;
    TextView mtvTotalDescCount;
    TextView mtvDescDescCount;
    TextView mtvShareTips;
    TextView mtvInviteTips;
    View mviewInputCode;
    TextView mtvAddQQ;
    RecyclerView mRecy;
    View mViewShareActivity;
    ImageView mivShareActivity;
    ViewFlipper mMarqueetv;
    RecyclerView mRecyTextNotification;
    ImageView mivBanner;
    TextView mtvLevel;
    TextView mtvShareLevel;
    TextView mtvRegisterDay;
    ViewFlipper mVFAcceptAwardTip;
    View mviewAcceptAward;
    MePresent mPresent;
    Unbinder mUnbinder;
    /**
     * The float icon's link, opened by a tap on it.
     */
    String mShareActivityLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresent = new MePresent();
        mPresent.attachView(this);
        // Registered with the view and unregistered in onDestroyView. EventBus rejects a second
        // register of the same subscriber, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every visit sends all three requests again, so the figures, the config and the notices
        // refresh when other screens return here.
        mPresent.getUserInfo(JSON.toJSONString(new BaseRequest()));
        ConfigRequest configRequest = new ConfigRequest();
        configRequest.setV(AppUtils.getVersionCode(getActivity()));
        mPresent.getConfig(JSON.toJSONString(configRequest));
        mPresent.getNotification(JSON.toJSONString(new BaseRequest()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach comes first, so pending replies are dropped before events stop and the views are
        // unbound.
        mPresent.detachView();
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    /**
     * A newly bound phone changes the user, so it is asked for again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // The flag is not read; any LoginEvent triggers the request.
        mPresent.getUserInfo(JSON.toJSONString(new BaseRequest()));
    }

    @Override
    public void getUserInfo(QxzUserResult result) {
        // A failed check leaves the views as they were.
        if (!ResultUtil.checkCode(getActivity(), result)) {
            return;
        }
        QxzUserResult.Data user = result.getData();
        mtvNick.setText(user.getNickName());
        mtvPhone.setText(user.getPhone());
        mtvShifuID.setText(user.getMasterId());
        mtvTodayEarn.setText(user.getTodayEarn());
        mtvBalance.setText(user.getBalance());
        // Int values become text with + "", so a missing value shows as 0.
        mtvWithdrawCount.setText(user.getWithdrawCount() + "");
        mtvDescCount.setText(user.getValidDesc() + "");
        mtvTotalDescCount.setText(user.getTotalDesc() + "");
        mtvDescDescCount.setText(user.getDescDescCount() + "");
        mtvLevel.setText(user.getLevel());
        mtvShareLevel.setText(user.getShareLevel());
        mtvRegisterDay.setText(user.getRegisterDay() + "");
        // Binding the phone and entering a master's code are offered only until they are done.
        mBindPhone.setVisibility(TextUtils.isEmpty(user.getPhone()) ? View.VISIBLE : View.GONE);
        mviewInputCode.setVisibility(TextUtils.isEmpty(user.getMasterId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFloatIcon(String url) {
        // Only a non-empty value leads on to the float icon request; a null or empty value leaves
        // the icon hidden.
        if (!TextUtils.isEmpty(url)) {
            mPresent.getFloatIconInfo(JSON.toJSONString(new BaseRequest()));
        }
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {
        // The icon appears only for a reply that passes the code check and carries data, and it
        // stays visible until closeShareActivity hides it.
        if (ResultUtil.checkCode(getActivity(), result) && result.getData() != null) {
            // The link may still be empty, in which case openUrl does nothing on tap.
            mShareActivityLink = result.getData().getLink();
            mViewShareActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNotificationView(MainNotificationResult result) {
        if (!ResultUtil.checkCode(getActivity(), result) || result.getData() == null) {
            return;
        }
        // Clearing first keeps repeated resumes from piling up duplicate notices.
        mMarqueetv.removeAllViews();
        for (MainNotificationResult.Notice notice : result.getData()) {
            // Inflated without attaching, so the addView below adds each notice once, in list
            // order.
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_notice, mMarqueetv, false);
            tv.setText(notice.getContent());
            mMarqueetv.addView(tv);
        }
        // A single notice stays still; two or more, say three, rotate through the flipper.
        if (mMarqueetv.getChildCount() > 1) {
            mMarqueetv.startFlipping();
        }
    }

    void bindPhone() {
        BindPhoneActivity.start(getActivity());
    }

    void goDescCount() {
        // Opens the same details screen as DescDetailFragment.goDescInfo.
        DescInfoActivity.start(getActivity());
    }

    /*收徒*/
    void apprentice() {
        ((MainActivity) getActivity()).showTab(MainActivity.TAB_DESC);
    }

    void goAddQQ() {
        // SERVICE_QQ is null until the config is handled, so a tap before then does nothing.
        if (Constant.SERVICE_QQ != null) {
            AppUtils.joinQQGroup(getActivity(), Constant.SERVICE_QQ.getQqKeyAndroid());
        }
    }

    /*客服*/
    void goStaffService() {
        // The URL is null until the config provides it, and openUrl ignores a null or empty value.
        openUrl(Constant.STAFF_SERVICE_URL);
    }

    void onClickShareActivity() {
        openUrl(mShareActivityLink);
    }

    void closeShareActivity() {
        // Hidden until the next float icon reply that passes the check, which shows it again.
        mViewShareActivity.setVisibility(View.GONE);
    }

    private void openUrl(String url) {
        // Guards against null and empty links, so no intent is fired without a target.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // The taps below lead to screens of the larger program that are not part of this one.
    void goTodayEarn() {
    }

    void inputInviteCode() {
    }

    void goBannerAd() {
    }

    void goTeacherLevel() {
    }

    void goTeach() {
    }

    void share() {
    }

    void withdraw() {
    }

    void goDescContri() {
    }

    void goLevel() {
    }

    void goSetting() {
    }

    void goSignActivity() {
    }
}
