/*
 * Launches SwitchDownloadAccessActivity with a SwitchState passed under extra "d", and turns its
 * reply back into a SwitchState read from that same key.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.util.SwitchState

class DownloadResultContracts : ActivityResultContract<SwitchState, SwitchState>() {

    override fun createIntent(context: Context, input: SwitchState): Intent {
        return Intent(context, SwitchDownloadAccessActivity::class.java).apply {
            putExtra("d", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SwitchState? {
        // A cancelled result or a null intent gives null, which the caller ignores. On API 33+ the
        // typed overload checks the class; below that, as? turns a mismatched type into null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "d",
                    SwitchState::class.java
                )
            } else {
                intent.getSerializableExtra("d") as? SwitchState
            }
        }
        return null
    }
}
