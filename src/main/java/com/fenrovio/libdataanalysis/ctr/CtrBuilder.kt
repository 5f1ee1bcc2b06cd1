/*
 * Gathers the optional fields of one tracking event through chained setters and turns them into a
 * CtrReportBean with build. Every field starts null and each setter stores its argument unchanged,
 * so null clears a field and the last call wins. build copies the fields positionally and converts
 * only location to text. composed holds other builders alongside this one, but build does not read
 * it.
 */
package com.fenrovio.libdataanalysis.ctr

/**
 * Instances are mutable and build leaves them unchanged, so reusing one builder for a second event
 * carries over every field that is not set again.
 */
class CtrBuilder {
    /**
     * 事件 id 唯一标识
     */
    private var eventId: String? = null

    /**
     * 展现标识：在来源页静态展示
     */
    private var realityId: String? = null

    /**
     * 展现类型：如当事件类型为button_click，这里是按钮名字
     */
    private var realityType: String? = null

    /**
     * 展现名称：如果存在名字，记得填上
     */
    private var realityName: String? = null

    /**
     * 页面描述，如A页面：home_page,B页面：type_sale
     */
    private var pageId: String? = null

    /**
     * 页面内容区内某个区域范围，常见值为top,middle,bottom
     * 区域 id 打点方案及规划要求 ,由数字组成
     */
    private var levelId: String? = null
    /**
     * A plain string, not an Android Context; build passes it right after levelId.
     */
    private var context: String? = null
    /**
     * Nullable so that unset differs from 0: hasLocation and build both test it for null, and
     * build sends 0 as "0" but null as an empty string.
     */
    private var location: Int? = null

    /**
     * 关联id
     */
    private var relatedId: String? = null

    /**
     * 关联类型
     */
    private var relatedType: String? = null

    /**
     * 事件发生时被观察者对象的 id
     */
    private var carId: String? = null

    /**
     * 事件发生时被观察者对象的 type
     */
    private var type: String? = null
    /**
     * Set by setGoodsId; build sends it just before carId.
     */
    private var goodsId: String? = null

    /**
     * 车系标签，传多个时，使用英文逗号隔开
     */
    private var tag: String? = null

    /**
     * 车系标签，传多个时，使用英文逗号隔开
     */
    private var sTag: String? = null

    /**
     * 属性值
     */
    private var select: String? = null
    /**
     * Set by setText; build sends it after modifyType and before source.
     */
    private var text: String? = null

    /**
     * 排序条件，ex:10_20
     */
    private var sorting: String? = null
    /**
     * Set by setScreen; build sends it between ifCoupon and ifself.
     */
    private var screen: String? = null

    /**
     * 来源页，过滤这个跳转入口
     */
    private var source: String? = null

    /**
     * 用户搜索时的搜索词
     */
    private var query: String? = null

    /**
     * 业务模块：test_drive-试驾,subs-订阅,expert-专家优售,sell-卖车,other-其他
     */
    private var modifyType: String? = null

    /**
     * 曝光次数或曝光时间
     */
    private var exposure_times: String? = null

    /**
     * 点击时间
     */
    private var click_times: String? = null

    /**
     * Tab TAB的信息，存在就填上
     */
    private var tab: String? = null

    /**
     * 直播id
     */
    private var liveid: String? = null

    /**
     * 车款id
     */
    private var goods_type: String? = null

    /**
     * 车辆来源
     */
    private var goods_source: String? = null

    /**
     * 积木位id
     */
    private var ad_id: String? = null

    /**
     * 业务线Id：2卖车，3买车，4车闻，5圈子
     */
    private var category: String? = null

    /**
     * 微闪-A/B记录标识
     */
    private var saleMode: String? = null

    /**
     * 活动id
     */
    private var activityId: String? = null

    /**
     * 城市owcode
     */
    private var city: String? = null

    /**
     * 区域名字
     */
    private var areaName: String? = null

    /**
     * 区域等级
     */
    private var areaLevel: String? = null

    /**
     * 距离范围
     */
    private var distance: String? = null

    /**
     * 认证刊登优先展示
     */
    private var ifCoupon: String? = null

    /**
     * 是否是我发布的車
     */
    private var ifself: String? = null
    /**
     * True for any set value, 0 and negatives included; false only while location is null, which
     * is when build writes an empty string.
     */
    fun hasLocation(): Boolean {
        return location != null
    }

    /**
     * Outside code can read the list but can change it only through setComposed, which returns the
     * builder for chaining.
     */
    var composed: List<CtrBuilder>? = null
        private set

    /**
     * Each chained setter stores its argument as given and returns this, e.g.
     * CtrBuilder().setEventId("a").setPageId("b"); passing null clears the field.
     */
    fun setSaleMode(saleMode: String?): CtrBuilder {
        this.saleMode = saleMode
        return this
    }

    fun setCategory(category: String?): CtrBuilder {
        this.category = category
        return this
    }

    fun setGoodsId(goodsId: String?): CtrBuilder {
        this.goodsId = goodsId
        return this
    }

    fun setTag(tag: String?): CtrBuilder {
        this.tag = tag
        return this
    }

    fun setCarId(carId: String?): CtrBuilder {
        this.carId = carId
        return this
    }

    /**
     * Keeps the list reference rather than a copy, so later edits to the caller's list show
     * through composed.
     */
    fun setComposed(composed: List<CtrBuilder>?): CtrBuilder {
        this.composed = composed
        return this
    }

    fun setEventId(eventId: String?): CtrBuilder {
        this.eventId = eventId
        return this
    }

