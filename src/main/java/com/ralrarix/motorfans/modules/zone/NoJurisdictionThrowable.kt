package com.ralrarix.motorfans.modules.zone

/**
 * Thrown by a UserRole check when the role may not act on the target; the message says why and is
 * shown to the user.
 */
class NoJurisdictionThrowable(message: String) : Throwable(message)
