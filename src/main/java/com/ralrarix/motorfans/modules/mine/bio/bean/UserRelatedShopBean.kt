package com.ralrarix.motorfans.modules.mine.bio.bean

import androidx.annotation.Keep

/**
 * A shop that a user is tied to, as listed in a chat with that user.
 */
@Keep
class UserRelatedShopBean {
    var shopId: String? = null
    var shopName: String = ""
    var logo: String = ""
    var address: String? = null
    /** Distance from the viewer, as text. */
    var distance: String? = null
    /** "1" for a used-motor member shop. */
    var secondHandCarMember: String? = null
    /** The services the shop offers. */
    var types: List<TypeData>? = null

    @Keep
    class TypeData {
        var typeId: String? = null
        var typeName: String? = null
    }
}
