/*
 * Carries the outcome of the human check as a single flag.
 */
package com.evritro.klq.entity.event;

/**
 * Posted by the human-check page: success asks for the SMS code again; either way the overlay closes.
 */
public class AuthHumanEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
