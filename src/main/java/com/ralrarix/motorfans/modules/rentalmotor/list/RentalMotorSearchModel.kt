/*
 * Holds the filter, sort and paging state for rental-motorcycle list queries and turns it into a
 * request map. Each property carries an ApiParam annotation giving its request key, so a key can
 * differ from the property name (limit is sent as rows, goodType as carType). toRequestParams
 * passes the whole object to IRequestDto.Helper.transform and then drops goodVolume when it is
 * empty. The three Flowable methods feed that map to RentalMotorApi.getRentalList or
 * UsedMotorApi.secondSearchList. Builder is a chained way to set a subset of the fields:
 * newBuilder copies a model into one, and the secondary constructor copies it back, with page
 * defaulting to 1 and limit to 20. Instances are mutable, and the multi-value filters are shared
 * by reference between a model, its Builder and any model built from it.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import io.reactivex.Flowable
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * 租车列表共用的查询参数类
 * 使用ApiParam注解，通过toRequestParams转换为请求参数
 */
open class RentalMotorSearchModel() : IRequestDto,Serializable {

    // 车源属性
    @ApiParam(name = "vehicleSource", state = ParamState.Optional)
    var carSource: Int? = null

    // 车牌城市
    @ApiParam(name = "licensePlateCityName", state = ParamState.Optional)
    var licensePlateCityName: String? = null

    // 租赁车是否台账
    @ApiParam(name = "placeStatus", state = ParamState.Optional)
    var placeStatus: Int? = null

    // 租赁天数
    @ApiParam(name = "placeTimeDays", state = ParamState.Optional)
    var placeTimeDays: String? = null
    /**
     * Sent as its own key next to placeTimeDays. Neither this nor placeTimeDaysEnd is copied by
     * newBuilder or set by the Builder constructor, so a model rebuilt through Builder starts with
     * both null.
     */
    @ApiParam(name = "placeTimeDaysBegin", state = ParamState.Optional)
    var placeTimeDaysBegin: String? = null
    @ApiParam(name = "placeTimeDaysEnd", state = ParamState.Optional)
    var placeTimeDaysEnd: String? = null


    // 租赁服务
    @ApiParam(name = "provideServices", state = ParamState.Optional)
    var provideServices: String? = null

    //高级配置
    @ApiParam(name = "showNotMeet", state = ParamState.Optional)
    var showNotMeet: String? = null

    // 来源标识属性条件
    @ApiParam(name = "sourceObjectId", state = ParamState.Optional)
    var sourceObjectId: String? = null

    // 策略id
    @ApiParam(name = "strategy", state = ParamState.Optional)
    var strategy: String? = null


    // 分页页码，从1开始
    @ApiParam(name = "page", state = ParamState.Optional)
    var page: Int = 1

    // 分页每页显示数量
    @ApiParam(name = "rows", state = ParamState.Optional)
    var limit: Int = 20

    /* ---以下是指定查询的字段--- */

    // 排量
    @ApiParam(name = "goodVolume", state = ParamState.Optional)
    var goodVolume: BaseConditionApiHelper.JsonMultiValue = BaseConditionApiHelper.JsonMultiValue(",")

    // 车辆类型
    @ApiParam(name = "carType", state = ParamState.Optional)
    var goodType: ApiParam.MultiValue = ApiParam.MultiValue(",")

    // 标签
    @ApiParam(name = "tagIds", state = ParamState.Optional)
    var tagIds: ApiParam.MultiValue = ApiParam.MultiValue(",")

    // 车系名称
    @ApiParam(name = "brandName", state = ParamState.Optional)
    var brandName: String? = null

    // 商品id
    @ApiParam(name = "goodId", state = ParamState.Optional)
    var goodId: Int? = null

    // 车型id
    @ApiParam(name = "carId", state = ParamState.Optional)
    var carId: Int? = null

    // 商品状态
    @ApiParam(name = "status", state = ParamState.Optional)
    var status: Int? = null