    fun setLevelId(levelId: String?): CtrBuilder {
        this.levelId = levelId
        return this
    }

    fun setContext(context: String?): CtrBuilder {
        this.context = context
        return this
    }

    fun setPageId(pageId: String?): CtrBuilder {
        this.pageId = pageId
        return this
    }

    fun setRealityId(realityId: String?): CtrBuilder {
        this.realityId = realityId
        return this
    }

    fun setSource(source: String?): CtrBuilder {
        this.source = source
        return this
    }

    fun setRealityType(realityType: String?): CtrBuilder {
        this.realityType = realityType
        return this
    }

    fun setRealityName(realityName: String?): CtrBuilder {
        this.realityName = realityName
        return this
    }

    fun setRelatedId(relatedId: String?): CtrBuilder {
        this.relatedId = relatedId
        return this
    }

    fun setRelatedType(relatedType: String?): CtrBuilder {
        this.relatedType = relatedType
        return this
    }

    fun setQuery(query: String?): CtrBuilder {
        this.query = query
        return this
    }

    fun setText(text: String?): CtrBuilder {
        this.text = text
        return this
    }

    fun setTab(tab: String?): CtrBuilder {
        this.tab = tab
        return this
    }

    fun setType(type: String?): CtrBuilder {
        this.type = type
        return this
    }

    fun setSelect(select: String?): CtrBuilder {
        this.select = select
        return this
    }

    fun setSorting(sorting: String?): CtrBuilder {
        this.sorting = sorting
        return this
    }

    /**
     * Takes Int? so callers can clear it with null; the number becomes text only in build.
     */
    fun setLocation(location: Int?): CtrBuilder {
        this.location = location
        return this
    }

    fun setActivityId(activityId: String?): CtrBuilder {
        this.activityId = activityId
        return this
    }

    fun setAdId(ad_id: String?): CtrBuilder {
        this.ad_id = ad_id
        return this
    }

    fun setAreaLevel(area_level: String?): CtrBuilder {
        areaLevel = area_level
        return this
    }

    fun setAreaName(area_name: String?): CtrBuilder {
        areaName = area_name
        return this
    }

    fun setCity(city: String?): CtrBuilder {
        this.city = city
        return this
    }

    /**
     * Writes the same click_times field as setClick_times, but returns the builder so it can sit
     * in a chain.
     */
    fun setClickTime(clickTime: String?): CtrBuilder {
        click_times = clickTime
        return this
    }

    fun setDistance(distance: String?): CtrBuilder {
        this.distance = distance
        return this
    }

    /**
     * Writes exposure_times, the same field setExposure_times sets, and returns the builder for
     * chaining.
     */
    fun setExpTime(expTime: String?): CtrBuilder {
        exposure_times = expTime
        return this
    }

    fun setGoodsSource(goods_source: String?): CtrBuilder {
        this.goods_source = goods_source
        return this
    }

    fun setGoodsType(goods_type: String?): CtrBuilder {
        this.goods_type = goods_type
        return this
    }

    fun setIfCoupon(ifCoupon: String?): CtrBuilder {
        this.ifCoupon = ifCoupon
        return this
    }

    fun setIfself(ifself: String?): CtrBuilder {
        this.ifself = ifself
        return this
    }

    fun setLiveId(liveid: String?): CtrBuilder {
        this.liveid = liveid
        return this
    }

    fun setModifyType(modify_type: String?): CtrBuilder {
        modifyType = modify_type
        return this
    }

    fun setSTag(stag: String?): CtrBuilder {
        sTag = stag
        return this
    }

    fun setScreen(screen: String?): CtrBuilder {
        this.screen = screen
        return this
    }

    /**
     * Only a few fields have getters; the rest can be read only from the bean that build returns.
     */
    fun getEventId(): String? {
        return eventId
    }

    fun getPageId(): String? {
        return pageId
    }

    fun getClick_times(): String? {
        return click_times
    }

    /**
     * Returns Unit, unlike the chained setters, so it cannot be followed by another call in a
     * chain.
     */
    fun setClick_times(click_times: String?) {
        this.click_times = click_times
    }

    fun getExposure_times(): String? {
        return exposure_times
    }

    /**
     * Same field as setExpTime, but returns nothing.
     */
    fun setExposure_times(exposure_times: String?) {
        this.exposure_times = exposure_times
    }

    fun getRelatedId(): String? {
        return relatedId
    }

    fun getRealityId(): String? {
        return realityId
    }

    fun getRealityType(): String? {
        return realityType
    }

    /**
     * Internal, so only this module can turn a builder into a bean. Arguments are positional and
     * must follow CtrReportBean's parameter order, select first and tab last; since nearly all are
     * String?, a moved argument could still compile. Values pass through unchanged except
     * location, so location 5 gives "5" and null gives "", while any other unset field stays null.
     */
    internal fun build(): CtrReportBean {
        return CtrReportBean(
            select,
            relatedId,
            relatedType,
            realityId,
            realityType,
            realityName,
            pageId,
            exposure_times,
            click_times,
            eventId,
            levelId,
            context,
            if (location != null) location.toString() else "",
            goodsId,
            carId,
            tag,
            city,
            distance,
            type,
            sTag,
            sorting,
            ifCoupon,
            screen,
            ifself,
            activityId,
            saleMode,
            category,
            ad_id,
            goods_type,
            goods_source,
            liveid,
            areaName,
            areaLevel,
            modifyType,
            text,
            source,
            query,
            tab
        )
    }
}
