/*
 * Gives each screen one reusable loading dialog and short toasts; showError combines the two by
 * closing the dialog before reporting the failure.
 */
package com.evritro.klq.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * Base of the screens: the loading dialog, the network error and the toasts of IBaseView.
 */
public class BaseActivity extends Activity implements IBaseView {
    private ProgressDialog mLoading;

    @Override
    public void showLoadingView() {
        // Created on first use and then reused, so repeated show calls never stack dialogs.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
        }
        mLoading.show();
    }

    @Override
    public void dismissLoadingView() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showError() {
        dismissLoadingView();
        showToast("网络错误，请重试");
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-open dialog from outliving its window.
        dismissLoadingView();
        super.onDestroy();
    }
}
