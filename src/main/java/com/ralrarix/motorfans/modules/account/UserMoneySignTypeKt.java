/*
 * Holds two string constants, "1" and "3", named for the person and creator money sign types.
 */
package com.ralrarix.motorfans.modules.account;

import org.jetbrains.annotations.NotNull;

public final class UserMoneySignTypeKt {
   @NotNull
   public static final String MONEY_PERSON = "1";
   @NotNull
   public static final String MONEY_CREATOR = "3";
}
