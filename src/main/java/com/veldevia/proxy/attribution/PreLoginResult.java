package com.veldevia.proxy.attribution;

/**
 * The pre-login result as the one-key login entry ({@link YJYZ}) hands it out.
 */
public class PreLoginResult extends com.veldevia.proxy.yjyz.PreLoginResult {
}
