package com.ralrarix.motorfans.util.upload

/**
 * Business type sent with an image upload (the `businessType` field); [DEFAULT] names none and
 * is refused by the upload handler.
 */
enum class PicUploadType(val code: String) {
    DEFAULT(""),
    CONTENT("content"),
    FEED_BACK("feed_back"),
    USED_CAR_DETAIL("used_car_detail"),
    MOTOR_CARBARN("motor_carbarn"),
    HOOP("hoop"),
    PRIVACY("privacy"),
    PRIVATE_LETTER("private_letter"),
    MALL("mall"),
    LINE("line"),
    SHOP_INFO("shop_info"),
    MOTOR_RIDE_LINE("motor_ride_line"),
    CYCLING("cycling"),
    AVATAR_IMG("avatar_img")
}
