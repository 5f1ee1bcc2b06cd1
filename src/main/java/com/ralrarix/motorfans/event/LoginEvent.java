package com.ralrarix.motorfans.event;

/**
 * Posted when the login state changed; type tells how the login came about (0 by default).
 */
public class LoginEvent {
    public boolean hasLogin;
    public int type;

    public LoginEvent(boolean hasLogin) {
        this(hasLogin, 0);
    }

    public LoginEvent(boolean hasLogin, int type) {
        this.hasLogin = hasLogin;
        this.type = type;
    }
}
