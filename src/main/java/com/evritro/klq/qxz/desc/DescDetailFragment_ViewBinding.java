/*
 * Connects a DescDetailFragment to its inflated layout through ButterKnife. The constructor looks
 * up each required view in the source hierarchy and stores it in a field of the fragment. It also
 * attaches debounced click listeners that forward to the fragment's handler methods. Views that
 * only carry a click handler are kept in this binder's own fields, because unbind() needs them to
 * detach those listeners. Twenty views route clicks to ten fragment methods, several shared by
 * more than one view, and after unbind() has run once a second call throws.
 */
package com.evritro.klq.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.klq.R;

public class DescDetailFragment_ViewBinding<T extends DescDetailFragment> implements Unbinder {
  /**
   * Fragment whose fields this binder fills in; it stays set until the last step of unbind().
   */
  protected T target;

  /**
   * Click-target views are held here so unbind() can remove their listeners; for views such as
   * lay_valid_desc_count the fragment has no field of its own, so this is the only reference to
   * them.
   */
  private View mLevelView;

  private View mAwardPrevalidTipView;

  private View mValidDescCountLayout;

  private View mTotalDescCountLayout;

  private View mShareAdLayout;

  private View mDescDescIncomeTipMoreView;

  private View mIvDescDescIncomeTipMoreView;

  private View mShareWeichatLayout;

  private View mGoShareIncomeLayout;

  private View mCopyCodeLayout;

  private View mShareQrOneLayout;

  private View mShareQrTwoLayout;

  private View mIvLookRuleDetailView;

  private View mTvLookRuleDetailView;

  private View mBtnShare1;

  private View mBtnShare2;

  private View mBtnShare3;

  private View mBtnShare4;

  private View mBtnShare5;

  private View mTvSaveShareType2View;

