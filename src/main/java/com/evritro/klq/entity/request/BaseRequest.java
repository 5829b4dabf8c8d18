/*
 * Shares one static token across all request objects.
 */
package com.evritro.klq.entity.request;

/**
 * Base of every request. The token of the bound user is kept here once, and every request sent as
 * JSON carries it through getToken, so the server knows the user.
 */
public class BaseRequest {
    public static String token;

    /**
     * An instance getter, so JSON serialization writes the static token as a token field of every
     * request.
     */
    public String getToken() {
        return token;
    }
}
