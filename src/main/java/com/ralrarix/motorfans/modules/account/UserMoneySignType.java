/*
 * Marker annotation for method parameters, kept at runtime, with no members. It declares both the
 * Java and the Kotlin parameter targets.
 */
package com.ralrarix.motorfans.modules.account;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@Target(ElementType.PARAMETER)
public @interface UserMoneySignType {
  
}
