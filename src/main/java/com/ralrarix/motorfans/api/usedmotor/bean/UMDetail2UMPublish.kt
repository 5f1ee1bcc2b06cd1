/*
 * Copies a used-motor detail record into a new publish form. Along the way it turns numbers into
 * strings and falls back to the stored publish phone when the record has no mobile. It also
 * replaces an empty goods name with the carport names or clears the model fields, and joins the
 * image URLs into one string. UMPublish2UMDetail maps the form back the other way.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.account.MobilePreferences
import com.ralrarix.motorfans.modules.base.chaos.BeanCopyStrategy
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

object UMDetail2UMPublish : BeanCopyStrategy<UsedMotorDetailEntity, UsedMotorPublishDto> {

    override fun apply(from: UsedMotorDetailEntity): UsedMotorPublishDto = UsedMotorPublishDto().apply {
        // When isLocData is set, only the shown license images are blanked; drivingLicenseImage
        // and copyDrivingLicenseImages further down are still copied from the record.
        if (from.isLocData) {
            this.showDrivingLicenseImage = ""
            this.showCopyDrivingLicenseImages = ""
        } else {
            this.showDrivingLicenseImage = from.drivingLicenseImage ?: ""
            this.showCopyDrivingLicenseImages = from.copyDrivingLicenseImages ?: ""
        }
        this.mobileWechat = from.mobileWechat
        this.limitLicenseDay = from.limitLicenseDay
        this.limitLicenseMessage = from.limitLicenseMessage
        this.userLicenseDisabled = from.userLicenseDisabled
        this.reasonTypeDetailVO = from.reasonTypeDetailVO
        // The form holds this flag as a number, so true becomes 1 and false becomes 0.
        this.isVerifyFailed = if (from.isVerifyFailed) 1 else 0
        this.placeStatus = from.placeStatus
        this.usedMotorId = from.id?.toString()
        // A null value or text that is not a whole number, like "yes", gives 0.
        this.synchroHoop = from.synchroHoop?.toIntOrNull() ?: 0
        // Always reset to 0, whatever the record holds.
        this.syncBrand2TitleLimit = 0
        this.title = from.title
        this.vehicleCondition = from.vehicleCondition
        this.goodsName = from.goodsName
        this.goodsPic = from.goodsPic
        this.brandName = from.brandName
        this.brandId = from.brandId
        this.brandLogo = from.brandLogo
        this.goodsId = from.goodsId
        this.carId = from.carId
        this.carName = from.carName
        this.mileage = from.mileage?.toString()
        this.transferTimes = from.transferTimes
        this.price = from.price?.toString()
        this.carBalancePayment = from.carBalancePayment
        this.buyPrice = from.buyPrice?.toString()
        this.billNum = from.billNum
        this.saleStatus = from.saleStatus
        this.agreePush = from.agreePush
        this.videoId = from.videoInfo?.fileId
        // With no goods name, the carport brand and goods names are used only when both are
        // present. Otherwise goodsName, goodsId, brandName, brandId and goodsPic are all cleared.
        if (from.goodsName.isNullOrBlank()) {
            if (!from.carportName.isNullOrBlank() && !from.carportGoodsName.isNullOrBlank()) {
                this.brandName = from.carportName
                this.goodsName = from.carportGoodsName
            } else {
                this.goodsName = null
                this.goodsId = null
                this.brandName = null
                this.brandId = null
                this.goodsPic = null
            }
        }
        // A value such as "1,3" adds "1" and then "3" to provideService; a null value adds
        // nothing.
        from.provideServiceNum?.split(",")?.forEach {
            provideService.addValue(it)
        }
        // 默认车主手机号
        this.mobile = from.mobile ?: MobilePreferences.umPublishPhone
        this.ownerCity = from.ownerCity
        this.ownerProvince = from.ownerProvince
        this.licensePlateProvince = from.licensePlateProvince
        this.licensePlateCity = from.licensePlateCity
        this.licensePlateAddress = from.licensePlateAddress
        this.licensePlateNumber = from.licensePlateNumber
        // A null placeTime stays null; otherwise it is taken as a long timestamp and formatted by
        // TimeUtil.
        this.placeTime = from.placeTime?.toLong()?.let { TimeUtil.formatTimeStyle2(it) }
        this.discardedTime = from.newDiscardTime
        this.wechatName = from.wechatName
        this.drivingLicenseImage = from.drivingLicenseImage
        this.copyDrivingLicenseImages = from.copyDrivingLicenseImages
        this.realCarImages = from.realCarImages
        this.firstImage = from.firstImage
        // No images gives null and one image gives that URL alone, while two or more are joined
        // with commas, as "a,b".
        this.images = from.imageThumbList?.map { it.imgOrgUrl }?.let {
            if (it.size <= 1) it.firstOrNull() else it.joinToString(",")
        }
        this.greenStandards = from.greenStandards
    }
}
