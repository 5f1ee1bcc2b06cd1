/*
 * Supplies a tracking context for the no-target row with no key/value pairs of its own, returning
 * an empty list for every event ID.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class SignNoTargetBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(eventID: String?): MutableList<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
