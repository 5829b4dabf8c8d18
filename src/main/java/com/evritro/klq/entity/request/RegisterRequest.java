/*
 * Request body for binding a phone. It is serialized to JSON through its getters, so each getter
 * name sets a key, and the token from BaseRequest is sent with it.
 */
package com.evritro.klq.entity.request;

/**
 * Binds the phone, with its SMS code and password, to the open id.
 */
public class RegisterRequest extends BaseRequest {
    private String phone;
    private String password;
    /**
     * The SMS code obtained after a SendSmsRequest.
     */
    private String code;
    private String inviter;
    /**
     * Names the account that the phone is bound to.
     */
    private String openId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
