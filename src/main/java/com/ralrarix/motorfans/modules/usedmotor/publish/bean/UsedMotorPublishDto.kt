/*
 * Holds the form state for publishing or editing a used motorcycle listing and turns it into
 * request parameters. Fields tagged with ApiParam are collected by IRequestDto.Helper.transform
 * inside toRequestParams. The placeStatus setter and the drivingLicenseImage setter work together
 * to keep three per-status image slots in step with the single image value that gets sent.
 * toRequestParams changes the object before building the map: it clears ownerDistrict, derives
 * firstImage and sometimes overwrites images. Because of this, state read after a call reflects
 * those changes.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.log.L
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.usedmotor.bean.ReasonTypeDetailVO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

/**
 * Used car upload request parameters (including modify)
 */
class UsedMotorPublishDto : IRequestDto, Serializable {

    /**
     * Sent to the server under the key "id", not under its property name.
     */
    @ApiParam(name = "id", state = ParamState.Optional)
    var usedMotorId: String ?= null
    @ApiParam(name = "carId", state = ParamState.Optional)
    var carId: Int ? = null
    @ApiParam(name = "goodsId", state = ParamState.Optional)
    var goodsId: Int ? = null
    /**
     * Has no ApiParam tag; it is read by showName and toString.
     */
    var carName :String ? =null
    @ApiParam(name = "brandId", state = ParamState.Optional)
    var brandId: Int ? = null
    @ApiParam(name = "title", state = ParamState.Optional)
    var title: String ? = null
    @ApiParam(name = "ownerName", state = ParamState.Optional)
    var ownerName: String ? = null
    /**
     * 车主在派出所注册时的发动机号
     */
    @ApiParam(name = "engineNumber", state = ParamState.Optional)
    var engineNumber: String ? = null
    /**
     * 汽车的身份证ID
     */
    @ApiParam(name = "vehicleIdentificationNumber", state = ParamState.Optional)
    var vehicleIdentificationNumber: String ? = null
    /**
     * 用户ID # 非必传
     */
    @ApiParam(name = "uid", state = ParamState.Optional)
    var uid: String ? = null
    /**
     * 非必传
     */
    @ApiParam(name = "autherid", state = ParamState.Optional)
    var autherid: String ? = null
    /**
     * 车况描述
     */
    @ApiParam(name = "vehicleCondition", state = ParamState.Optional)
    var vehicleCondition: String ? = null
    /**
     * 商品图片 多张图片以逗号（,）分隔 # 非必传
     */
    @ApiParam(name = "images", state = ParamState.Optional)
    var images: String ? = null
    /**
     * 视频ID
     */
    @ApiParam(name = "videoId", state = ParamState.Optional)
    var videoId: String ? = null
    /**
     * 品牌的名称
     */
    @ApiParam(name = "brandName", state = ParamState.Optional)
    var brandName: String ? = null
    /**
     * 品牌的LOGO
     */
    @ApiParam(name = "brandLogo", state = ParamState.Optional)
    var brandLogo: String ? = null
    /**
     * 表显里程（公里）
     */
    @ApiParam(name = "mileage", state = ParamState.Optional)
    var mileage: String ? = null
    /**
     * 上牌时间
     */
    @ApiParam(name = "placeTime", state = ParamState.Optional)
    var placeTime: String ? = null
    /**
     * 过户次数
     */
    @ApiParam(name = "transferTimes", state = ParamState.Optional)
    var transferTimes: Int? = null
    /**
     * 我的预期价格
     */
    @ApiParam(name = "price", state = ParamState.Optional)
    var price: String ? = null
    /**
     * 售价
     */
    @ApiParam(name = "buyPrice", state = ParamState.Optional)
    var buyPrice: String ? = null
    /**
     * 手机区号
     */
    @ApiParam(name = "mobileCode", state = ParamState.Optional)
    var mobileCode: String ? = null

    @ApiParam(name = "mobile", state = ParamState.Optional)
    var mobile: String ? = null

    var mobileWechat: Int = 0

    /**
     * 归属地省
     */
    @ApiParam(name = "ownerProvince", state = ParamState.Optional)
    var ownerProvince: String ? = null
    /**
     * 归属地市
     */
    @ApiParam(name = "ownerCity", state = ParamState.Optional)
    var ownerCity: String ? = null
    /**
     * 归属地区
     */
    @ApiParam(name = "ownerDistrict", state = ParamState.Optional)
    var ownerDistrict: String ? = null
    /**
     * 微信号
     */
    @ApiParam(name = "wechatName", state = ParamState.Optional)
    var wechatName: String ? = null

