/*
 * View callback that receives the parsed result of a password reset request.
 */
package com.evritro.klq.login;

import com.evritro.klq.base.IBaseView;
import com.evritro.klq.entity.result.BaseResult;

public interface IResetPasswordView extends IBaseView {
    void showResetPasswordResult(BaseResult result);

}
