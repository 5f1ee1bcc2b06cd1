package com.zenderen.android;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes a fresh {@link LoginActionToken} for each login attempt and remembers it as the latest.
 */
public final class TokenFactory {

    private static final AtomicLong sequence = new AtomicLong();

    private TokenFactory() {
    }

    @NonNull
    public static LoginActionToken loginToken(@NonNull Context context) {
        LoginActionToken token = new LoginActionToken(
                context.getClass().getName() + "#" + sequence.incrementAndGet());
        LoginActionToken.sLastLoginActionToken = token;
        return token;
    }
}
