/*
 * Holds the filter, paging and sort values for a used-motorcycle listing search and turns them
 * into a string map of request parameters. Each property carries an ApiParam name, and
 * toRequestParams starts from the map that IRequestDto.Helper.transform(this) returns. It then
 * drops an empty goodVolume and adds the cached device location when orderBy is "distance". The
 * nested Builder and newBuilder copy the same fifty properties in both directions, so derived
 * queries such as cloneAsExceptGoodType are made with newBuilder, a few with-calls and build. The
 * four network methods pass that map to UsedMotorApi endpoints and compose
 * RxSchedulers.applyFlowableIo onto the Flowable they return.
 */
package com.ralrarix.motorfans.api.usedmotor

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.ApiParam.MultiValue
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper.JsonMultiValue
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorSortValue
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorSortByType
import com.ralrarix.motorfans.util.LocationManager

import io.reactivex.Flowable

import java.io.Serializable

/**
 * 二手车：车源搜索参数
 */
class UsedMotorSearchModel : IRequestDto, Serializable{
    /**
     * Starts at 1; resetPageByOperator puts it back to 1, and the Builder constructor also falls
     * back to 1 when the builder's page is null.
     */
    @ApiParam(name = "page",state = ParamState.Optional)
    var page = 1
    /**
     * Page size, 20 by default; the Builder constructor uses the same 20 when the builder's limit
     * is null.
     */
    @ApiParam(name = "limit",state = ParamState.Optional)
    var limit = 20
    // 是否展示置顶
    @ApiParam(name = "needTop",state = ParamState.Optional)
    var needTop = 1
    // 发动机容量
    @ApiParam(name = "goodVolume",state = ParamState.Optional)
    var goodVolume = JsonMultiValue(",")
    // 发动机类型
    @ApiParam(name = "goodType",state = ParamState.Optional)
    var goodType = MultiValue(",")
    /**
     * Not carried by Builder, so any copy made through newBuilder().build() comes back with "0"
     * here whatever this instance held.
     */
    @ApiParam(name = "newPublishCar",state = ParamState.Optional)
    var newPublishCar: String = "0"

    @ApiParam(name = "brandName",state = ParamState.Optional)
    var brandName:String? = null

    /**
     * cloneAsExceptGoodType clears this in the copy and moves its value into excludeGoodsId.
     */
    @ApiParam(name = "goodId",state = ParamState.Optional)
    var goodId:Int? = null

    @ApiParam(name = "carId",state = ParamState.Optional)
    var carId:Int? = null

    @ApiParam(name = "status",state = ParamState.Optional)
    var status: Int? = null

    @ApiParam(name = "licensePlateAddress",state = ParamState.Optional)
    var licensePlateAddress: String? = null
    @ApiParam(name = "userId",state = ParamState.Optional)
    var userId: Int? = null //用户Id
    @ApiParam(name = "shopId",state = ParamState.Optional)
    var shopId: Int? = null //门店Id

    @ApiParam(name = "area", state = ParamState.Optional)
    var area:String? = null             //城市区县
    @ApiParam(name = "transferTimes",state = ParamState.Optional)
    var transferTimes: Int? = null //	过户次数

    // 上架时间：开始时间
    @ApiParam(name = "beginTime",state = ParamState.Optional)
    var beginTime:String? = null

    // 上架时间：结束时间
    @ApiParam(name = "endTime",state = ParamState.Optional)
    var endTime:String? = null

    /**
     * Copied by Builder, unlike licensePlateCity below, which a builder round trip resets to null.
     */
    @ApiParam(name = "licensePlateProvince", state = ParamState.Optional)
    var licensePlateProvince:String? = null

    /**
     * Not in Builder; a copy made through newBuilder().build() has null here.
     */
    @ApiParam(name = "licensePlateCity", state = ParamState.Optional)
    var licensePlateCity:String? = null

    @ApiParam(name = "id", state = ParamState.Optional)
    var id: Int? = null

