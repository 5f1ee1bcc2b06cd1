/*
 * Empty annotation with no members, kept at runtime so reflection can see it.
 */
package com.ralrarix.motorfans.modules.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KingBusinessType{
}
