/*
 * Ties a presenter to its view for the span between attachView and detachView, and collects its
 * request subscriptions so that detaching cancels them all at once.
 */
package com.evritro.klq.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the running requests; detaching drops the view and ends them.
 */
public class BasePresent<V extends IBaseView> {
    private V mView;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // clear unsubscribes every held request but leaves the composite usable, so the presenter
        // can be attached again and send new requests.
        mSubscriptions.clear();
    }

    /**
     * Null before attachView and after detachView, so callers must check it before use.
     */
    public V getView() {
        return mView;
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }
}