    // 车辆所在地
    @ApiParam(name = "licensePlateAddress", state = ParamState.Optional)
    var licensePlateAddress: String? = null

    // 个人车的用户id
    @ApiParam(name = "userId", state = ParamState.Optional)
    var userId: Int? = null

    // 门店id
    @ApiParam(name = "shopId", state = ParamState.Optional)
    var shopId: Int? = null

    // 车辆所在地区
    @ApiParam(name = "area", state = ParamState.Optional)
    var area: String? = null

    // 过户次数
    @ApiParam(name = "transferTimes", state = ParamState.Optional)
    var transferTimes: Int? = null

    // 起始录入时间
    @ApiParam(name = "beginTime", state = ParamState.Optional)
    var beginTime: String? = null

    // 结束录入时间
    @ApiParam(name = "endTime", state = ParamState.Optional)
    var endTime: String? = null

    // 车辆所在省份
    @ApiParam(name = "licensePlateProvince", state = ParamState.Optional)
    var licensePlateProvince: String? = null

    // id
    @ApiParam(name = "id", state = ParamState.Optional)
    var id: Int? = null

    // 关键字查询
    @ApiParam(name = "keyword", state = ParamState.Optional)
    var keyword: String? = null

    // 省份
    @ApiParam(name = "provinceName", state = ParamState.Optional)
    var ownerProvince: String? = null

    // 城市
    @ApiParam(name = "cityName", state = ParamState.Optional)
    var ownerCity: String? = null

    // 最低价格
    @ApiParam(name = "priceMin", state = ParamState.Optional)
    var minPrice: Int? = null

    // 最高价格
    @ApiParam(name = "priceMax", state = ParamState.Optional)
    var maxPrice: Int? = null

    // 最小行驶里程
    @ApiParam(name = "minMileage", state = ParamState.Optional)
    var minMileage: Int? = null

    // 最大行驶里程
    @ApiParam(name = "maxMileage", state = ParamState.Optional)
    var maxMileage: Int? = null

    // 排序
    @ApiParam(name = "sortColumn", state = ParamState.Optional)
    var sortColumn: String? = null

    // 排序方式
    @ApiParam(name = "sortType", state = ParamState.Optional)
    var sortType: String? = null

    // 品牌id
    @ApiParam(name = "brandId", state = ParamState.Optional)
    var brandIds: ApiParam.MultiValue? = null

    // 经纬度纬度
    @ApiParam(name = "selfLat", state = ParamState.Optional)
    var selfLat: Double? = null

    // 经纬度经度
    @ApiParam(name = "selfLon", state = ParamState.Optional)
    var selfLon: Double? = null


    // 来源
    @ApiParam(name = "source", state = ParamState.Optional)
    var source: Int? = null

    // 售出时间起始时间
    @ApiParam(name = "soldBeginTime", state = ParamState.Optional)
    var soldBeginTime: String? = null

    // 售出时间结束时间
    @ApiParam(name = "soldEndTime", state = ParamState.Optional)
    var soldEndTime: String? = null

    // 过户后审核时间起始时间
    @ApiParam(name = "auditBeginTime", state = ParamState.Optional)
    var auditBeginTime: String? = null

    // 过户后审核时间结束时间
    @ApiParam(name = "auditEndTime", state = ParamState.Optional)
    var auditEndTime: String? = null

    // 最后返回的id,分页查询
    @ApiParam(name = "lastId", state = ParamState.Optional)
    var lastId: Int? = null

    /**
     * cloneAsExceptGoodType fills this from goodId while clearing goodId, so the copy sends that
     * id here instead of under goodId.
     */
    @ApiParam(name = "excludeGoodsId", state = ParamState.Optional)
    var excludeGoodsId: Int? = null // 排除某个商品id商品


    /**
     * Only set directly, through Builder.withExcludeCityName, or by newBuilder's copy; no method
     * in this class derives it from other fields.
     */
    @ApiParam(name = "excludeCityName", state = ParamState.Optional)
    var excludeCityName: String? = null // 排除某个城市