    @ApiParam(name = "ifSell", state = ParamState.Optional)
    var ifSell: Int? = null

    @ApiParam(name = "keyword", state = ParamState.Optional)
    var keyword: String? = null

    // 车源搜索：所在地省份
    @ApiParam(name = "ownerProvince", state = ParamState.Optional)
    var ownerProvince: String? = null

    // 车源搜索：所在地城市
    @ApiParam(name = "ownerCity", state = ParamState.Optional)
    var ownerCity: String? = null

    /**
     * 搜索-价格-最低价
     */
    @ApiParam(name = "minPrice", state = ParamState.Optional)
    var minPrice: Int? = null

    /**
     * 搜索-价格-最高价
     */
    @ApiParam(name = "maxPrice", state = ParamState.Optional)
    var maxPrice: Int? = null

    /**
     * 搜索-行驶里程-最小里程
     */
    @ApiParam(name = "minMileage", state = ParamState.Optional)
    var minMileage: Int? = null

    /**
     * 搜索-行驶里程-最大里程
     */
    @ApiParam(name = "maxMileage", state = ParamState.Optional)
    var maxMileage: Int? = null

    /**
     * 搜索-车龄-最小车龄
     */
    @ApiParam(name = "minCarAge", state = ParamState.Optional)
    var minCarAge: Int? = null

    /**
     * 搜索-车龄-最大车龄
     */
    @ApiParam(name = "maxCarAge", state = ParamState.Optional)
    var maxCarAge: Int? = null

    /**
     * 搜索-过户次数
     */
    @ApiParam(name = "moreTransfer", state = ParamState.Optional)
    var moreTransfer: String? = null

    /**
     * 发动机气缸数
     */
    @ApiParam(name = "goodCylinder", state = ParamState.Optional)
    var goodCylinder: String? = null

    /**
     * 排序依据: edit_time 上架时间，place_time 车龄，price 价格，mileage 里程，distance 距离，rec_score 推荐
     */
    @UsedMotorSortValue
    @ApiParam(name = "orderBy", state = ParamState.Optional)
    @get:JvmName("orderByValue")
    var orderBy: String? = null

    /**
     * 排序类型
     */
    @ApiParam(name = "orderType", state = ParamState.Optional)
    var orderType: Int? = null

    /**
     * 搜索页：品牌IDs 数据多品牌
     */
    @ApiParam(name = "brandIds", state = ParamState.Optional)
    var brandIds: MultiValue? = null

    /**
     * 车系IDs
     */
    @ApiParam(name = "carIds", state = ParamState.Optional)
    var carIds:String? = null

    /**
     * Carried both ways by Builder, like the other date-range and paging fields that follow.
     */
    @ApiParam(name = "source", state = ParamState.Optional)
    var source: Int? = null
    @ApiParam(name = "soldBeginTime", state = ParamState.Optional)
    var soldBeginTime: String? = null
    @ApiParam(name = "soldEndTime", state = ParamState.Optional)
    var soldEndTime: String? = null
    @ApiParam(name = "auditBeginTime", state = ParamState.Optional)
    var auditBeginTime: String? = null
    @ApiParam(name = "auditEndTime", state = ParamState.Optional)
    var auditEndTime: String? = null
    @ApiParam(name = "lastId", state = ParamState.Optional)
    var lastId: Int? = null

    /**
     * Set by cloneAsExceptGoodType from the original goodId; the Builder's copy of it is
     * overwritten in that path.
     */
    @ApiParam(name = "excludeGoodsId", state = ParamState.Optional)
    var excludeGoodsId:Int? = null

    @ApiParam(name = "excludeCityName", state = ParamState.Optional)
    var excludeCityName:String? = null

    @ApiParam(name = "placeTimeYearBegin", state = ParamState.Optional)
    var placeTimeYearBegin: String? = null//车龄开始年

    @ApiParam(name = "placeTimeYearEnd", state = ParamState.Optional)
    var placeTimeYearEnd: String? = null//车龄结束年

