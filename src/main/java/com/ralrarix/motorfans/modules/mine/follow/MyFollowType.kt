package com.ralrarix.motorfans.modules.mine.follow

import androidx.annotation.StringDef

/**
 * What a follow list shows: followed users, fans, topics, circles, brands, motors, cars, shops or
 * agencies.
 */
@StringDef("type_user", "type_fans", "type_topic", "type_zone", "type_brand", "type_motor",
        "type_car", "type_shop", "type_agency")
@Retention(AnnotationRetention.SOURCE)
annotation class MyFollowType
