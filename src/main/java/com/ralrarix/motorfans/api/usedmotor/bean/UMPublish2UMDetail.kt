/*
 * Builds a used-motor detail record from a publish form, the reverse of UMDetail2UMPublish. Text
 * fields are parsed back into numbers and the date text back into a timestamp. The video fields
 * are gathered into a MallVideoInfo, and the comma-joined image string is split into ImageEntity
 * objects.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.modules.base.chaos.BeanCopyStrategy
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto

object UMPublish2UMDetail : BeanCopyStrategy<UsedMotorPublishDto, UsedMotorDetailEntity> {

    /**
     * synchroHoop is an Int on the form and goes into the constructor as text, so 1 becomes "1".
     */
    override fun apply(from: UsedMotorPublishDto): UsedMotorDetailEntity = UsedMotorDetailEntity(synchroHoop = from.synchroHoop.toString()).apply {
        this.placeStatus = from.placeStatus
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
        // Text that fails to parse, like "12k", becomes null rather than throwing, here and for
        // price and buyPrice.
        this.mileage = from.mileage?.toIntOrNull()
        this.transferTimes = from.transferTimes
        this.price = from.price?.toIntOrNull()
        this.buyPrice = from.buyPrice?.toIntOrNull()
        this.billNum = from.billNum
        this.saleStatus = from.saleStatus
        this.agreePush = from.agreePush
        this.provideServiceNum = from.provideService.toString()
        // videoCar is set to 1 and videoInfo is built only when videoId is non-empty; otherwise
        // both keep the values of a new record.
        from.videoId.takeIf { !it.isNullOrEmpty() }?.let {
            this.videoCar = 1
            this.videoInfo = MallVideoInfo(
                    duration = from.videoDuration,
                    coverUrl = from.videoCoverUrl,
                    sourceVideoUrl = from.videoUrl,
                    fileId = from.videoId
            )
        }
        this.mobile = from.mobile
        this.ownerCity = from.ownerCity
        this.ownerProvince = from.ownerProvince
        this.licensePlateProvince = from.licensePlateProvince
        this.licensePlateCity = from.licensePlateCity
        this.licensePlateAddress = from.licensePlateAddress
        this.licensePlateNumber = from.licensePlateNumber
        // The form's date text is parsed with the pattern yyyy-MM-dd into a timestamp, and a null
        // date stays null.
        this.placeTime = from.placeTime?.let { TimeUtil.date2TimeStamp(it, "yyyy-MM-dd") }
        this.wechatName = from.wechatName
        this.drivingLicenseImage = from.drivingLicenseImage
        this.greenStandards = from.greenStandards

        this.newDiscardTime = from.discardedTime
        this.copyDrivingLicenseImages = from.copyDrivingLicenseImages
        this.realCarImages = from.realCarImages
        // A null or blank images string leaves the thumbnail list as it is, while "a,b" yields two
        // ImageEntity objects whose imgOrgUrl values are a and b.
        from.images.takeUnless { it.isNullOrBlank() }?.split(",")?.map {
            ImageEntity().apply {
                this.imgOrgUrl = it
            }
        }?.let {
            this.setImageThumbList(it)
        }
    }
}