    //租车专用字段
    @ApiParam(name = "placeTimeStart", state = ParamState.Optional)
    var placeTimeYearBegin: String? = null
    /**
     * The property names contain Year but the request keys do not: placeTimeYearBegin goes out as
     * placeTimeStart and this one as placeTimeEnd.
     */
    @ApiParam(name = "placeTimeEnd", state = ParamState.Optional)
    var placeTimeYearEnd: String? = null
    // 租赁起始时间
    @ApiParam(name = "rentStartDate", state = ParamState.Optional)
    var rentStartDate: String? = null
    // 租赁结束时间
    @ApiParam(name = "rentEndDate", state = ParamState.Optional)
    var rentEndDate: String? = null
    // 租赁匹配类型
    @ApiParam(name = "matchType", state = ParamState.Optional)
    var matchType : String? = null

    /**
     * Copies the model into a fresh Builder so a caller can change a few fields and build a new
     * model. Only fields the Builder declares are copied. Of the properties declared above page,
     * only strategy is carried, so carSource, placeStatus, provideServices, sourceObjectId and the
     * other leading filters come back null after build.
     */
    fun newBuilder(): Builder {
        val result = Builder()
        // page and limit are non-null on the model, so the constructor's fallbacks to 1 and 20
        // only apply to Builders made directly or given null.
        result.page = page
        result.limit = limit
        result.brandName = brandName
        result.goodId = goodId
        result.carId = carId
        result.status = status
        result.licensePlateAddress = licensePlateAddress
        result.userId = userId
        result.shopId = shopId
        result.area = area
        result.transferTimes = transferTimes
        result.beginTime = beginTime
        result.endTime = endTime
        result.licensePlateProvince = licensePlateProvince
        result.id = id
        result.keyword = keyword
        result.ownerProvince = ownerProvince
        result.ownerCity = ownerCity
        result.minPrice = minPrice
        result.maxPrice = maxPrice
        result.minMileage = minMileage
        result.maxMileage = maxMileage
        result.sortColumn = sortColumn
        result.sortType = sortType
        result.brandIds = brandIds
        result.selfLat = selfLat
        result.selfLon = selfLon
        result.source = source
        result.soldBeginTime = soldBeginTime
        result.soldEndTime = soldEndTime
        result.auditBeginTime = auditBeginTime
        result.auditEndTime = auditEndTime
        result.lastId = lastId
        // goodVolume, goodType, tagIds and brandIds are handed over by reference, not copied.
        // Mutating one of these objects in place therefore affects every model and Builder that
        // holds it.
        result.goodVolume = goodVolume
        result.goodType = goodType
        result.tagIds = tagIds
        result.excludeGoodsId = excludeGoodsId
        result.excludeCityName = excludeCityName
        result.placeTimeYearBegin = placeTimeYearBegin
        result.placeTimeYearEnd = placeTimeYearEnd
        result.matchType = matchType
        // Overwrites the Builder's initial strategy (HubCollectInitializer.usedMotorListABValue)
        // with this model's value, even when that value is null.
        result.strategy = strategy
        result.rentStartDate = rentStartDate
        result.rentEndDate = rentEndDate
        return result
    }