    /**
     * The Builder has a field for this but no with-method, so callers set builder.placeStatusList
     * directly.
     */
    @ApiParam(name = "placeStatusList", state = ParamState.Optional)
    var placeStatusList: String? = null

    @ApiParam(name = "strategy", state = ParamState.Optional)
    var strategy:String? = null//搜索策略

    /**
     * The Kotlin name differs from the request key; the Builder stores it as newProvideServiceList
     * and the constructor and newBuilder map between the two names.
     */
    @ApiParam(name = "newProvideServiceList", state = ParamState.Optional)
    var provideServices:String? = null//提供服务

    @ApiParam(name = "greenStandards", state = ParamState.Optional)
    var greenStandards:String? = null//排放标准

    @ApiParam(name = "licensePlateCityName", state = ParamState.Optional)
    var licensePlateCityName:String? = null

    @ApiParam(name = "productType", state = ParamState.Optional)
    var productType:String? = null//车源搜索：车辆类型

    @ApiParam(name = "carSource", state = ParamState.Optional)
    var carSource:Int? = null//车源类型

    /**
     * carSource and isNewCar are not in Builder and reset to null on a builder copy.
     */
    @ApiParam(name = "isNewCar", state = ParamState.Optional)
    var isNewCar:Int? = null//车源分组

    @ApiParam(name = "nearlyNewCar", state = ParamState.Optional)
    var nearlyNewCar:String? = null

    /**
     * placeTimeDays, placeTimeDaysBegin, placeTimeDaysEnd and placeStatus have no Builder fields,
     * so only direct assignment on the model sets them.
     */
    @ApiParam(name = "placeTimeDays", state = ParamState.Optional)
    var placeTimeDays:String? = null//上牌时间查询字段

    @ApiParam(name = "placeTimeDaysBegin", state = ParamState.Optional)
    var placeTimeDaysBegin:String? = null//上牌月开始（yyyy-MM-dd格式）

    @ApiParam(name = "placeTimeDaysEnd", state = ParamState.Optional)
    var placeTimeDaysEnd:String? = null//上牌月结束（yyyy-MM-dd格式）

    @ApiParam(name = "placeStatus", state = ParamState.Optional)
    var placeStatus:Int? = null
    @ApiParam(name = "sourceObjectId", state = ParamState.Optional)
    var sourceObjectId:String? = null//来源ID
    /**
     * sourceObjectId and topId are also absent from Builder, and topId does not appear in toString
     * either.
     */
    @ApiParam(name = "topId", state = ParamState.Optional)
    var topId:String? = null//置顶ID

    /**
     * Leaves every property at its initializer: paging 1 and 20, needTop 1, newPublishCar "0",
     * empty goodVolume and goodType, and null for the rest.
     */
    constructor()

