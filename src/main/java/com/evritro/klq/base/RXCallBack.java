/*
 * Subscribers extend this and supply onNext and onCompleted; an error reaches only the log unless
 * a subclass overrides onError.
 */
package com.evritro.klq.base;

import android.util.Log;

import rx.Subscriber;

/**
 * Base subscriber of every request; a failed request is logged here.
 */
public abstract class RXCallBack<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {
        Log.i("gao", "request error: " + e.toString());
    }
}
