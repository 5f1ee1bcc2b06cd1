/*
 * Adapts the riding settings screen to the AndroidX Activity Result API: launching opens the
 * intent from RidingSettingActivity.getRidingIntent, ignoring the input, and every result parses
 * to an empty string.
 */
package com.ralrarix.motorfans.map.riding.presenter

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.ralrarix.motorfans.map.riding.RidingSettingActivity

class RidingSettingResultContract : ActivityResultContract<String, String>() {
    override fun createIntent(context: Context, input: String?): Intent {
        return RidingSettingActivity.getRidingIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return "";
    }

}
