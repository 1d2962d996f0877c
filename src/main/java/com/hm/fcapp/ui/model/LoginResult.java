package com.hm.fcapp.ui.model;

/**
 * What a login returns: the user's phone, type and session token.
 */
public class LoginResult {

    private String userPhone;
    private int userType;
    private String token;

    public String getUserPhone() {
        return userPhone;
    }

    public int getUserType() {
        return userType;
    }

    public String getToken() {
        return token;
    }
}
