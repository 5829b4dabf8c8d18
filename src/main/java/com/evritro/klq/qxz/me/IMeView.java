/*
 * View contract shared by the me and recruit tabs, so both can use MePresent.
 */
package com.evritro.klq.qxz.me;

import com.evritro.klq.base.IBaseView;
import com.evritro.klq.entity.result.FloatIconResult;
import com.evritro.klq.entity.result.MainNotificationResult;
import com.evritro.klq.entity.result.QxzUserResult;

/**
 * Callbacks from MePresent, delivered on the main thread. showFloatIcon follows a handled config
 * with its show.float.icon value.
 */
public interface IMeView extends IBaseView {
    /**
     * Receives the float icon reply, which MeFragment asks for from showFloatIcon.
     */
    void showFloatIconInfoResult(FloatIconResult result);

    void showNotificationView(MainNotificationResult result);

    void showFloatIcon(String url);

    /**
     * A callback despite its name: it receives the user info reply and requests nothing.
     */
    void getUserInfo(QxzUserResult result);
}
