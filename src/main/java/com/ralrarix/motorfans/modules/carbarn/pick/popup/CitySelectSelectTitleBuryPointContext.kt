/*
 * Supplies an empty list of tracking key-value pairs for every key, so this context adds no data
 * of its own.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.util.Pair

import java.util.Collections

import osp.leobert.android.tracker.BuryPointContextWrapper

class CitySelectSelectTitleBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
        return Collections.emptyList()
    }
}
