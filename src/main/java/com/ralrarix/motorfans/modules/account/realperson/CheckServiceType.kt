package com.ralrarix.motorfans.modules.account.realperson

/**
 * The business a face-and-id check is made for, sent as its bizType: a user's or a creator's
 * (B端) wallet withdrawal, or the default check.
 */
enum class CheckServiceType(val serviceId: String) {
    DEFAULT("0"),
    USER_WITHDRAWAL("1"),
    CREATOR_WITHDRAWAL("3")
}
