/*
 * Connects a MeFragment to the views inside a given layout and later disconnects it. The
 * constructor looks up each view by id in the source view. Most views are stored in fields of the
 * target. Clickable ones get a DebouncingOnClickListener that calls a method on the target, and
 * each of those views is also kept in a private field here. unbind undoes all of this: it nulls
 * the target's view fields, removes every listener it set and drops the target, so it may run only
 * once, after the constructor.
 */
package com.evritro.klq.qxz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.klq.R;

/**
 * The type parameter lets a subclass of MeFragment be bound too. The target fields are assigned
 * directly, so they must be visible from this package rather than private.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind uses a null value here to detect
   * that it has already run.
   */
  protected T target;

  /**
   * Each of the nineteen private View fields holds one view that got a click listener in the
   * constructor, so that unbind can remove exactly those nineteen listeners again.
   */
  private View view2131296506;

  private View view2131296866;

  private View view2131296528;

  private View view2131296732;

  private View view2131296478;

  private View view2131296472;

  private View view2131296836;

  private View view2131296484;

  private View view2131296565;

  private View view2131296559;

  private View view2131296530;

  private View view2131296881;

  private View view2131296516;

  private View view2131296531;

  private View view2131296543;

  private View view2131296442;

  private View view2131296519;

  private View view2131296479;

  private View view2131296561;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a listener, so that the same view can be both stored
    // on the target and remembered for unbind.
    View view;
    target.mivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mivHead'", ImageView.class);
    target.mtvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mtvNick'", TextView.class);
    target.mtvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mtvPhone'", TextView.class);
    // The layout behind mBindPhone is kept on the target as a plain View and also starts bindPhone
    // when tapped.
    view = Utils.findRequiredView(source, R.id.lay_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
    target.mBindPhone = view;
    view2131296506 = view;
    // DebouncingOnClickListener lets only the first of several clicks arriving together through,
    // so a quick double tap calls bindPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    target.mtvShifuID = Utils.findRequiredViewAsType(source, R.id.tv_shifu_ID, "field 'mtvShifuID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today_earn, "field 'mtvTodayEarn' and method 'goTodayEarn'");
    // castView checks that the view found is a TextView before storing it on the target. The
    // uncast view is what gets remembered for unbind.
    target.mtvTodayEarn = Utils.castView(view, R.id.tv_today_earn, "field 'mtvTodayEarn'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTodayEarn();
      }
    });
    target.mtvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mtvBalance'", TextView.class);
    target.mtvWithdrawCount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mtvWithdrawCount'", TextView.class);
    target.mtvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mtvShareTips'", TextView.class);
    target.mtvInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'mtvInviteTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_input_code, "field 'mviewInputCode' and method 'inputInviteCode'");
    target.mviewInputCode = view;
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_qq, "field 'mtvAddQQ' and method 'goAddQQ'");
    target.mtvAddQQ = Utils.castView(view, R.id.tv_add_qq, "field 'mtvAddQQ'", TextView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddQQ();
      }
    });
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.rcy_notices, "field 'mRecy'", RecyclerView.class);
    // mViewShareActivity is only looked up and gets no listener. The image inside it and its close
    // button are bound separately below.
    target.mViewShareActivity = Utils.findRequiredView(source, R.id.view_share_activity, "field 'mViewShareActivity'");
    view = Utils.findRequiredView(source, R.id.iv_share_activity, "field 'mivShareActivity' and method 'onClickShareActivity'");
    target.mivShareActivity = Utils.castView(view, R.id.iv_share_activity, "field 'mivShareActivity'", ImageView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareActivity();
      }
    });
    target.mMarqueetv = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mMarqueetv'", ViewFlipper.class);
    target.mRecyTextNotification = Utils.findRequiredViewAsType(source, R.id.rcy_text_notification, "field 'mRecyTextNotification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_qxz_me_ad, "field 'mivBanner' and method 'goBannerAd'");
    target.mivBanner = Utils.castView(view, R.id.iv_qxz_me_ad, "field 'mivBanner'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBannerAd();
      }
    });
    target.mtvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_level, "field 'mtvShareLevel' and method 'goTeacherLevel'");
    target.mtvShareLevel = Utils.castView(view, R.id.tv_share_level, "field 'mtvShareLevel'", TextView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeacherLevel();
      }
    });
    target.mtvRegisterDay = Utils.findRequiredViewAsType(source, R.id.tv_register_day, "field 'mtvRegisterDay'", TextView.class);
    target.mVFAcceptAwardTip = Utils.findRequiredViewAsType(source, R.id.view_flipper_accept_award_tip, "field 'mVFAcceptAwardTip'", ViewFlipper.class);
    target.mviewAcceptAward = Utils.findRequiredView(source, R.id.lay_accept_award, "field 'mviewAcceptAward'");
    // From here on, views are bound for clicks only. The target gets no field for them, so this
    // class's fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_staff_service, "method 'goStaffService'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goStaffService();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_teach, "method 'goTeach'");
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeach();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_tips, "method 'share'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_invite_tips, "method 'apprentice'");
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apprentice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'withdraw'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_contri, "method 'goDescContri'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescContri();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_level, "method 'goLevel'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "method 'goSetting'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    // iv_card_more also calls goTodayEarn, so the same handler runs from either this view or
    // tv_today_earn.
    view = Utils.findRequiredView(source, R.id.iv_card_more, "method 'goTodayEarn'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTodayEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_info, "method 'goDescCount'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_activity_close, "method 'closeShareActivity'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeShareActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sign_activity, "method 'goSignActivity'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSignActivity();
      }
    });
  }

  /**
   * CallSuper makes a subclass that overrides this call it as well. A second call throws
   * IllegalStateException, because target is already null after the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field the constructor set on the target, so the fragment keeps no reference to
    // these views once they are unbound.
    target.mivHead = null;
    target.mtvNick = null;
    target.mtvPhone = null;
    target.mBindPhone = null;
    target.mtvShifuID = null;
    target.mtvTodayEarn = null;
    target.mtvBalance = null;
    target.mtvWithdrawCount = null;
    target.mtvDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvShareTips = null;
    target.mtvInviteTips = null;
    target.mviewInputCode = null;
    target.mtvAddQQ = null;
    target.mRecy = null;
    target.mViewShareActivity = null;
    target.mivShareActivity = null;
    target.mMarqueetv = null;
    target.mRecyTextNotification = null;
    target.mivBanner = null;
    target.mtvLevel = null;
    target.mtvShareLevel = null;
    target.mtvRegisterDay = null;
    target.mVFAcceptAwardTip = null;
    target.mviewAcceptAward = null;

    // Removing each listener matters because every listener captured the target and calls into it.
    // Clearing the field afterwards leaves this binding holding no view.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;

    // Cleared last, so that a later unbind sees null and throws instead of clearing views twice.
    this.target = null;
  }
}
