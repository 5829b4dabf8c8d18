/*
 * Connects BindPhoneActivity to its layout. The constructor finds each required view in source,
 * casts it, stores it in the target's fields and attaches click listeners that call the target's
 * handler methods. Each view that gets a listener is also kept in its own field, so unbind can
 * remove those listeners and drop the references. unbind may run only once.
 */
package com.evritro.klq.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.klq.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These fields hold the clicked views so unbind can clear their listeners; each is set in the
   * constructor and nulled in unbind.
   */
  private View view2131296329;

  private View view2131296323;

  private View view2131296501;

  private View view2131296505;

  private View view2131296438;

  private View view2131296736;

  private View view2131296843;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout that drops one of these ids fails at binding time.
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mtvTitle'", TextView.class);
    target.metPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'metPhone'", EditText.class);
    target.metPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'metPassword'", EditText.class);
    // A view that carries both a field and a click method is looked up once and then cast, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_get_identify, "field 'mbtIdentify' and method 'getSmsIdentify'");
    target.mbtIdentify = Utils.castView(view, R.id.btn_get_identify, "field 'mbtIdentify'", Button.class);
    view2131296329 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsIdentify();
      }
    });
    target.metIdentify = Utils.findRequiredViewAsType(source, R.id.et_identify, "field 'metIdentify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mbtnBind' and method 'bind'");
    target.mbtnBind = Utils.castView(view, R.id.btn_bind, "field 'mbtnBind'", Button.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_add_qq, "field 'mAddQQ' and method 'goAddQQ'");
    target.mAddQQ = view;
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddQQ();
      }
    });
    target.mtvAddQQ = Utils.findRequiredViewAsType(source, R.id.tv_add_qq, "field 'mtvAddQQ'", TextView.class);
    target.mtvChangeLoginTip = Utils.findRequiredViewAsType(source, R.id.tv_change_login_tip, "field 'mtvChangeLoginTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_auth, "field 'mViewAuth' and method 'onLayAuth'");
    target.mViewAuth = view;
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayAuth();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'mWebView'", WebView.class);
    // Both back controls, iv_back and tv_back, are wired to the same back method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_password, "method 'togglePasswordShow'");
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView because togglePasswordShow takes it as a parameter
        // and relabels it.
        target.togglePasswordShow((TextView) Utils.castParam(p0, "doClick", 0, "togglePasswordShow", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity's views be released after unbinding.
    target.mtvTitle = null;
    target.metPhone = null;
    target.metPassword = null;
    target.mbtIdentify = null;
    target.metIdentify = null;
    target.mbtnBind = null;
    target.mAddQQ = null;
    target.mtvAddQQ = null;
    target.mtvChangeLoginTip = null;
    target.mViewAuth = null;
    target.mWebView = null;

    // Each stored view loses its listener, so no later click reaches the cleared target.
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;

    this.target = null;
  }
}
