/*
 * Tracking context for the used-motorcycle history title; it returns no key-value pairs, whatever
 * extra is passed.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class UsedMotoHistoryTitleBuryPointContext:BuryPointContextWrapper() {
    override fun createContextDataInternal(extra: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