  /**
   * Each findRequiredView call throws an exception naming the quoted field or method if the id is
   * absent from source, and findRequiredViewAsType also checks the view's class. A layout change
   * that drops or retypes a view therefore fails here rather than later with a null field. The
   * target parameter is final because every anonymous listener captures it.
   */
  @UiThread
  public DescDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; its value is copied into a dedicated field
    // before being overwritten by the next lookup.
    View view;
    target.mSV = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSV'", NestedScrollView.class);
    target.mtvValidDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvValidDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvDescIncome = Utils.findRequiredViewAsType(source, R.id.tv_desc_income, "field 'mtvDescIncome'", TextView.class);
    target.mtvIncomeFromDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc, "field 'mtvIncomeFromDesc'", TextView.class);
    target.mtvIncomeFromDescDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc_desc, "field 'mtvIncomeFromDescDesc'", TextView.class);
    target.mtvTodayDescNum = Utils.findRequiredViewAsType(source, R.id.tv_today_desc_num, "field 'mtvTodayDescNum'", TextView.class);
    target.mtvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mtvCode'", TextView.class);
    target.mRecyDoc = Utils.findRequiredViewAsType(source, R.id.rcy_doc, "field 'mRecyDoc'", RecyclerView.class);
    // tv_level is both bound to a field and clickable, so it is looked up once as a plain View,
    // cast to TextView for the fragment field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mtvLevel' and method 'goLevel'");
    target.mtvLevel = Utils.castView(view, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    mLevelView = view;
    // DebouncingOnClickListener passes a click on to doClick only when it is not part of a rapid
    // repeat, so a double tap runs goLevel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // The award tip goes to the same goLevel handler as tv_level; four views share it in total,
    // the other two being the rule-detail icon and text further down.
    view = Utils.findRequiredView(source, R.id.tv_award_per_valid_tip, "field 'mtvAwardPrevalidTip' and method 'goLevel'");
    target.mtvAwardPrevalidTip = Utils.castView(view, R.id.tv_award_per_valid_tip, "field 'mtvAwardPrevalidTip'", TextView.class);
    mAwardPrevalidTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    target.mtvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mtvShareMoney'", TextView.class);
    // mShareBody is kept as a generic View with no class check, unlike the neighbouring fields.
    target.mShareBody = Utils.findRequiredView(source, R.id.lay_share_body, "field 'mShareBody'");
    target.mtvTotalDeescIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_income, "field 'mtvTotalDeescIncome'", TextView.class);
    target.mtvShareType4Code = Utils.findRequiredViewAsType(source, R.id.tv_share_type_4_code, "field 'mtvShareType4Code'", TextView.class);
    target.mivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mivCode'", ImageView.class);
    target.mivShareType4CodeOne = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_one, "field 'mivShareType4CodeOne'", ImageView.class);
    target.mivShareType4CodeTwo = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_two, "field 'mivShareType4CodeTwo'", ImageView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_show_rule, "field 'mCbRule'", CheckBox.class);
    target.mtvRuleDetail = Utils.findRequiredViewAsType(source, R.id.tv_rule_detail, "field 'mtvRuleDetail'", TextView.class);
    // From here on, views are bound only for their click handlers; the description string names
    // just the method, which is what the exception reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.lay_valid_desc_count, "method 'goDescInfo'");
    mValidDescCountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    // The valid-count and total-count layouts both call goDescInfo, so a tap on either behaves the
    // same.
    view = Utils.findRequiredView(source, R.id.lay_total_desc_count, "method 'goDescInfo'");
    mTotalDescCountLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_ad, "method 'goShareByAD'");
    mShareAdLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareByAD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    mDescDescIncomeTipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    mIvDescDescIncomeTipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_weichat, "method 'shareNormal'");
    mShareWeichatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNormal();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_go_share_income, "method 'shareIncome'");
    mGoShareIncomeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_copy_code, "method 'copyCode'");
    mCopyCodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    // saveBitmap receives the clicked view, which is the only thing that tells lay_share_qr_one
    // apart from lay_share_qr_two, since both share this handler.
    view = Utils.findRequiredView(source, R.id.lay_share_qr_one, "method 'saveBitmap'");
    mShareQrOneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_qr_two, "method 'saveBitmap'");
    mShareQrTwoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_rule_detail, "method 'goLevel'");
    mIvLookRuleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_rule_detail, "method 'goLevel'");
    mTvLookRuleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // All five share buttons call goShareType with the clicked view; nothing else differs between
    // these listeners, so the handler must work out which button was pressed from that view.
    view = Utils.findRequiredView(source, R.id.btn_share_1, "method 'goShareType'");
    mBtnShare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_2, "method 'goShareType'");
    mBtnShare2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_3, "method 'goShareType'");
    mBtnShare3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_4, "method 'goShareType'");
    mBtnShare4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_5, "method 'goShareType'");
    mBtnShare5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    // saveShareType2 takes no argument, unlike saveBitmap and goShareType, because only this one
    // view triggers it.
    view = Utils.findRequiredView(source, R.id.tv_save_share_type_2, "method 'saveShareType2'");
    mTvSaveShareType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveShareType2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check comes first so a second unbind() fails with a clear message instead of a
    // NullPointerException on the listener fields cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSV = null;
    target.mtvValidDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvDescIncome = null;
    target.mtvIncomeFromDesc = null;
    target.mtvIncomeFromDescDesc = null;
    target.mtvTodayDescNum = null;
    target.mtvCode = null;
    target.mRecyDoc = null;
    target.mtvLevel = null;
    target.mtvAwardPrevalidTip = null;
    target.mtvShareMoney = null;
    target.mShareBody = null;
    target.mtvTotalDeescIncome = null;
    target.mtvShareType4Code = null;
    target.mivCode = null;
    target.mivShareType4CodeOne = null;
    target.mivShareType4CodeTwo = null;
    target.mCbRule = null;
    target.mtvRuleDetail = null;

    // Removing the listener matters because each anonymous listener holds the fragment; otherwise
    // a view that outlives the binding would keep the fragment reachable.
    mLevelView.setOnClickListener(null);
    mLevelView = null;
    mAwardPrevalidTipView.setOnClickListener(null);
    mAwardPrevalidTipView = null;
    mValidDescCountLayout.setOnClickListener(null);
    mValidDescCountLayout = null;
    mTotalDescCountLayout.setOnClickListener(null);
    mTotalDescCountLayout = null;
    mShareAdLayout.setOnClickListener(null);
    mShareAdLayout = null;
    mDescDescIncomeTipMoreView.setOnClickListener(null);
    mDescDescIncomeTipMoreView = null;
    mIvDescDescIncomeTipMoreView.setOnClickListener(null);
    mIvDescDescIncomeTipMoreView = null;
    mShareWeichatLayout.setOnClickListener(null);
    mShareWeichatLayout = null;
    mGoShareIncomeLayout.setOnClickListener(null);
    mGoShareIncomeLayout = null;
    mCopyCodeLayout.setOnClickListener(null);
    mCopyCodeLayout = null;
    mShareQrOneLayout.setOnClickListener(null);
    mShareQrOneLayout = null;
    mShareQrTwoLayout.setOnClickListener(null);
    mShareQrTwoLayout = null;
    mIvLookRuleDetailView.setOnClickListener(null);
    mIvLookRuleDetailView = null;
    mTvLookRuleDetailView.setOnClickListener(null);
    mTvLookRuleDetailView = null;
    mBtnShare1.setOnClickListener(null);
    mBtnShare1 = null;
    mBtnShare2.setOnClickListener(null);
    mBtnShare2 = null;
    mBtnShare3.setOnClickListener(null);
    mBtnShare3 = null;
    mBtnShare4.setOnClickListener(null);
    mBtnShare4 = null;
    mBtnShare5.setOnClickListener(null);
    mBtnShare5 = null;
    mTvSaveShareType2View.setOnClickListener(null);
    mTvSaveShareType2View = null;

    // Clearing target marks the binding as released; the check at the top of unbind() relies on
    // it.
    this.target = null;
  }
}
