package com.ralrarix.motorfans.event;

/**
 * Posted when a login page was left without logging in; token names the page's sign-in pipe.
 */
public class LoginCancelEvent {
    public String token;

    public LoginCancelEvent(String token) {
        this.token = token;
    }
}
