package com.ralrarix.motorfans.api.usedmotor.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds a used-motor business-type code of the server.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UsedMotorBusinessType {
}
