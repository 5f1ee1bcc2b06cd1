/*
 * Links a caller to MotorDealCarSelectListActivity through the Activity Result API: the input
 * ExtraEntity goes out as an intent extra, and a chosen DealCarStyleEntity comes back.
 */
package com.ralrarix.motorfans.cars.deal.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity

class DealCarSelectResultContract :
    ActivityResultContract<ExtraEntity?, DealCarStyleEntity?>() {
    override fun createIntent(context: Context, entity: ExtraEntity?): Intent {
        return Intent(context, MotorDealCarSelectListActivity::class.java).apply {
            this.putExtra(MotorDealCarSelectListActivity.EXTRA_DATA, entity)
        }
    }

    /**
     * Null is returned for any result other than RESULT_OK, and also when the result intent lacks
     * RESULT_DATA or holds another type.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): DealCarStyleEntity? {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.getSerializableExtra(MotorDealCarSelectListActivity.RESULT_DATA) as? DealCarStyleEntity
        } else {
            null
        }
    }
}
