/*
 * Base of every reply. Screens pass a reply to ResultUtil.checkCode and use its data only when
 * that returns true.
 */
package com.evritro.klq.entity.result;

/**
 * The code and message that every server reply holds.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
