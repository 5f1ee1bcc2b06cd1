package com.ralrarix.motorfans.api.usedmotor.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a value that holds the status of a used-motor / rental good (the server's code).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GoodsStatus {
}
