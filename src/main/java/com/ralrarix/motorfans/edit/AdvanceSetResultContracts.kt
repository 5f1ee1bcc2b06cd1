/*
 * Launch contract for PublishAdvancedSettingActivity. It sends the current AdvanceConfig as a
 * Parcelable extra under "d" and parses the edited config back from the same key. The input is
 * required, while the result is null when the screen is not confirmed or the extra is absent.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.edit.po.AdvanceConfig

class AdvanceSetResultContracts : ActivityResultContract<AdvanceConfig, AdvanceConfig?>() {

    override fun createIntent(context: Context, input: AdvanceConfig): Intent {
        val intent = Intent(context, PublishAdvancedSettingActivity::class.java)
        intent.putExtra("d",input)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AdvanceConfig? {
        if (RESULT_OK == resultCode) {
            if (intent != null) {
                // From API 33 the typed getParcelableExtra is used; older versions read an untyped
                // Parcelable and safe-cast it.
                val extroInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("d", AdvanceConfig::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("d") as? AdvanceConfig?
                }
                // This check rejects a null value, so an absent or mismatched extra falls through
                // to null.
                if (extroInfo is AdvanceConfig) {
                    return extroInfo
                }
            }
        }
        return null
    }
}
