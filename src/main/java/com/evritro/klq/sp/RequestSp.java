/*
 * Each call looks up the private "request" preferences through the application instance and reads
 * or writes its "token" key.
 */
package com.evritro.klq.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.evritro.klq.application.MyApplication;

/**
 * Keeps the token across starts.
 */
public class RequestSp {
    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("request", Context.MODE_PRIVATE);
    }

    public static void setToken(String token) {
        sp().edit().putString("token", token).apply();
    }

    public static String getToken() {
        // Null when no token has been stored yet.
        return sp().getString("token", null);
    }
}
