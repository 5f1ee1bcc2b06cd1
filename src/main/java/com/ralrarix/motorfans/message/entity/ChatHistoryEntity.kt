package com.ralrarix.motorfans.message.entity

import androidx.annotation.Keep

/**
 * A used motor talked about earlier in a chat, as the chat's history list shows it.
 */
@Keep
class ChatHistoryEntity {
    var id: Int = 0
    /** The seller's user id. */
    var user_id: Int = 0
    var if_sell: Int = 0
    var title: String = ""
    var first_image: String? = null
    var price: Double = 0.0
    var status: Int = 0
    /** When the motor was first registered, in s. */
    var place_time_int: Long = 0
    var newMileage: String? = null
    var owner_province: String? = null
    var owner_city: String? = null
}
