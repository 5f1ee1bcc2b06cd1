package com.ralrarix.motorfans.modules.account.realperson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a string that holds an account's id-card verify state (the nameCategory code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IdentityCardVerifyState {
}
