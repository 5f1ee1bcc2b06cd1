package com.ralrarix.motorfans.modules.mine.bio

/**
 * Posted on the EventBus when a user is put on (status 1) or taken off (status 0) the blacklist. [userType] -1 means any kind of user.
 */
class BlackUserChangedEvent @JvmOverloads constructor(
    val status: Int,
    val targetUser: String?,
    var userType: Int = -1
)
