/*
 * Supplies tracking context for car identification items, adding no key-value pairs: every point
 * key gets an empty list.
 */
package com.ralrarix.motorfans.mine.vovh

import android.util.Pair

import osp.leobert.android.tracker.BuryPointContextWrapper

class CarIdentifyItemBuryPointContext : BuryPointContextWrapper() {

    override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {

        return emptyList()
    }


}