    /**
     * 参数类型值
     */
    @ApiParam(name = "provideService", state = ParamState.Optional)
    val provideService: ApiParam.MultiValue = ApiParam.MultiValue(",")

    /**
     * 产品名称
     */
    @ApiParam(name = "goodsName", state = ParamState.Optional)
    var goodsName: String? = null
    /**
     * 车图片URL
     */
    @ApiParam(name = "firstImage", state = ParamState.Optional)
    var firstImage: String? = null
    @ApiParam(name = "goodsPic", state = ParamState.Optional)
    var goodsPic: String? = null

    /**
     * Gson reads this through IntegerTypeAdapter. notSeason treats the value 6 as its special
     * case.
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("saleStatus")
    var saleStatus: Int = 0

    var videoCoverUrl: String? = null
    var videoDuration: String? = null
    var videoUrl: String? = null
    var reasonTypeDetailVO: ReasonTypeDetailVO? = null



    /**
     * The value 1 makes verifyFailed return true; any other value means not failed.
     */
    var isVerifyFailed: Int = 0

    //门店
    var synchroHoop = 0

    @ApiParam(name = "licensePlateNumber", state = ParamState.Optional)
    var licensePlateNumber: String ? = null
    @ApiParam(name = "licensePlateAddress", state = ParamState.Optional)
    var licensePlateAddress: String ? = null
    @ApiParam(name = "licensePlateProvince", state = ParamState.Optional)
    var licensePlateProvince: String ? = null
    @ApiParam(name = "licensePlateCity", state = ParamState.Optional)
    var licensePlateCity: String ? = null

    /**
     * Status 0, 1 and 2 pick the driving licence, invoice and contract image slots, matching the
     * prompts in placeImgInfo. Changing the status swaps drivingLicenseImage to the new slot. For
     * example, status 0 holding image A switched to 1 with an empty slot gives null, and switching
     * back to 0 restores A. Any other status leaves the image as it is.
     */
    @ApiParam(name = "placeStatus", state = ParamState.Optional)
    var placeStatus: Int = 0
        set(value) {
            field = value
            // The backing field is assigned first on purpose. The drivingLicenseImage setter reads
            // placeStatus, so it writes the restored value back into the new status's own slot,
            // not the old one.
            drivingLicenseImage = when (field) {
                0-> drivingLicenseImage0
                1-> drivingLicenseImage1
                2-> drivingLicenseImage2
                else-> drivingLicenseImage
            }
        }


    @ApiParam(name = "billNum", state = ParamState.Optional)
    var billNum: String ?= null

    /**
     * Each assignment is also copied into the slot for the current placeStatus, so switching
     * status later can restore it. The other statuses' slots are left untouched.
     */
    @ApiParam(name = "drivingLicenseImage", state = ParamState.Optional)
    var drivingLicenseImage: String ?= null
        set(value) {
            field = value

            when (placeStatus) {
                0->
                    drivingLicenseImage0 = value
                1->
                    drivingLicenseImage1 = value
                2->
                    drivingLicenseImage2 = value
            }
        }

    /**
     * These are the per-status stores, indexed by placeStatus 0, 1 and 2, that the has*Image
     * checks read.
     */
    var drivingLicenseImage0: String ?= null
    var drivingLicenseImage1: String ?= null
    var drivingLicenseImage2: String ?= null

    @ApiParam(name = "greenStandards", state = ParamState.Optional)
    var greenStandards: String ?= null
    @ApiParam(name = "discardedTime", state = ParamState.Optional)
    var discardedTime: String ?= null
    @ApiParam(name = "copyDrivingLicenseImages", state = ParamState.Optional)
    var copyDrivingLicenseImages: String ?= null

    // 实拍车图
    @ApiParam(name = "realCarImages", state = ParamState.Optional)
    var realCarImages: String ?= null

    @ApiParam(name = "appealMobile", state = ParamState.Optional)
    var appealMobile: String ?= null
    @ApiParam(name = "appealImages", state = ParamState.Optional)
    var appealImages: String ?= null

    @ApiParam(name = "agreePush", state = ParamState.Optional)
    var agreePush: Int ?= null

    var userLicenseDisabled: Boolean = false

    @ApiParam(name = "carBalancePayment", state = ParamState.Optional)
    var carBalancePayment: String ?= null

    @ApiParam(name = "ocrId", state = ParamState.Optional)
    var ocrId: String ?= null