    /**
     * Runs the no-arg constructor first, so the eleven properties that Builder lacks keep their
     * initializer values and only the fifty builder fields are overwritten.
     */
    constructor(builder: Builder) : this() {
        // A null page or limit in the builder falls back to the same 1 and 20 defaults as the
        // property initializers.
        this.page = builder.page ?: 1
        this.limit = builder.limit ?: 20
        this.brandName = builder.brandName
        this.goodId = builder.goodId
        this.carId = builder.carId
        this.status = builder.status
        this.licensePlateAddress = builder.licensePlateAddress
        this.userId = builder.userId
        this.shopId = builder.shopId
        this.area = builder.area
        this.transferTimes = builder.transferTimes
        this.beginTime = builder.beginTime
        this.endTime = builder.endTime
        this.licensePlateProvince = builder.licensePlateProvince
        this.id = builder.id
        this.ifSell = builder.ifSell
        this.keyword = builder.keyword
        this.ownerProvince = builder.ownerProvince
        this.ownerCity = builder.ownerCity
        this.minPrice = builder.minPrice
        this.maxPrice = builder.maxPrice
        this.minMileage = builder.minMileage
        this.maxMileage = builder.maxMileage
        this.minCarAge = builder.minCarAge
        this.maxCarAge = builder.maxCarAge
        this.moreTransfer = builder.moreTransfer
        this.goodCylinder = builder.goodCylinder
        this.orderBy = builder.orderBy
        this.orderType = builder.orderType
        // The MultiValue reference is assigned as is, so the model and the builder share one
        // instance.
        this.brandIds = builder.brandIds
        this.carIds = builder.carIds
        this.source = builder.source
        this.soldBeginTime = builder.soldBeginTime
        this.soldEndTime = builder.soldEndTime
        this.auditBeginTime = builder.auditBeginTime
        this.auditEndTime = builder.auditEndTime
        this.lastId = builder.lastId
        // goodVolume and goodType are also shared by reference with the builder, so adding values
        // to one afterwards changes the other.
        this.goodVolume = builder.goodVolume
        this.goodType = builder.goodType
        this.excludeGoodsId = builder.excludeGoodsId
        this.excludeCityName = builder.excludeCityName
        this.placeTimeYearBegin = builder.placeTimeYearBegin
        this.placeTimeYearEnd = builder.placeTimeYearEnd
        this.placeStatusList = builder.placeStatusList
        this.strategy = builder.strategy
        // Builder's newProvideServiceList feeds provideServices, whose request key is also
        // newProvideServiceList.
        this.provideServices = builder.newProvideServiceList
        this.greenStandards = builder.greenStandards
        this.licensePlateCityName = builder.licensePlateCityName
        this.productType = builder.productType
        this.nearlyNewCar = builder.nearlyNewCar
    }

    /**
     * Builds a copy of the search that keeps all builder-carried filters but turns the current
     * goodId into an exclusion: goodId 42 gives a copy with goodId null and excludeGoodsId 42. If
     * goodId is null, any earlier excludeGoodsId is cleared too, and the fields that Builder lacks
     * come back at their defaults.
     */
    fun cloneAsExceptGoodType():UsedMotorSearchModel{
        return this.newBuilder()
                .withGoodId(null)
                .withExcludeGoodsId(this.goodId)
                .build()
    }
    /**
     * Call when filters change so that the next request asks for the first page again.
     */
    fun resetPageByOperator(){
        this.page = 1
    }

    /** Property form of getFilterSort() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("filterSortValue")
    val filterSort: String
        get() = getFilterSort()

    // 由排序依据和排序类型得到筛选排序类型
    @UsedMotorSortByType
    fun getFilterSort(): String {
        // "9" is the result for a null orderBy, for "rec_score", and for any orderBy/orderType
        // pair that no branch below matches.
        var sort = "9"

        // Only price reacts to both orderType values; every other key changes the code for a
        // single orderType and otherwise leaves "9".
        when (orderBy) {
            "price" -> {
                // price with orderType 2 gives "6"; orderType 1, null or any other value gives
                // "5".
                if (orderType == 2) {
                    sort = "6"
                } else {
                    sort = "5"
                }
            }
            "place_time" -> {
                // place_time gives "3" only for orderType 2; place_time with orderType 1 stays
                // "9".
                if (orderType == 2 ){
                    sort = "3"
                }
            }
            "mileage" -> {
                // mileage gives "4" only for orderType 1; mileage with orderType 2 stays "9".
                if (orderType == 1 ){
                    sort = "4"
                }
            }
            "distance" -> {
                // distance gives "7" only for orderType 1.
                if (orderType == 1 ){
                    sort = "7"
                }
            }
            "edit_time" -> {
                // edit_time gives "1" only for orderType 2; edit_time with orderType 1 stays "9".
                if (orderType == 2 ){
                    sort = "1"
                }
            }
        }

        // Always one of "1", "3", "4", "5", "6", "7" or "9"; "2" and "8" are never produced here.
        return sort
    }

    /**
     * Mutable, chainable holder for the subset of search fields that survive a copy; each
     * with-method assigns one field and returns this, and build() hands the builder to the
     * secondary constructor.
     */
    class Builder {

