/*
 * Annotation holding the string codes for the two clue types.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor;

public @interface RentalClueType {

    String TYPE_MOBILE = "1";
    String TYPE_WECHAT = "2";

}
