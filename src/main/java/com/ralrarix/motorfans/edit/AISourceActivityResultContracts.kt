/*
 * Launch contract for AISourceSettingActivity. It passes the current AISourceData under the extra
 * key "d" and reads the edited value back from the same key.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.edit.po.AISourceData

class AISourceActivityResultContracts : ActivityResultContract<AISourceData?, AISourceData?>() {

    override fun createIntent(context: Context, input: AISourceData?): Intent {
        val intent = Intent(context, AISourceSettingActivity::class.java)
        // A null input adds no extra, and the activity then falls back to a default with nothing
        // selected.
        input?.let {
            intent.putExtra("d", it)
        }

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): AISourceData? {
        // A result other than RESULT_OK, a missing intent, or an extra of another type all yield
        // null.
        if (RESULT_OK == resultCode) {
            val extroInfo = intent?.getSerializableExtra("d")
            if (extroInfo is AISourceData) {
                return extroInfo
            }
        }
        return null
    }
}