        /**
         * page and limit are nullable here so that the constructor can tell "unset" from a value
         * and apply 1 and 20.
         */
        var page : Int? = null
        var limit : Int? = null
        var brandName: String? = null
        var goodId: Int? = null
        var carId: Int? = null
        var status: Int? = null
        var licensePlateAddress: String? = null
        var userId: Int? = null
        var shopId: Int? = null
        var area: String? = null
        var transferTimes: Int? = null
        var beginTime: String? = null
        var endTime: String? = null
        var licensePlateProvince: String? = null
        var id: Int? = null
        var ifSell: Int? = null
        var keyword: String? = null
        var ownerProvince: String? = null
        var ownerCity: String? = null
        var minPrice: Int? = null
        var maxPrice: Int? = null
        var minMileage: Int? = null
        var maxMileage: Int? = null
        var minCarAge: Int? = null
        var maxCarAge: Int? = null
        var moreTransfer: String? = null
        var goodCylinder: String? = null
        var orderBy: String? = null
        var orderType: Int? = null
        /**
         * Filled by withBrandIds from a comma-separated string, or assigned directly as a
         * MultiValue by newBuilder.
         */
        var brandIds: MultiValue? = null
        var carIds: String? = null
        var source: Int? = null
        var soldBeginTime: String? = null
        var soldEndTime: String? = null
        var auditBeginTime: String? = null
        var auditEndTime: String? = null
        var lastId: Int? = null
        /**
         * A fresh empty JsonMultiValue and MultiValue are created for each new Builder; newBuilder
         * then replaces them with the model's own instances.
         */
        var goodVolume: JsonMultiValue = JsonMultiValue(",")
        var goodType: MultiValue = MultiValue(",")
        var excludeGoodsId:Int? = null
        var excludeCityName:String? = null
        var placeTimeYearBegin:String? = null
        var placeTimeYearEnd:String? = null
        var placeStatusList:String? = null
        /**
         * strategy through nearlyNewCar have no with-methods and are set by property assignment,
         * as newBuilder does.
         */
        var strategy:String? = null
        var newProvideServiceList:String? = null
        var greenStandards:String? = null
        var licensePlateCityName:String? = null
        var productType:String? = null
        var nearlyNewCar:String? = null

        /**
         * Null is stored as is and becomes the default of 1 only when build() runs the
         * constructor.
         */
        fun withPage(page: Int?): Builder {
            this.page = page
            return this
        }

        fun withLimit(limit: Int?): Builder {
            this.limit = limit
            return this
        }

        fun withBrandName(brandName: String?): Builder {
            this.brandName = brandName
            return this
        }

        fun withGoodId(goodId: Int?): Builder {
            this.goodId = goodId
            return this
        }

        fun withCarId(carId: Int?): Builder {
            this.carId = carId
            return this
        }

        fun withStatus(status: Int?): Builder {
            this.status = status
            return this
        }

        fun withLicensePlateAddress(licensePlateAddress: String?): Builder {
            this.licensePlateAddress = licensePlateAddress
            return this
        }

        fun withUserId(userId: Int?): Builder {
            this.userId = userId
            return this
        }

        fun withShopId(shopId: Int?): Builder {
            this.shopId = shopId
            return this
        }

        fun withArea(area: String?): Builder {
            this.area = area
            return this
        }

        fun withTransferTimes(transferTimes: Int?): Builder {
            this.transferTimes = transferTimes
            return this
        }

        fun withBeginTime(beginTime: String?): Builder {
            this.beginTime = beginTime
            return this
        }

        fun withEndTime(endTime: String?): Builder {
            this.endTime = endTime
            return this
        }

        fun withLicensePlateProvince(licensePlateProvince: String?): Builder {
            this.licensePlateProvince = licensePlateProvince
            return this
        }

        fun withId(id: Int?): Builder {
            this.id = id
            return this
        }

        fun withIfSell(ifSell: Int?): Builder {
            this.ifSell = ifSell
            return this
        }

