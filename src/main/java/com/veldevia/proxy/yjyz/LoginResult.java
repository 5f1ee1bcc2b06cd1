package com.veldevia.proxy.yjyz;

/**
 * The tokens of a one-key login, which the app's server exchanges for the phone number.
 */
public class LoginResult {

    public String opToken;
    public String token;
    public String operator;

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }
}
