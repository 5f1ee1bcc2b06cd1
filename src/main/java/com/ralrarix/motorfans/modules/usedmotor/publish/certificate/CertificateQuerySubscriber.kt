/*
 * Handles the result for one certificate image on UsedMotorCertificateActivity, and requestType
 * picks the driving licence or its copy. A returned URL is saved on the activity's certificateDto
 * and shown. On failure only the constructor url is shown, and nothing is saved.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class CertificateQuerySubscriber(private val requestType: Int,
                                 private val activity: UsedMotorCertificateActivity,
                                 private val url: String
) : CommonRetrofitSubscriber<String>() {
    override fun onComplete() {
        super.onComplete()
        activity.dismissLoadingDialog()
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
        with(activity) {
            // A requestType that matches neither branch does nothing.
            when (requestType) {
                licenseType -> {// 行驶证
                    showRemoteLicense(url)
                }
                typeCopyLicense -> {// 副本
                    fuBenLayout?.setRemoteUrl(url)
                }
            }
        }
    }

    override fun needInterceptFailureMsg(i: Int): Boolean {
        return true
    }

    override fun onSuccess(t: String?) {
        super.onSuccess(t)
        // This local url comes from the response and shadows the constructor url; a null response
        // updates nothing.
        val url = t ?: return
        with(activity) {
            when (requestType) {
                licenseType -> {// 行驶证
                    certificateDto.showDrivingLicenseImage = url
                    showRemoteLicense(url)
                }
                typeCopyLicense -> {// 副本
                    certificateDto.showCopyDrivingLicenseImages = url
                    fuBenLayout?.setRemoteUrl(url)
                }
            }
        }
    }
}
