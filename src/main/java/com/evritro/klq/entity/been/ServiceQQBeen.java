/*
 * Holds the config's QQ group details, which are kept in Constant.SERVICE_QQ.
 */
package com.evritro.klq.entity.been;

/**
 * The QQ group of the service, from the config.
 */
public class ServiceQQBeen {
    /**
     * Number, link and tips are kept with the key but are not read by the screens shown here.
     */
    private String qqNumber;
    private String qqLink;
    private String qqTips;
    /**
     * Read by MeFragment.goAddQQ, which passes it to AppUtils.joinQQGroup.
     */
    private String qqKeyAndroid;

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getQqLink() {
        return qqLink;
    }

    public void setQqLink(String qqLink) {
        this.qqLink = qqLink;
    }

    public String getQqTips() {
        return qqTips;
    }

    public void setQqTips(String qqTips) {
        this.qqTips = qqTips;
    }

    public String getQqKeyAndroid() {
        return qqKeyAndroid;
    }

    public void setQqKeyAndroid(String qqKeyAndroid) {
        this.qqKeyAndroid = qqKeyAndroid;
    }
}
