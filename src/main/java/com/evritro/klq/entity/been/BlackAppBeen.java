/*
 * Holds one package name parsed from the config list kept in Constant.BLACK_APP_LIST.
 */
package com.evritro.klq.entity.been;

/**
 * One app of the config's android.black.app list.
 */
public class BlackAppBeen {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
