package com.veldevia.proxy.attribution;

/**
 * The login result as the one-key login entry ({@link YJYZ}) hands it out.
 */
public class LoginResult extends com.veldevia.proxy.yjyz.LoginResult {
}
