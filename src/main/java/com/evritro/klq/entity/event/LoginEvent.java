/*
 * A single-flag event. MeFragment asks for the user again on any LoginEvent, without reading the
 * flag.
 */
package com.evritro.klq.entity.event;

/**
 * Posted once a token is kept, so the screens ask for the user again.
 */
public class LoginEvent {
    private boolean login;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
