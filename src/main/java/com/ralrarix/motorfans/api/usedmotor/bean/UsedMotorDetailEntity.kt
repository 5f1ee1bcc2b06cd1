/*
 * Holds one used-motorcycle listing detail as Gson reads it from JSON, with each field bound to
 * its JSON key through @SerializedName and some numbers read through the given type adapters. The
 * class extends UsedMotorEntity and can travel as Serializable. Its helper methods read only the
 * fields and turn raw string or number flags into booleans or display text: freeze, blacklist,
 * shop or personal seller, template, comment hiding, name and volume. Several properties have
 * their JVM getters renamed with @get:JvmName, so hand-written getX() functions of the same Java
 * name can sit beside them.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo
import java.io.Serializable
import java.util.ArrayList

/**
 *   desc   : 二手摩托详情
 */
@Keep
data class UsedMotorDetailEntity(

    @SerializedName("manualUrl")
    val manualUrl: String? = null,

    @SerializedName("isBlocked")
    var isBlocked: Int? = null,
    @SerializedName("shopMan")
    var shopMan: String? = null,

    var isLocData: Boolean = false,

    var userLicenseDisabled: Boolean = false,
    var limitLicenseDay: String = "", //限制商品的驾照
    var limitLicenseMessage: String = "",

    @SerializedName("promptMsg")
    val promptMsg: String? = null,
    @SerializedName("notShowBtn")
    val notShowBtn: String? = null,
    @SerializedName("reasonTypeDetailVO")
    val reasonTypeDetailVO: ReasonTypeDetailVO? = null,
    @SerializedName("checkId")
    val checkId: String? = null,
    // 浏览足迹接口根据historySaveTime来展示
    @SerializedName("historySaveTime")
    var historySaveTime:Long = 0,


    // -------  卖家对象
    @SerializedName("hideMobile")
    val hideMobile: Int = 0,
    @SerializedName("hideWechat")
    @get:JvmName("hideWechatValue")
    val hideWechat: Int = 0,
    @SerializedName("mobileWechat")
    val mobileWechat: Int = 0,
    @SerializedName("userName")
    val userName: String? = null,
    // 这是卖家个人（发布）的信息
    @SerializedName("synchroHoop")
    val synchroHoop: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avater")
    val avater: String? = null,
    //---------
    @SerializedName("shopVo")
    val shopEntity: ShopEntity? = null,

    @SerializedName("bool")
    var bool: Boolean = false,

    /**
     * 收藏数
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("favoriteCnt")
    @get:JvmName("favoriteCntValue")
    var favoriteCnt: Int = 0,

    //  是否提供服务
    @SerializedName("provideService")
    @get:JvmName("provideServiceValue")
    var provideService: String? = null,

    //服务数量
    @SerializedName("provideServiceNum")
    @get:JvmName("provideServiceNumValue")
    var provideServiceNum: String? = null,

    //------ 发现页或者搜索页面的二手车源列表会用到的字段
    @SerializedName("soldNum")
    val soldNum: String? = null,

    @SerializedName("sellingNum")
    val sellingNum: String? = null,
    //--------

    @SerializedName("goodsType")
    val goodsType: String? = null,

    //--------  卖家对象 个人信息
    @SerializedName("greenStandards")
    @get:JvmName("greenStandardsValue")
    var greenStandards: String? = null,
    @SerializedName("discardTime")
    var discardTime: String? = null,
    /**
     * 上面的discard是字符串
     */
    @SerializedName("newDiscardTime")
    @get:JvmName("newDiscardTimeValue")
    var newDiscardTime: String? = null,
    @SerializedName("realCarImages")
    var realCarImages: String? = null,
    @SerializedName("copyDrivingLicenseImages")
    var copyDrivingLicenseImages: String? = null,
    @SerializedName("goodsPic")
    var goodsPic: String? = null, // 现在是看车凭证
    //----------------
    @SerializedName("goodVolume")
    val goodVolume: String? = null,
    @SerializedName("goodVolumeStr")
    val goodVolumeStr: String? = null,

    // ----  足迹
    @SerializedName("sellerFootPrint")
    val sellerFootPrint: String? = null,
    @SerializedName("newCarPriceRange")
    val newCarPriceRange: String? = null,
    //----------

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("wantedCount")
    @get:JvmName("wantedCountValue")
    val wantedCount: Int? = null,

    // 1 为否， 2为是
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("haloGuarantee")
    val haloGuarantee: Int? = null,

    // 0:男 1:女
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("gender")
    val gender: Int? = null,

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("ifHaloIdentfy")
    val ifHaloIdentfy: Int? = null,


    /**
     * 待审核剩余倒计时（毫秒）（仅待审核状态返回倒计时）
     */
    @JsonAdapter(LongTypeAdapter::class)
    @SerializedName("auditCountDown")
    var auditCountDown: Long = 0,

    // 1是好店，店里面会多 好评率这样的 999条好评这样的
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("ifGoodShop")
    var ifGoodShop: Int = 0,

    /**
     * 新车推荐标识
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("newCarSource")
    val newCarSource: Int? = null,

    /**
     * 视频资源实体类
     */
    @SerializedName("videoData")
    @get:JvmName("videoInfoValue")
    var videoInfo: MallVideoInfo? = null,

    /**
     * 视频车源标识 （1是 2否）
     * 当为1时，将该车源封面替换为视频第一帧图片，放置规则为当前车源图片时相同规则（一般为第一张封面图）
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("videoCar")
    var videoCar: Int? = null,

    /**
     * 不为0 时为被冻结 （用于个人车源详情）
     */
    @SerializedName("isFreeze")
    var isFreeze: Int = 0,


    /**
     * 评论是否显示  1 关闭 0 开启
     */
    @SerializedName("commentLimit")
    var commentLimit: String? = null,




    // ----- 行情车源专用 ------
    @SerializedName("lookCarPlace")
    val lookCarPlace: String? = null,
    @SerializedName("context")
    val context: String? = null,

    /**
     * 是否是虚拟车源，1是， 0否
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("virtual")
    val virtual: Int? = null,

    /**
     * 是否允许系统推送，1是 0否
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("agreePush")
    var agreePush: Int? = null,

    /**
     * 价格异常文案
     */
    @SerializedName("priceExceptionStr")
    var priceExceptionStr: String? = null,

    /**
     * 1普通用户车源，2平台车源
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("saleStatus")
    var saleStatus: Int = 0,
    @SerializedName("secondTemplate")
    private val secondTemplate: String? = null,
    //历史模板判断。老模版，1为老模版，0为新模版，
    // 因为老模板分为个人车源与个人店铺，新模板还是分为个人车源与店铺，
    // 于是历史模板判断就采用这个字段，secondTemplate=1为老模板，其余的都为新模板
    // 申诉入口
    @SerializedName("similarAppealFlag")
    var similarAppealFlag: String?=null,
    @SerializedName("similarImages")
    var similarImages: ArrayList<ImageInfo>?=null,
    @SerializedName("appealAuditReason")
    var appealAuditReason: String?=null,
    //是否对公(是否专票)，1:是，0，2 否，能开就是1
    @SerializedName("isNoRemit")
    var isNoRemit:String?=null
) : Serializable, UsedMotorEntity() {

    /**
     * scene 为 9 时视为冻结
     */
    fun isFreeze_2(): Boolean {
        // A null scene gives null, and null never equals 9, so a missing scene counts as not
        // frozen; this check is separate from the isFreeze field.
        return scene?.toInt() == 9
    }


    // Shop status rests only on whether the shopVo object came back at all, so even an empty
    // shopVo object makes the listing a shop.
    fun isShop(): Boolean {
        return shopEntity != null
    }


    /** Property form of isShopMan() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isShopManValue")
    val isShopMan: Boolean
        get() = isShopMan()

    fun isShopMan(): Boolean {
        // toIntOrNull does not trim, so "1" gives true while " 1", null, "0" or any non-number
        // fall back to 0 and give false.
        return (shopMan?.toIntOrNull()?:0)==1
    }

    fun inBlacklist(): Boolean {
        // Only the exact value 1 counts as blocked; null, 0 or any other number returns false.
        if(isBlocked == 1){
            return true
        }
        return false
    }


    /**
     * 显示名称
     */
    //  brandName+" "+goodsName;
    val motorName: String? get() {

        // With brandName "A" and goodsName "B" this gives "A B". With brandName "A" and goodsName
        // null it gives "A " with a trailing space. With brandName null it returns goodsName
        // unchanged, which may itself be null.
        return brandName?.let {
            TextUtils.concat(brandName," ",goodsName ?: "").toString()
        }?:goodsName
    }


    //  volume ？ 2500 puml （gooVolume) or 2.5T
    @get:JvmName("volumeShowTextValue")
    val volumeShowText: String get() {
        // goodVolumeStr wins whenever it is non-null, even if blank, then goodVolume is used, and
        // "" is the last fallback, so the result is never null.
        return goodVolumeStr?: goodVolume?:""
    }

    /**
     * 是否是个人店铺车源
     */
    fun isShopAsPerson(): Boolean {
        // Both conditions must hold: a listing with no shopVo is false whatever secondTemplate
        // says, and a shop with secondTemplate "0" or null is false too.
        return isShop() && "1" == secondTemplate
    }




    /**
     * 是否能展示为一个人
     */
    fun personLogic(): Boolean {
        // True for a listing with no shop, or for a shop whose secondTemplate is "1"; a shop with
        // any other secondTemplate returns false and is not shown as a person.
        return !isShop() || isShopAsPerson()
    }

    /**
     * 评论是否被限制
     * @return
     */
    fun hideCommentLayout(): Boolean {
        // Only a commentLimit that parses to 1 hides comments; null, "0" or a non-numeric value
        // leaves the comment layout shown.
        return commentLimit?.toIntOrNull() == 1
    }

    // Kotlin callers read these fields both as properties and through getX(); the properties'
    // JVM getters are renamed so these functions can carry the Java-style names.
    fun getHideWechat(): Int = hideWechat
    // Each of these returns the backing property as it is, with no fallback or conversion, so a
    // null field stays null here.
    fun getFavoriteCnt(): Int = favoriteCnt
    fun getProvideService(): String? = provideService
    fun getProvideServiceNum(): String? = provideServiceNum
    fun getGreenStandards(): String? = greenStandards
    fun getNewDiscardTime(): String? = newDiscardTime
    fun getWantedCount(): Int? = wantedCount
    // Returns the object mapped from the videoData key; it is null when the server sends no video.
    fun getVideoInfo(): MallVideoInfo? = videoInfo
    // Goes through the same goodVolumeStr, goodVolume, "" fallback chain as the property, so Java
    // callers also never get null.
    fun getVolumeShowText(): String = volumeShowText

    // Fields the used-motor and rental screens read (added for them; JSON keys as named).
    @SerializedName("auditFailReason")
    var auditFailReason: String? = null
    // These properties are declared in the class body rather than the primary constructor, so the
    // data class equals, hashCode, toString and copy ignore them; two listings that differ only
    // here compare equal.
    @SerializedName("auditFailRemark")
    var auditFailRemark: String? = null
    @SerializedName("reason")
    var reason: String? = null
    // The value is read through LongTypeAdapter and stays null when the key is absent, unlike
    // auditCountDown, which defaults to 0.
    @JsonAdapter(LongTypeAdapter::class)
    @SerializedName("editTime")
    var editTime: Long? = null
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("stickStatus")
    var stickStatus: Int? = null
    // The getter is renamed so that getViewCnt() below can carry the Java-style name without a
    // signature clash.
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("viewCnt")
    @get:JvmName("viewCntValue")
    var viewCnt: Int? = null
    // Every primary-constructor parameter has a default, so Kotlin also emits a no-argument
    // constructor, and these body defaults of false apply before any JSON value is set.
    @SerializedName("ifRefresh")
    var ifRefresh: Boolean = false
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
    // Both prices are nullable integers read through IntegerTypeAdapter, so callers must handle
    // null when the key is missing.
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("downPrice")
    var downPrice: Int? = null
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("referencePrice")
    var referencePrice: Int? = null
    @SerializedName("existsOrder")
    var existsOrder: Boolean = false
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("shopLevel")
    var shopLevel: Int? = null
    @SerializedName("ownerName")
    var ownerName: String? = null
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("source")
    var source: Int? = null
    /** 1 when the viewer has collected this listing. */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("favorite")
    var favorite: Int? = null
    // This JSON key is stored under a different name and is read only through showManager(), where
    // only the value 1 returns true; null or any other number hides the manage button.
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("showManager")
    var showManagerFlag: Int? = null

    // The list is mutable and getImagesUrlList() returns this same reference, so changes made
    // through either access path affect the listing itself.
    @SerializedName("imagesUrlList")
    @get:JvmName("imagesUrlListValue")
    var imagesUrlList: MutableList<com.ralrarix.motorfans.entity.base.ImageInfo>? = null

    /** Short name of the plate's city (OrderCarDrivingInformationVO2's 上牌地点). */
    @SerializedName("licensePlateCityName")
    @get:JvmName("licensePlateCityNameValue")
    var licensePlateCityName: String? = null

    // Returns the renamed viewCnt property, null when the key was absent.
    fun getViewCnt(): Int? = viewCnt
    fun getLicensePlateCityName(): String? = licensePlateCityName
    // Hands back the stored list itself, not a copy, and null when the server sent no images.
    fun getImagesUrlList(): MutableList<com.ralrarix.motorfans.entity.base.ImageInfo>? = imagesUrlList

    /** The publisher gets the manage button when the server sets showManager to 1. */
    override fun showManager(): Boolean = showManagerFlag == 1

    /** A deleted listing shows the empty page to everyone but its publisher (uid). */
    fun isShowEmpty(uid: Int): Boolean = isDeleted && userId != uid
}
