/*
 * Request body for the SMS code. Its getters give the JSON keys, including the underscored
 * afs_uuid, so renaming a getter changes the key that is sent.
 */
package com.evritro.klq.entity.request;

/**
 * Asks the server to send an SMS code to the phone.
 */
public class SendSmsRequest extends BaseRequest {
    private String phone;
    private int ver;
    private String afs_uuid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public String getAfs_uuid() {
        return afs_uuid;
    }

    public void setAfs_uuid(String afs_uuid) {
        this.afs_uuid = afs_uuid;
    }
}
