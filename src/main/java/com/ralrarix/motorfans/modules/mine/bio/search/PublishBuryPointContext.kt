/*
 * Supplies the tracking context for the publish feed: each page gets one "tag" pair, and the
 * feed-item key maps to its own one-point set, while other keys use the base wrapper.
 */
package com.ralrarix.motorfans.modules.mine.bio.search

import android.text.TextUtils
import android.util.Pair

import com.ralrarix.motorfans.burylog.BuryPointFactory

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class PublishBuryPointContext : BuryPointContextWrapper() {
    override fun createContextDataInternal(pageKey: String?): MutableList<Pair<String, String>>? {
        return mutableListOf<Pair<String, String>>().apply {
            add(Pair.create("tag", ""))
        }
    }

    override fun transferKeyInternal(key: String?): MutableSet<BuryPoint>? {
        // Null or empty keys go to the base handling before the key match is tried.
        if (TextUtils.isEmpty(key)) {
            return super.transferKeyInternal(key)
        }

        return when (key) {
            "index_feed_item_key" -> {
                mutableSetOf(BuryPointFactory.normal(""))
            }
            else -> {
                super.transferKeyInternal(key)
            }
        }
    }
}
