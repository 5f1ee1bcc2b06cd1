package com.ralrarix.motorfans.modules.usedmotor

/**
 * The failure code the used-motor order API answers with when the motor cannot be traded online.
 */
val ERROR_UM_ONLINE_TRADE_NOT_SUPPORT: Int = 2001
