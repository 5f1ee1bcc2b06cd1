package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service: the app user the reports belong to.
 */
final class UserInfo {

    private static volatile String userId = "";

    private UserInfo() {
    }

    static String getUserId() {
        return userId;
    }
}