        fun withKeyword(keyword: String?): Builder {
            this.keyword = keyword
            return this
        }

        fun withOwnerProvince(ownerProvince: String?): Builder {
            this.ownerProvince = ownerProvince
            return this
        }

        fun withOwnerCity(ownerCity: String?): Builder {
            this.ownerCity = ownerCity
            return this
        }

        fun withMinPrice(minPrice: Int?): Builder {
            this.minPrice = minPrice
            return this
        }

        fun withMaxPrice(maxPrice: Int?): Builder {
            this.maxPrice = maxPrice
            return this
        }

        fun withMinMileage(minMileage: Int?): Builder {
            this.minMileage = minMileage
            return this
        }

        fun withMaxMileage(maxMileage: Int?): Builder {
            this.maxMileage = maxMileage
            return this
        }

        fun withMinCarAge(minCarAge: Int?): Builder {
            this.minCarAge = minCarAge
            return this
        }

        fun withMaxCarAge(maxCarAge: Int?): Builder {
            this.maxCarAge = maxCarAge
            return this
        }

        fun withMoreTransfer(moreTransfer: String?): Builder {
            this.moreTransfer = moreTransfer
            return this
        }

        fun withGoodCylinder(goodCylinder: String?): Builder {
            this.goodCylinder = goodCylinder
            return this
        }

        fun withOrderBy(orderBy: String?): Builder {
            this.orderBy = orderBy
            return this
        }

        fun withOrderType(orderType: Int?): Builder {
            this.orderType = orderType
            return this
        }

        /**
         * Null leaves brandIds null; otherwise the string is split on commas and each piece is
         * added in order, so "3,7" yields values "3" and "7". Pieces are not trimmed or filtered,
         * so "" adds one empty value and "3,,7" adds an empty value between them.
         */
        fun withBrandIds(brandIdList:String?):Builder{
            this.brandIds = brandIdList?.let {
                var multiValue = MultiValue(",")
                // Each piece from split(",") becomes one value of a MultiValue that itself joins
                // on ",".
                it.split(",").forEach { ent->
                    multiValue.addValue(ent)
                }
                // The let block's result, the filled MultiValue, becomes the new brandIds and
                // replaces any previous one rather than adding to it.
                multiValue
            }
            return this
        }

        fun withSource(source: Int?): Builder {
            this.source = source
            return this
        }

        fun withSoldBeginTime(soldBeginTime: String?): Builder {
            this.soldBeginTime = soldBeginTime
            return this
        }

        fun withSoldEndTime(soldEndTime: String?): Builder {
            this.soldEndTime = soldEndTime
            return this
        }

        fun withAuditBeginTime(auditBeginTime: String?): Builder {
            this.auditBeginTime = auditBeginTime
            return this
        }

        fun withAuditEndTime(auditEndTime: String?): Builder {
            this.auditEndTime = auditEndTime
            return this
        }

        fun withLastId(lastId: Int?): Builder {
            this.lastId = lastId
            return this
        }

        /**
         * Takes a non-null value; to clear engine-volume filters, pass an empty JsonMultiValue,
         * which toRequestParams then leaves out of the request.
         */
        fun withGoodVolume(goodVolume: JsonMultiValue): Builder {
            this.goodVolume = goodVolume
            return this
        }

        fun withGoodType(goodType: MultiValue): Builder {
            this.goodType = goodType
            return this
        }

        /**
         * Replaces whatever exclusion newBuilder copied, including with null.
         */
        fun withExcludeGoodsId(goodsId:Int?):Builder{
            this.excludeGoodsId = goodsId
            return this
        }

        fun withExcludeCityName(cityName:String?):Builder{
            this.excludeCityName = cityName
            return this
        }

        fun withPlaceTimeYearBegin(placeTimeYearBegin:String?):Builder{
            this.placeTimeYearBegin = placeTimeYearBegin
            return this
        }

