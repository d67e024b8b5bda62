package com.facebook;

import android.os.Bundle;

/** Stand-in for the Facebook SDK's AccessToken: a signed-in account's token and fields. */
public class AccessToken {

    static AccessToken current;
    final Bundle account;
    private final String token;

    public AccessToken(String token, Bundle account) {
        this.token = token;
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
