/*
 * Process-wide static settings: the server address, plus config values that start as null, are
 * written when the config reply is handled, and are then read directly by the screens.
 */
package com.evritro.klq.base;

import com.evritro.klq.entity.been.BlackAppBeen;
import com.evritro.klq.entity.been.ServiceQQBeen;

import java.util.List;

/**
 * The server's address and the config that MePresent.getConfig fills.
 */
public class Constant {
    /**
     * The server stand-in of stubs/ on this machine by default; a run may point it elsewhere.
     */
    public static String Base_Url = "http://localhost:8686/";

    /**
     * Every config field below stays null until a config reply is handled, so readers such as
     * DescDetailFragment and MeFragment must tolerate null.
     */
    public static String WECHAT_OFFICIAL_ACCOUNT;
    /**
     * MeFragment.goAddQQ checks this for null before joining the group.
     */
    public static ServiceQQBeen SERVICE_QQ;
    public static String WITHDRAW_INPUT_TIP;
    public static String WITHDRAW_REMARK_TEXT;
    public static String WITHDRAW_REMARK_MORE;
    public static String EARN_SHARE_FROM_DESC;
    public static String EARN_SHARE_FROM_SUBDESC;
    public static String EARN_SHARE_TOTAL;
    public static String SHARE_FOR_USER_PRICE_TEXT;
    public static String SHARE_FOR_USER_RATIO_TEXT;
    public static String DESC_INTRO;
    public static String WECHAT_OFFICIAL_ACCOUNT_IMAGE;
    public static String WEICHAT_APPID;
    public static String ENABLE_ALIPAY;
    public static String SHARE_BUTTON_TEXT;
    public static String WITHDRAW_AMOUNT_LIST;
    public static String SHARE_TIP_LINE1;
    public static String SHARE_TIP_LINE2;
    public static String IS_SHOW_LOGIN_QQ;
    public static String CHANGE_LOGIN_APP_TIP;
    /**
     * Each entry holds only a package name.
     */
    public static List<BlackAppBeen> BLACK_APP_LIST;
    public static String IMAGE_VALID_CODE_ENABLE;
    public static String USER_REG_AWARD;
    /**
     * Opened by MeFragment.goStaffService, which does nothing while this is null or empty.
     */
    public static String STAFF_SERVICE_URL;
}
