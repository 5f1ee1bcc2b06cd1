/* Stand-in for the short-video SDK's @Visible marker (com.aliyun.Visible): marks classes kept visible to
 * the app through obfuscation. */
package com.aliyun;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Visible {
}
