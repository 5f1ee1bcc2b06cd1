package com.zenderen.android;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks one login attempt, so the page that started it can tell its own login success apart.
 */
public final class LoginActionToken {

    /**
     * The token of the latest login attempt, set by {@link TokenFactory}.
     */
    public static volatile LoginActionToken sLastLoginActionToken;

    /** How the login finished: 1 phone code, 2 one-key, 3 WeChat. */
    @IntDef({1, 2, 3})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Via {
    }

    @NonNull
    private final String token;

    LoginActionToken(@NonNull String token) {
        this.token = token;
    }

    @NonNull
    public String getToken() {
        return token;
    }
}