        fun withPlaceTimeYearEnd(placeTimeYearEnd:String?):Builder{
            this.placeTimeYearEnd = placeTimeYearEnd
            return this
        }


        /**
         * Each call makes a new model, but MultiValue fields are passed by reference, so two
         * models built from one builder share goodVolume, goodType and brandIds.
         */
        fun build(): UsedMotorSearchModel = UsedMotorSearchModel(this)


    }

    /**
     * Copies all fifty builder fields from this model; the eleven model-only properties such as
     * needTop, topId and placeTimeDays are not copied.
     */
    fun newBuilder(): Builder {
        val builder = Builder()
        builder.page = this.page
        builder.limit = this.limit
        builder.brandName = this.brandName
        builder.goodId = this.goodId
        // carIds has no with-method, so this copy is the only way the Builder gets it.
        builder.carIds = this.carIds
        builder.carId = this.carId
        builder.status = this.status
        builder.licensePlateAddress = this.licensePlateAddress
        builder.userId = this.userId
        builder.shopId = this.shopId
        builder.area = this.area
        builder.transferTimes = this.transferTimes
        builder.beginTime = this.beginTime
        builder.endTime = this.endTime
        builder.licensePlateProvince = this.licensePlateProvince
        builder.id = this.id
        builder.ifSell = this.ifSell
        builder.keyword = this.keyword
        builder.ownerProvince = this.ownerProvince
        builder.ownerCity = this.ownerCity
        builder.minPrice = this.minPrice
        builder.maxPrice = this.maxPrice
        builder.minMileage = this.minMileage
        builder.maxMileage = this.maxMileage
        builder.minCarAge = this.minCarAge
        builder.maxCarAge = this.maxCarAge
        builder.moreTransfer = this.moreTransfer
        builder.goodCylinder = this.goodCylinder
        builder.orderBy = this.orderBy
        builder.orderType = this.orderType
        // Reference copy: the builder and this model hold the same MultiValue objects for
        // brandIds, goodVolume and goodType.
        builder.brandIds = this.brandIds
        builder.source = this.source
        builder.soldBeginTime = this.soldBeginTime
        builder.soldEndTime = this.soldEndTime
        builder.auditBeginTime = this.auditBeginTime
        builder.auditEndTime = this.auditEndTime
        builder.lastId = this.lastId
        builder.goodVolume = this.goodVolume
        builder.goodType = this.goodType
        builder.excludeGoodsId = this.excludeGoodsId
        builder.excludeCityName = this.excludeCityName
        builder.placeTimeYearBegin = this.placeTimeYearBegin
        builder.placeTimeYearEnd = this.placeTimeYearEnd
        builder.placeStatusList = this.placeStatusList
        builder.strategy = this.strategy
        // provideServices goes into the builder under its request-key name.
        builder.newProvideServiceList = this.provideServices
        builder.greenStandards = this.greenStandards
        builder.licensePlateCityName = this.licensePlateCityName
        builder.productType = this.productType
        builder.nearlyNewCar = this.nearlyNewCar
        // The caller adjusts the returned builder and calls build(); this model is left unchanged.
        return builder
    }

    //    ⚠️⚠️⚠️⚠️  ⚠️网络请求
    fun searchFlowable2(): Flowable<Result<IndexSearchResult>> = UsedMotorApi.Factory.getApi().getUsedMotorIndexList(this.toRequestParams().apply {
        // Written after toRequestParams returns, so these values override the model's orderBy and
        // needTop. selfLat and selfLon were already added if the model's orderBy was "distance",
        // even though "rec_score" is what gets sent.
        put("orderBy", "rec_score")
        // Replaces the needTop value from the params map with "0" for this request only.
        put("needTop", "0")
    })
            .compose(RxSchedulers.applyFlowableIo())

    //    ⚠️⚠️⚠️⚠️  ⚠️网络请求
    fun recommendFlowable3(): Flowable<Result<UserMotorSearchEntity>> = UsedMotorApi.Factory.getApi().recommSearchList(this.toRequestParams() as HashMap<String, String>)
            .compose(RxSchedulers.applyFlowableIo())

