/*
 * Forwards every view call to the host activity, so a tab and its activity share one loading
 * dialog and one toast style.
 */
package com.evritro.klq.base;

import android.app.Fragment;

/**
 * Base of the tabs: IBaseView goes to the BaseActivity that holds the fragment.
 */
public class BaseFragment extends Fragment implements IBaseView {

    /**
     * The host must be a BaseActivity, or the cast throws ClassCastException.
     */
    private BaseActivity host() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoadingView() {
        host().showLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        host().dismissLoadingView();
    }

    @Override
    public void showError() {
        host().showError();
    }

    @Override
    public void showToast(String msg) {
        host().showToast(msg);
    }
}
