/*
 * Returns an empty list of context pairs for any input string, so this wrapper adds no key-value
 * data of its own.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.util.Pair
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class MotorModelZoneBuryPointContext constructor() : BuryPointContextWrapper(){
    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
        return Collections.emptyList<Pair<String, String>>()
    }

}
