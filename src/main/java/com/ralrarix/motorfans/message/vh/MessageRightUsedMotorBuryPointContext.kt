package com.ralrarix.motorfans.message.vh

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Tracking context of an own used-motor message row: it adds no fields of its own and takes the
 * rest from the list's context it is wrapped by.
 */
class MessageRightUsedMotorBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
        return emptyList()
    }
}
