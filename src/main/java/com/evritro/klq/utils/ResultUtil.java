/*
 * Turns a BaseResult into a yes or no, showing any failure message as a short toast so the caller
 * need not.
 */
package com.evritro.klq.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evritro.klq.entity.result.BaseResult;

/**
 * Tells a successful reply from a failed one.
 */
public class ResultUtil {
    public static final int SUCCESS_CODE = 200;

    /**
     * True for the success code; otherwise the server's message is shown and false returned.
     */
    public static boolean checkCode(Context context, BaseResult result) {
        // A null result fails with no toast.
        if (result == null) {
            return false;
        }
        if (result.getCode() == SUCCESS_CODE) {
            return true;
        }
        // A failure with an empty message is silent.
        if (!TextUtils.isEmpty(result.getMsg())) {
            Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }
}
