/*
 * Callbacks through which BindPhonePresent delivers the SMS-code and bind replies to the screen.
 */
package com.evritro.klq.login;

import com.evritro.klq.base.IBaseView;
import com.evritro.klq.entity.result.BaseResult;
import com.evritro.klq.entity.result.LoginResult;

public interface IBindPhoneView extends IBaseView {
    void showSmsIdentifyResult(BaseResult result);

    void showBindV2Result(LoginResult result);
}
