/*
 * Adds the app's version code to the token-bearing base request.
 */
package com.evritro.klq.entity.request;

/**
 * Asks for the config of this version of the app.
 */
public class ConfigRequest extends BaseRequest {
    private int v;

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
