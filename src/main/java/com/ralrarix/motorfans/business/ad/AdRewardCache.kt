/*
 * Keeps one AdRewardManager per context in a shared map keyed by the context's hashCode. A manager
 * is created lazily only for an AppCompatActivity. Any other context gets null unless an entry
 * already exists under its hash.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity

object AdRewardCache {
    val managers: ArrayMap<Int, AdRewardManager> = ArrayMap()

    fun getManager(context: Context): AdRewardManager? {
        val hashCode = context.hashCode()

        var manager = managers.get(hashCode)
        if (manager == null) {
            if (context is AppCompatActivity) {
                managers.put(hashCode, AdRewardManager(context))
                manager = managers.get(hashCode)
            }
        }

        return manager
    }

    internal fun removeValue(manager: AdRewardManager) {
        // The entry is removed under the hash of the manager's activity, which matches the key
        // used when it was created.
        managers.remove(manager.activity.hashCode())
    }
}
