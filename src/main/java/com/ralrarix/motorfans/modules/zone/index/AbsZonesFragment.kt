package com.ralrarix.motorfans.modules.zone.index

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonFragment

/**
 * A list tab of the motor-friend pages (models, interests, zone admin logs and mutes). Each tab
 * gives its main list, and a tab that can reload does so on [onRefreshRequest].
 */
abstract class AbsZonesFragment : CommonFragment(), ZoneIndexContract.ChildInteract {

    /** The tab's main list, null before its view exists. */
    abstract fun mainRv(): RecyclerView?

    override fun onRefreshRequest() {
    }
}
