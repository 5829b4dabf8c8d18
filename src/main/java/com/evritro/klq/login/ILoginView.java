/*
 * View callback that receives the parsed result of a login request.
 */
package com.evritro.klq.login;

import com.evritro.klq.base.IBaseView;
import com.evritro.klq.entity.result.LoginResult;

public interface ILoginView extends IBaseView {
    void showLoginResult(LoginResult result);
}