    //    ⚠️⚠️⚠️⚠️  ⚠️网络请求
    fun searchFlowable(): Flowable<Result<PagerBean<UsedMotorDetailEntity>>> = UsedMotorApi.Factory.getApi().searchUsedMotor(this.toRequestParams())
            .compose(RxSchedulers.applyFlowableIo())

    //    ⚠️⚠️⚠️⚠️  ⚠️网络请求
    fun searchFlowable3(): Flowable<Result<UserMotorSearchEntity>> = UsedMotorApi.Factory.getApi().secondSearchList(this.toRequestParams() as HashMap<String, String>)
            .compose(RxSchedulers.applyFlowableIo())

    /**
     * Every request method goes through here, so changes to key handling affect all four
     * endpoints.
     */
    override fun toRequestParams(): MutableMap<String, String> {

        // The base map comes from the shared IRequestDto helper, applied to this instance's
        // annotated properties.
        val params = IRequestDto.Helper.transform(this)

        // An empty goodVolume is removed so that no goodVolume key is sent; a goodVolume with at
        // least one value stays in the map.
        if (this.goodVolume.size() <= 0){
            params.remove("goodVolume")
        }

        // Only the orderBy "distance" adds coordinates; other sort keys send no location.
        if (this.orderBy == "distance"){
            // Uses the LocationManager's cached location rather than requesting a new fix, so the
            // values are whatever was cached last.
            val currentLocation = LocationManager.getInstance().getLocationCache()
            // Latitude and longitude are turned into strings by interpolation, because the map
            // holds only String values.
            params["selfLat"] = "${currentLocation.latitude}"
            params["selfLon"] = "${currentLocation.longitude}"
        }

        // A mutable map is returned, so callers such as searchFlowable2 can still put or override
        // keys before sending.
        return params
    }

    /**
     * Lists the model-only properties too, but leaves out minCarAge, maxCarAge, moreTransfer,
     * goodCylinder, carIds, placeStatusList, strategy, licensePlateCityName, productType,
     * nearlyNewCar and topId, so models that differ only in those print the same.
     */
    override fun toString(): String {
        return "UsedMotorSearchModel(page=$page, limit=$limit, brandName=$brandName, goodId=$goodId, carId=$carId, status=$status, licensePlateAddress=$licensePlateAddress, userId=$userId, placeTimeDays=$placeTimeDays, placeTimeDaysBegin=$placeTimeDaysBegin, placeTimeDaysEnd=$placeTimeDaysEnd, placeStatus=$placeStatus, shopId=$shopId, area=$area, transferTimes=$transferTimes, beginTime=$beginTime, endTime=$endTime, licensePlateProvince=$licensePlateProvince, id=$id, ifSell=$ifSell, keyword=$keyword, ownerProvince=$ownerProvince, ownerCity=$ownerCity, minPrice=$minPrice, maxPrice=$maxPrice, minMileage=$minMileage, maxMileage=$maxMileage, orderBy=$orderBy, orderType=$orderType, needTop=$needTop, brandIds=$brandIds, source=$source, sourceObjectId=$sourceObjectId, soldBeginTime=$soldBeginTime, soldEndTime=$soldEndTime, auditBeginTime=$auditBeginTime, auditEndTime=$auditEndTime, lastId=$lastId, goodVolume=$goodVolume, goodType=$goodType, excludeGoodsId=$excludeGoodsId, excludeCityName=$excludeCityName, placeTimeYearBegin=$placeTimeYearBegin, placeTimeYearEnd=$placeTimeYearEnd, carSource=$carSource, provideServices=$provideServices, greenStandards=$greenStandards, licensePlateCity=$licensePlateCity, isNewCar=$isNewCar, newPublishCar=$newPublishCar)"
    }

    // Kotlin callers also use the Java-style getter; the property getter is renamed for it.
    fun getOrderBy(): String? = orderBy
}
