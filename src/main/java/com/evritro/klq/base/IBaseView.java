/*
 * Lets a presenter drive progress and feedback without knowing whether its view is an activity or
 * a fragment.
 */
package com.evritro.klq.base;

/**
 * What every presenter may ask of its view: the loading view, a network error and a toast.
 */
public interface IBaseView {
    void showLoadingView();

    void dismissLoadingView();

    void showError();

    void showToast(String msg);
}
