/*
 * Reply of a phone bind, with the new token in place of a data object.
 */
package com.evritro.klq.entity.result;

/**
 * The reply of a bind; data is the new token.
 */
public class LoginResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