    //租车
    fun recommendFlowable3(): Flowable<Result<ArrayList<RentalDetailEntity>>> {
        // The parameter map is computed as soon as this method runs, not when the Flowable is
        // subscribed. Page and filters must therefore be set before the call, and later changes
        // only reach a Flowable obtained by calling again.
        return RentalMotorApi.Factory.getApi()
                .getRentalList(toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
    }
    //租车
    fun searchFlowable(): Flowable<Result<ArrayList<RentalDetailEntity>>> {
        // Builds exactly the same request as recommendFlowable3, with the same getRentalList call,
        // parameters and compose step.
        return RentalMotorApi.Factory.getApi()
                .getRentalList(toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
    }
    //查询二手车的逻辑
    fun searchFlowable3(): Flowable<Result<UserMotorSearchEntity>> {
        // Sends the same map, including the goodVolume removal, to the used-motor search endpoint.
        // The cast requires IRequestDto.Helper.transform to return a HashMap. Any other Map
        // implementation throws ClassCastException here, before a Flowable exists.
        return UsedMotorApi.Factory.getApi()
                .secondSearchList(this.toRequestParams() as HashMap<String, String>)
                .compose(RxSchedulers.applyFlowableIo())
    }

    /**
     * Lets IRequestDto.Helper.transform read the annotated fields into a map, then post-processes
     * it. All three network methods go through here, so a key added or removed in this method
     * changes every request.
     */
    override fun toRequestParams(): Map<String, String> {
        val value = IRequestDto.Helper.transform(this)
        // An empty goodVolume would otherwise still produce a goodVolume entry; removing it sends
        // no volume filter at all. Example: with no volume picked, size() is 0 and the key is
        // dropped; with one picked, it stays. goodType and tagIds get no such check and keep
        // whatever transform emits for them.
        if (goodVolume.size() <= 0) {
            value.remove("goodVolume")
        }
        return value
    }

    /**
     * Mutable, chainable holder for a subset of the query fields. build passes it to the secondary
     * constructor, which reads its fields once. After that, changing the Builder does not touch
     * already-built models, except through the shared multi-value objects. strategy's initial
     * value is read from HubCollectInitializer when the Builder is created.
     */
    class Builder {

        /**
         * 策略组id
         */
        var  strategy: String? = HubCollectInitializer.usedMotorListABValue
        // 分页页码，从1开始
        var page: Int? = null

        // 分页每页显示数量
        var limit: Int? = null

        // 车系名称
        var brandName: String? = null

        // 商品id
        var goodId: Int? = null

        // 车型id
        var carId: Int? = null

        // 商品状态
        var status: Int? = null

        // 车辆所在地
        var licensePlateAddress: String? = null

        // 个人车的用户id
        var userId: Int? = null

        // 门店id
        var shopId: Int? = null

        // 车辆所在地区
        var area: String? = null

        // 过户次数
        var transferTimes: Int? = null

        // 起始录入时间
        var beginTime: String? = null

        // 结束录入时间
        var endTime: String? = null

        // 车辆所在省份
        var licensePlateProvince: String? = null

        // id
        var id: Int? = null

        // 关键字查询
        var keyword: String? = null

        // 省份
        var ownerProvince: String? = null

        // 城市
        var ownerCity: String? = null

        // 最低价格
        var minPrice: Int? = null

        // 最高价格
        var maxPrice: Int? = null

        // 最小行驶里程
        var minMileage: Int? = null

        // 最大行驶里程
        var maxMileage: Int? = null

        // 排序
        var sortColumn: String? = null

        // 排序方式
        var sortType: String? = null

        // 品牌id
        var brandIds: ApiParam.MultiValue? = null

        // 经纬度纬度
        var selfLat: Double? = null

        // 经纬度经度
        var selfLon: Double? = null
        // 排量
         var goodVolume: BaseConditionApiHelper.JsonMultiValue = BaseConditionApiHelper.JsonMultiValue(",")

        // 车辆类型
         var goodType: ApiParam.MultiValue = ApiParam.MultiValue(",")

        // 标签
         var tagIds: ApiParam.MultiValue = ApiParam.MultiValue(",")


        // 来源
        var source: Int? = null

        // 售出时间起始时间
        var soldBeginTime: String? = null

        // 售出时间结束时间
        var soldEndTime: String? = null

        // 过户后审核时间起始时间
        var auditBeginTime: String? = null

        // 过户后审核时间结束时间
        var auditEndTime: String? = null

        // 最后返回的id,分页查询
        var lastId: Int? = null

        var excludeGoodsId: Int? = null // 排除某个商品id商品


        var excludeCityName: String? = null // 排除某个城市

        //租车专用字段
        var placeTimeYearBegin: String? = null
        var placeTimeYearEnd: String? = null

        // 租赁起始时间
        var rentStartDate: String? = null
        // 租赁结束时间
        var rentEndDate: String? = null

        var matchType: String? = null

        var showNotMeet: String? = null

        /**
         * Replaces brandIds with a new MultiValue built from a comma-separated string; null clears
         * the filter. Example: "3,7" adds "3" and "7". Pieces are not trimmed or filtered, so ""
         * yields one empty value and "3,,7" yields "3", "", "7".
         */
        fun withBrandIds(brandIds: String?): Builder {
            this.brandIds = if (null == brandIds) null else {
                val result = ApiParam.MultiValue(",")
                brandIds.split(",").forEach { it -> result.addValue(it) }
                result
            }
            return this
        }
        fun withStatus(status: Int?): Builder {
            this.status = status
            return this
        }

        /**
         * null leaves limit unset, and build then falls back to 20 rows.
         */
        fun withLimit(value:Int?):Builder{
            this.limit = value
            return this
        }
        fun withSource(value: Int?):Builder{
            this.source = value
            return this
        }
        fun withSortType(sortType: String?): Builder {
            this.sortType = sortType
            return this
        }

        fun withSortColumn(sortColumn: String?): Builder {
            this.sortColumn = sortColumn
            return this
        }


        /**
         * null makes build fall back to page 1.
         */
        fun withPage(page: Int?): Builder {
            this.page = page
            return this
        }

        fun withBrandName(brandName: String?): Builder {
            this.brandName = brandName
            return this
        }
        /**
         * Stores the caller's object itself, so later edits to it show up in this Builder and in
         * any model built from it.
         */
        fun withGoodVolume(goodVolume: BaseConditionApiHelper.JsonMultiValue): Builder {
            this.goodVolume = goodVolume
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
        /**
         * Feeds the property whose request key is placeTimeStart; withPlaceTimeYearEnd feeds the
         * one sent as placeTimeEnd.
         */
        fun withPlaceTimeYearBegin(placeTimeYearBegin: String?): Builder {
            this.placeTimeYearBegin = placeTimeYearBegin
            return this
        }
        fun withPlaceTimeYearEnd(placeTimeYearEnd: String?):Builder{
            this.placeTimeYearEnd = placeTimeYearEnd
            return this
        }
        fun withMinPrice(minPrice: Int?): Builder {
            this.minPrice = minPrice
            return this
        }
        fun withMatchType(matchType: String?): Builder {
            this.matchType = matchType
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
        fun withGoodType(goodType: ApiParam.MultiValue): Builder {
            this.goodType = goodType
            return this
        }
        fun withTagIds(tagIds: ApiParam.MultiValue): Builder {
            this.tagIds = tagIds
            return this
        }

        fun withArea(area: String?): Builder {
            this.area = area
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

        fun withBeginTime(beginTime: String?): Builder {
            this.beginTime = beginTime
            return this
        }

        fun withCarId(carId: Int?): Builder {
            this.carId = carId
            return this
        }

        fun withEndTime(endTime: String?): Builder {
            this.endTime = endTime
            return this
        }

        fun withId(id: Int?): Builder {
            this.id = id
            return this
        }

        fun withKeyword(keyword: String?): Builder {
            this.keyword = keyword
            return this
        }

        fun withLastId(lastId: Int?): Builder {
            this.lastId = lastId
            return this
        }

        fun withLicensePlateAddress(licensePlateAddress: String?): Builder {
            this.licensePlateAddress = licensePlateAddress
            return this
        }

        fun withLicensePlateProvince(licensePlateProvince: String?): Builder {
            this.licensePlateProvince = licensePlateProvince
            return this
        }

        fun withSelfLat(selfLat: Double?): Builder {
            this.selfLat = selfLat
            return this
        }

        fun withSelfLon(selfLon: Double?): Builder {
            this.selfLon = selfLon
            return this
        }

        fun withShopId(shopId: Int?): Builder {
            this.shopId = shopId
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

        fun withTransferTimes(transferTimes: Int?): Builder {
            this.transferTimes = transferTimes
            return this
        }

        fun withUserId(userId: Int?): Builder {
            this.userId = userId
            return this
        }

        /**
         * Each call makes a new model. Two builds from one Builder give separate models that still
         * share the same goodVolume, goodType, tagIds and brandIds objects.
         */
        fun build(): RentalMotorSearchModel {
            return RentalMotorSearchModel(this)
        }

      /**
       * cloneAsExceptGoodType calls this with null to drop the goodId filter from its copy.
       */
      fun withGoodId(goodId: Int?):Builder{
          this.goodId = goodId
          return this
      }

      fun  withExcludeGoodsId(excludeGoodsId:Int?):Builder{
          this.excludeGoodsId = excludeGoodsId
          return this
      }

        fun  withExcludeCityName(excludeCityName:String?):Builder{
            this.excludeCityName = excludeCityName
            return this
        }
        /**
         * rentStartDate and rentEndDate are stored as given; nothing in this class checks their
         * format or that the start comes before the end.
         */
        fun withRentStartDate(rentStartDate:String?):Builder {
            this.rentStartDate = rentStartDate
            return this
        }
        fun withRentEndDate(rentEndDate:String?):Builder {
            this.rentEndDate = rentEndDate
            return this
        }
    }

    /**
     * Runs the primary constructor first, so every property gets its declared initial value before
     * the Builder's values are copied over. Properties not assigned below, such as carSource,
     * placeStatus, provideServices and sourceObjectId, keep those initial nulls.
     */
    constructor(builder: Builder) : this() {
        // The Builder's page and limit are nullable. Example: a fresh Builder() with only
        // withKeyword set builds a model with page 1 and limit 20.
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
        this.keyword = builder.keyword
        this.ownerProvince = builder.ownerProvince
        this.ownerCity = builder.ownerCity
        this.minPrice = builder.minPrice
        this.maxPrice = builder.maxPrice
        this.minMileage = builder.minMileage
        this.maxMileage = builder.maxMileage
        this.sortColumn = builder.sortColumn
        this.sortType = builder.sortType
        this.brandIds = builder.brandIds
        this.selfLat = builder.selfLat
        this.selfLon = builder.selfLon
        this.source = builder.source
        this.soldBeginTime = builder.soldBeginTime
        this.soldEndTime = builder.soldEndTime
        this.auditBeginTime = builder.auditBeginTime
        this.auditEndTime = builder.auditEndTime
        this.lastId = builder.lastId
        // Replaces the empty JsonMultiValue made by the primary constructor with the Builder's own
        // object, not a copy.
        this.goodVolume = builder.goodVolume
        this.goodType = builder.goodType
        this.tagIds = builder.tagIds
        this.excludeGoodsId = builder.excludeGoodsId
        this.excludeCityName = builder.excludeCityName
        this.placeTimeYearBegin = builder.placeTimeYearBegin
        this.placeTimeYearEnd = builder.placeTimeYearEnd
        this.rentStartDate = builder.rentStartDate
        this.rentEndDate = builder.rentEndDate
        this.matchType = builder.matchType
        // A Builder made directly keeps its initial HubCollectInitializer.usedMotorListABValue
        // here. One from newBuilder carries the source model's value, including null.
        this.strategy = builder.strategy

    }

    /**
     * Copies the model through newBuilder, then moves goodId into excludeGoodsId. Example: goodId
     * 42 gives a copy with goodId null and excludeGoodsId 42. When goodId is null, any
     * excludeGoodsId the model had is overwritten with null. Fields newBuilder does not carry are
     * null in the copy.
     */
    fun cloneAsExceptGoodType():RentalMotorSearchModel{
      return  newBuilder().withGoodId(null).withExcludeGoodsId(goodId).build()
    }



    /**
     * Only page returns to 1; lastId, limit and all filters keep their current values.
     */
    fun resetPageByOperator() {
        this.page = 1
    }

    companion object {

        @JvmField val EQUIPMENT = "提供装备"
        @JvmField val SUPPORTPICKUP = "支持取送"

    }

}
