package com.ralrarix.motorfans.api.usedmotor.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds a used-motor sale-status code of the server.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UsedMotorSellStatus {
}
