package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import java.io.Serializable

/**
 * The licence part of a used-motor post, passed to UsedMotorCertificateActivity and back
 * (PublishCertificateResultContract). PublishStep1.jumpLicenseDTO fills it from the post in this
 * parameter order and applyLicenseDTO copies it back.
 *
 * licenseImage, copyDrivingLicenseImages and realCarImages are the uploaded keys; the show* pair
 * are signed URLs for display. isVerifyFailed is 1 when review failed, and clientConf then names
 * the field that failed. greenStatus is "1" (meets the green standard) or "2"; scrapLimitMax is
 * the years from registration to scrapping. umId is the post id, empty for a new post.
 */
data class CertificateDTO(
    var showDrivingLicenseImage: String = "",
    var showCopyDrivingLicenseImages: String = "",
    var userLicenseDisabled: Boolean = false,
    var limitLicenseDay: String = "",
    var limitLicenseMessage: String = "",
    var clientConf: String? = null,
    var isVerifyFailed: Int = 0,

    var licenseImage: String? = null,
    var placeTime: String? = null,
    var licensePlate: MotorPlateDTO = MotorPlateDTO(),
    var discardedTime: String? = null,
    var copyDrivingLicenseImages: String? = null,
    var realCarImages: String? = null,
    var greenStatus: String? = null,
    var ocrId: String? = null,
    var scrapLimitMax: Int = 13,
    var goodsId: Int? = null,
    var carId: Int? = null,
    var greenStandards: String? = null,
    var checkCarId: Boolean? = true,
    var umId: String = ""
) : Serializable
