/*
 * Wraps a single SignDayVO2Impl as the payload of a success event.
 */
package com.ralrarix.motorfans.mine.sign.event

import com.ralrarix.motorfans.mine.vovh.SignDayVO2Impl

data class SupSuccessEvent(val dayVo: SignDayVO2Impl)
