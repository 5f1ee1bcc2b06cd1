/*
 * Activity-result contract that launches UsedMotorCertificateActivity with a config and a DTO,
 * then reads back a CertificateDTO.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kotlin.Pair

class PublishCertificateResultContract : ActivityResultContract<Pair<CertificateConfig, CertificateDTO>, CertificateDTO?>() {
    companion object {
        const val KEY_RESULT = "r"
    }

    override fun createIntent(context: Context, data: Pair<CertificateConfig, CertificateDTO>): Intent {
        return UsedMotorCertificateActivity.newIntent(context, data.first, data.second)
    }

    /**
     * resultCode is not checked. Null comes back when the intent is missing, or when the
     * KEY_RESULT extra is absent or is not a CertificateDTO.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CertificateDTO? {
        return intent?.getSerializableExtra(KEY_RESULT) as? CertificateDTO
    }
}