    /**
     * Splits discardedTime on the given separator and needs exactly three parts, each parsed as an
     * integer. For example, "2020-05-01" with "-" gives [2020, 5, 1], while "2020-05" gives null.
     * A non-numeric part, including one with spaces, throws; the exception is logged and null is
     * returned.
     */
    fun discardTimeArray(split:String):IntArray?{
        val discard:List<String>? =
            discardedTime?.split(split)
        try {
            if (discard == null) return null
            if (discard.size != 3) return null

            val discardArray = IntArray(discard.size)

            for(i in discardArray.indices){
                discardArray[i]= Integer.parseInt(discard[i])
            }

            return discardArray
        } catch (e: Exception) {
            L.e(e)
        }
        return null
    }
    /**
     * Same parsing as discardTimeArray but for placeTime. A null time, a wrong part count or an
     * unparsable part gives null.
     */
    fun placeTimeArray(split:String): IntArray? {

        val place: List<String>? =
            placeTime?.split(split)
        try {
            if (place == null) return null
            if (place.size != 3) return null

            val placeArray = IntArray(place.size)

            for(i in placeArray.indices){
                placeArray[i]= Integer.parseInt(place[i])
            }

            return  placeArray
        } catch (e: Exception) {
            L.e(e)
        }
        return null
    }


    /**
     * Mutates this object before building the map, so repeated calls see the already cleared
     * district and the derived firstImage and images.
     */
    override fun toRequestParams(): MutableMap<String, String> {

        // Clear district when uploading
        ownerDistrict = ""

        // 清除赠品服务
        provideService.removeValue("")
        provideService.removeValue(null)

        // Picks the cover image. With status 2, the contract picture goodsPic is used and also
        // replaces images, or both become "" when it is blank. Otherwise a present videoId uses
        // videoCoverUrl. Otherwise the first entry of images is used.
        firstImage = when {
            placeStatus == 2 -> {
                if (this.goodsPic == null || this.goodsPic!!.isBlank()) {
                    images = ""
                    ""
                } else {
                    images = goodsPic
                    goodsPic
                }
            }

            !videoId.isNullOrEmpty() -> {
                videoCoverUrl
            }

            else -> {
                // First image is the first entry of the comma separated list
                images.run {
                    when {
                        null == this -> null
                        // For example, "a.jpg,b.jpg" yields "a.jpg", and a list that starts with a
                        // comma yields "". A blank single value falls through to null.
                        contains(",") -> substring(0, indexOf(","))
                        !isBlank() -> this
                        else -> null
                    }
                }
            }
        }

        // Runs after all the mutations above so that the derived firstImage, images and cleared
        // fields are what get sent.
        var map = IRequestDto.Helper.transform(this)
        // The date is sent with a midnight time suffix, for example "2020-05-01" becomes
        // "2020-05-01 00:00:00". The suffix is added only if the key made it into the map.
        if (map.containsKey("placeTime")) {
            map["placeTime"] = map["placeTime"] + " 00:00:00"
        }
        if (map.containsKey("discardedTime")) {
            map["discardedTime"] = map["discardedTime"] + " 00:00:00"
        }
        // Always set from the logged-in user held by IUserInfoHolder, independent of the uid
        // field.
        map["userId"] = IUserInfoHolder.userInfo.getUid().toString()

        // Only send the fields that belong to the current place status
        if (placeStatus != 0) {
            map.remove("licensePlateAddress")
            map.remove("licensePlateCity")
            map.remove("licensePlateNumber")
            map.remove("licensePlateProvince")
        }
        // With status 2, neither the plate fields nor billNum are sent; status 0 keeps only the
        // plate fields, and status 1 keeps only billNum.
        if (placeStatus != 1) {
            map.remove("billNum")
        }

        // A goodsId of -1 is removed from the parameters. Any other value stays as transform
        // produced it.
        if (goodsId != null && goodsId == -1) {
            map.remove("goodsId")
        }

        return map
    }

