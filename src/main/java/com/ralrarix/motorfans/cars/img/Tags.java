package com.ralrarix.motorfans.cars.img;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter that holds a photo tag name of the model gallery ("外观", "细节" ...).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tags {
}
