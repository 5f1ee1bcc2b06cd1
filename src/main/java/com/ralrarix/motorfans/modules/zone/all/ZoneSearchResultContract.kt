/*
 * Opens the zone search screen for a result and turns its reply into the chosen ZoneEntity, or
 * null when no valid zone comes back.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

class ZoneSearchResultContract : ActivityResultContract<Intent?, ZoneEntity?>() {

    override fun createIntent(context: Context, input: Intent?): Intent {
        // A caller-supplied intent is used unchanged, so it can carry its own extras or target. A
        // null input starts ZoneSearchActivity.
        return if (input == null) Intent(context, ZoneSearchActivity::class.java) else input
    }


    override fun parseResult(i: Int, intent: Intent?): ZoneEntity? {
        // Only RESULT_OK with a ZoneEntity under KEY_RESULT yields a zone. A cancellation, a
        // missing extra or an extra of another type all return null.
        if (i == Activity.RESULT_OK) {
            val zone = intent?.getSerializableExtra(KEY_RESULT)
            if (zone is ZoneEntity)
                return zone
        }
        return null
    }

    companion object{
        const val KEY_RESULT = "r"
    }
}