    /**
     * Builds a one-line dump of most fields for logging. A null or empty images is printed as
     * nothing.
     */
    override fun toString(): String {
        return "UsedMotorPublishDto(usedMotorId=$usedMotorId,carId=$carId" +
                "carName=$carName" +
                "goodsId=$goodsId" +
                "brandId=$brandId" +
                "title=$title" +
                "ownerName=$ownerName" +
                "engineNumber=$engineNumber" +
                "vehicleIdentificationNumber=$vehicleIdentificationNumber" +
                "uid=$uid" +
                "autherid=$autherid" +
                "vehicleCondition=$vehicleCondition" +
                "images=${if (images.isNullOrEmpty()) "" else images}" +
                "videoId=$videoId" +
                "videoUrl=$videoUrl" +
                "videoCoverUrl=$videoCoverUrl" +
                "videoDuration=$videoDuration" +
                "brandName=$brandName" +
                "brandLogo=$brandLogo" +
                "mileage=$mileage" +
                "placeTime=$placeTime" +
                "transferTimes=$transferTimes" +
                "price=$price" +
                "buyPrice=$buyPrice" +
                "mobile=$mobile" +
                "ownerProvince=$ownerProvince" +
                "ownerCity=$ownerCity" +
                "wechatName=$wechatName" +
                "goodsName=$goodsName" +
                "firstImage=$firstImage" +
                "drivingLicenseImage=$drivingLicenseImage" +
                "synchroHoop=$synchroHoop" +
                "licensePlateNumber=$licensePlateNumber" +
                "licensePlateAddress=$licensePlateAddress" +
                "licensePlateProvince=$licensePlateProvince" +
                "licensePlateCity=$licensePlateCity" +
                "placeStatus=$placeStatus" +
                "billNum=$billNum" +
                "drivingLicenseImage0=$drivingLicenseImage0" +
                "drivingLicenseImage1=$drivingLicenseImage1" +
                "drivingLicenseImage2=$drivingLicenseImage2" +
                "greenStandards=$greenStandards" +
                "discardedTime=$discardedTime" +
                "copyDrivingLicenseImages=$copyDrivingLicenseImages" +
                "realCarImages=$realCarImages" +
                "appealMobile=$appealMobile" +
                "mobileCode=$mobileCode" +
                "agreePush=$agreePush"
    }

    /**
     * Maps the integer flag isVerifyFailed, where 1 means failed, to a Boolean.
     */
    fun verifyFailed(): Boolean {
        return isVerifyFailed == 1
    }


    /**
     * Brand name, a space, then carName if it is not blank, otherwise goodsName. For example,
     * brand "X" with no carName and goodsName "Y" gives "X Y". A null part appears as the text
     * "null".
     */
    val showName: String
        get() = "$brandName " + if (!carName.isNullOrBlank()) carName else goodsName

    /**
     * True only when saleStatus is exactly 6.
     */
    fun notSeason():Boolean{
        return saleStatus == 6
    }


    /**
     * 强制按交规上牌选项
     */
    var syncBrand2TitleLimit = 1

    /**
     * 是否校验carId
     */
    var checkCarId: Boolean? = true


    /**
     * 上牌时间限制及提示信息
     */
    var limitLicenseDay: String = ""
    var limitLicenseMessage: String = ""

    /**
     * These three checks split placeStatus into the cases 0, 1 and 2 used throughout this class.
     * Any other value makes all three false.
     */
    fun licensedMotor(): Boolean { // 有牌摩托车
        return  placeStatus == 0
    }
    fun unlicensedMotor():Boolean{ // 无牌摩托车
        return  placeStatus == 1
    }
    fun orderMotor():Boolean{ // 预约摩托车
        return  placeStatus == 2
    }

    /**
     * Gives the upload prompt for the current status, or "" for any status outside 0 to 2.
     */
    fun placeImgInfo() : String{
        return when(placeStatus){
            0->{ "请上传行驶证照片" }
            1->{ "请上传购车发票" }
            2->{ "请上传购车合同" }
            else->{ "" }
        }
    }

    /**
     * Gives the date-entry prompt for the current status, falling back to "" like placeImgInfo.
     */
    fun placeTimeInfo() : String{
        return when(placeStatus){
            0->{ "请填写行驶证上注册时间" }
            1->{ "请填写发票上的开票时间" }
            2->{ "请填写订单预约的提车时间" }
            else->{ "" }
        }
    }

    /**
     * Reads slot 0 instead of drivingLicenseImage, so the answer does not depend on which status
     * is currently selected. A blank string counts as no image.
     */
    fun hasDrivingLicenseImage():Boolean{
        return !(drivingLicenseImage0==null || drivingLicenseImage0!!.isBlank())
    }

    /**
     * Same check on slot 1, the invoice image.
     */
    fun hasInvoiceImage():Boolean{
        return !(drivingLicenseImage1==null || drivingLicenseImage1!!.isBlank())
    }

    /**
     * Same check on slot 2, the contract image.
     */
    fun hasAgreementImage():Boolean{
        return !(drivingLicenseImage2==null || drivingLicenseImage2!!.isBlank())
    }

    /**
     * Only 1 counts as agreed; a null or 0 agreePush both give false.
     */
    fun isAgreePushAgree():Boolean{
        return agreePush == 1
    }

    fun setAgreePushAgree(){
        agreePush = 1
    }

    fun setAgreePushDisAgree(){
        agreePush = 0
    }

    /**
     * These display copies carry no ApiParam tag and nothing in this class reads them.
     */
    var showDrivingLicenseImage: String = ""
    var showCopyDrivingLicenseImages: String = ""
}
