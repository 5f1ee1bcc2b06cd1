/*
 * Mutable builder for one Ctr report record. Callers set any subset of the public nullable fields
 * through chainable setters, and build then copies them into a CtrReportBean. Every field starts
 * null and stays null unless set. build passes nulls through, except for location, which becomes a
 * string. The composed list lets one builder carry others as a package, but build does not include
 * it, so it is read through getComposed. hasLocation tells callers whether a position was given.
 */
package com.fenrovio.libdataanalysis.ctr;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CtrBuilder {

    // 详情 or 列表
    @Nullable
    public String select;
    // 关联 id
    @Nullable
    public String relatedId;
    // 关联类型
    @Nullable
    public String relatedType;
    // 货源 id
    @Nullable
    public String realityId;
    // 货源类型
    @Nullable
    public String realityType;
    // 货源名称
    @Nullable
    public String realityName;
    // 页面 id
    @Nullable
    public String pageId;
    // 曝光数
    @Nullable
    public String exposureTimes;
    // 点击数
    @Nullable
    public String clickTimes;
    // 事件 id
    @Nullable
    public String eventId;
    // 层级 id
    @Nullable
    public String levelId;
    // 上下文
    @Nullable
    public String context;
    // 位置
    @Nullable
    public Integer location;
    // 商品 id
    @Nullable
    public String goodsId;
    // 车型 id
    @Nullable
    public String carId;
    /**
     * Secondary tag, separate from tag. It is set through setSTag and passed to the bean right
     * after type.
     */
    @Nullable
    public String sTag;
    // 扩展字段 tag
    @Nullable
    public String tag;
    /**
     * City name, set through setCity and passed to the bean as given.
     */
    @Nullable
    public String city;
    // 距离
    @Nullable
    public String distance;
    // 类型
    @Nullable
    public String type;
    // 排序类型
    @Nullable
    public String sorting;
    // 是否优惠券
    @Nullable
    public String ifCoupon;
    // 筛选
    @Nullable
    public String screen;
    // 是否自提
    @Nullable
    public String ifself;
    // 活动 id
    @Nullable
    public String activityId;
    // 销售模式
    @Nullable
    public String saleMode;
    // 大类
    @Nullable
    public String category;
    // 广告 id
    @Nullable
    public String adId;
    // 商品类型
    @Nullable
    public String goodsType;
    // 商品来源
    @Nullable
    public String goodsSource;
    // 直播间 id
    @Nullable
    public String liveId;
    // 区域名
    @Nullable
    public String areaName;
    // 区域层级
    @Nullable
    public String areaLevel;
    // 修改类型
    @Nullable
    public String modifyType;
    // 文字
    @Nullable
    public String text;
    // 搜索词
    @Nullable
    public String query;
    // 来源
    @Nullable
    public String source;
    // Tab
    @Nullable
    public String tab;
    // 打包数据
    @Nullable
    public List<CtrBuilder> composed;

    @Nullable
    public final String getEventId() {
        return this.eventId;
    }

    /**
     * The underscore-named accessors, such as setClick_times and getClick_times and the exposure
     * pair, read and write the same fields as setClickTime and setExpTime; these setters return
     * void instead of this.
     */
    public final void setClick_times(@Nullable String clickTimes) {
        this.clickTimes = clickTimes;
    }

    public final void setExposure_times(@Nullable String exposureTimes) {
        this.exposureTimes = exposureTimes;
    }

    @Nullable
    public final String getPageId() {
        return this.pageId;
    }

    @Nullable
    public final List<CtrBuilder> getComposed() {
        return this.composed;
    }

    @Nullable
    public final String getRelatedId() {
        return this.relatedId;
    }

    @Nullable
    public final String getRealityId() {
        return this.realityId;
    }

    @Nullable
    public final String getRealityType() {
        return this.realityType;
    }

    @Nullable
    public final String getExposure_times() {
        return this.exposureTimes;
    }

    @Nullable
    public final String getClick_times() {
        return this.clickTimes;
    }

    /**
     * Each setter below stores its argument unchanged, null included, and returns this so calls
     * can chain. A later call for the same field overwrites the earlier value.
     */
    @NotNull
    public final CtrBuilder setEventId(@Nullable String eventId) {
        this.eventId = eventId;
        return this;
    }

    // 层级
    @NotNull
    public final CtrBuilder setLevelId(@Nullable String levelId) {
        this.levelId = levelId;
        return this;
    }

    // 上下文
    @NotNull
    public final CtrBuilder setContext(@Nullable String context) {
        this.context = context;
        return this;
    }

    // 位置
    @NotNull
    public final CtrBuilder setLocation(@Nullable Integer location) {
        this.location = location;
        return this;
    }

    // 商品 id
    @NotNull
    public final CtrBuilder setGoodsId(@Nullable String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    // 车型 id
    @NotNull
    public final CtrBuilder setCarId(@Nullable String carId) {
        this.carId = carId;
        return this;
    }

    // 扩展字段
    @NotNull
    public final CtrBuilder setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    // 城市
    @NotNull
    public final CtrBuilder setCity(@Nullable String city) {
        this.city = city;
        return this;
    }

    // 距离
    @NotNull
    public final CtrBuilder setDistance(@Nullable String distance) {
        this.distance = distance;
        return this;
    }

    // 点击时间
    @NotNull
    public final CtrBuilder setClickTime(@Nullable String clickTimes) {
        // Writes the same clickTimes field as setClick_times, but returns the builder for
        // chaining.
        this.clickTimes = clickTimes;
        return this;
    }

    // 曝光时间
    @NotNull
    public final CtrBuilder setExpTime(@Nullable String exposureTimes) {
        // Writes the same exposureTimes field as setExposure_times, but returns the builder for
        // chaining.
        this.exposureTimes = exposureTimes;
        return this;
    }

    // 关联 id
    @NotNull
    public final CtrBuilder setRelatedId(@Nullable String relatedId) {
        this.relatedId = relatedId;
        return this;
    }

    // 关联类型
    @NotNull
    public final CtrBuilder setRelatedType(@Nullable String relatedType) {
        this.relatedType = relatedType;
        return this;
    }

    // 关联 resId 一般是 货源 id
    @NotNull
    public final CtrBuilder setRealityId(@Nullable String realityId) {
        // Stored as realityId, which reaches the bean under the name resId.
        this.realityId = realityId;
        return this;
    }

    @NotNull
    public final CtrBuilder setRealityName(@Nullable String name) {
        // Stored as realityName, which reaches the bean as resName.
        this.realityName = name;
        return this;
    }

    // 关联 type
    @NotNull
    public final CtrBuilder setRealityType(@Nullable String realityType) {
        this.realityType = realityType;
        return this;
    }

    @NotNull
    public final CtrBuilder setPageId(@Nullable String pageId) {
        this.pageId = pageId;
        return this;
    }

    // 详情 or 列表
    @NotNull
    public final CtrBuilder setSelect(@Nullable String select) {
        this.select = select;
        return this;
    }

    // 类型
    @NotNull
    public final CtrBuilder setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NotNull
    public final CtrBuilder setSTag(@Nullable String tag) {
        // Writes sTag only; tag, set by setTag, is a different field and a different bean
        // argument.
        sTag = tag;
        return this;
    }

    // 排序
    @NotNull
    public final CtrBuilder setSorting(@Nullable String sorting) {
        this.sorting = sorting;
        return this;
    }

    // 优惠券
    @NotNull
    public final CtrBuilder setIfCoupon(@Nullable String ifCoupon) {
        this.ifCoupon = ifCoupon;
        return this;
    }

    // 筛选
    @NotNull
    public final CtrBuilder setScreen(@Nullable String screen) {
        this.screen = screen;
        return this;
    }

    // 自提
    @NotNull
    public final CtrBuilder setIfself(@Nullable String ifself) {
        this.ifself = ifself;
        return this;
    }

    // 活动 id
    @NotNull
    public final CtrBuilder setActivityId(@Nullable String activityId) {
        this.activityId = activityId;
        return this;
    }

    // 销售模式
    @NotNull
    public final CtrBuilder setSaleMode(@Nullable String mode) {
        this.saleMode = mode;
        return this;
    }

    // 大类
    @NotNull
    public final CtrBuilder setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    // 广告 id
    @NotNull
    public final CtrBuilder setAdId(@Nullable String adId) {
        this.adId = adId;
        return this;
    }

    @NotNull
    public final CtrBuilder setGoodsType(@Nullable String type) {
        // Stored as goodsType, separate from the general type field set by setType.
        this.goodsType = type;
        return this;
    }

    // 商品来源
    @NotNull
    public final CtrBuilder setGoodsSource(@Nullable String source) {
        this.goodsSource = source;
        return this;
    }

    // 直播间 id
    @NotNull
    public final CtrBuilder setLiveId(@Nullable String liveId) {
        this.liveId = liveId;
        return this;
    }

    // 区域名
    @NotNull
    public final CtrBuilder setAreaName(@Nullable String areaName) {
        this.areaName = areaName;
        return this;
    }

    // 区域层级
    @NotNull
    public final CtrBuilder setAreaLevel(@Nullable String areaLevel) {
        this.areaLevel = areaLevel;
        return this;
    }

    // modify Type
    @NotNull
    public final CtrBuilder setModifyType(@Nullable String modifyType) {
        this.modifyType = modifyType;
        return this;
    }

    @NotNull
    public final CtrBuilder setText(@Nullable String s) {
        // Stored as text and passed to the bean just after modifyType.
        this.text = s;
        return this;
    }

    // 搜索词
    @NotNull
    public final CtrBuilder setQuery(@Nullable String query) {
        this.query = query;
        return this;
    }

    // 来源
    @NotNull
    public final CtrBuilder setSource(@Nullable String source) {
        this.source = source;
        return this;
    }

    // tab
    @NotNull
    public final CtrBuilder setTab(@Nullable String tab) {
        this.tab = tab;
        return this;
    }

    // 打包
    @NotNull
    public final CtrBuilder setComposed(@Nullable List<CtrBuilder> composed) {
        // Holds the list by reference. build does not read it, so packed builders are reached
        // through getComposed.
        this.composed = composed;
        return this;
    }

    @NotNull
    public final CtrReportBean build() {
        // Every field except composed is copied into a local and passed on. The bean gets only
        // these values, so later setter calls on this builder change its fields and not a bean
        // that has already been built.
        String select = this.select;
        String relatedId = this.relatedId;
        String relatedType = this.relatedType;
        // The reality fields travel under res names: realityId as resId, realityType as resType
        // and realityName as resName.
        String resId = this.realityId;
        String resType = this.realityType;
        String resName = this.realityName;
        String pageId = this.pageId;
        String expTimes = this.exposureTimes;
        String clickTimes = this.clickTimes;
        String eventId = this.eventId;
        // 用来区分层级
        String levelId = this.levelId;
        String context = this.context;
        Integer locationT = this.location;
        // location is turned into its decimal string, so 3 gives "3". A null location gives an
        // empty string, unlike the other fields, which pass null through.
        String intLocation = "";
        String location = "";
        if (locationT != null && (intLocation = locationT.toString()) != null) {
            location = intLocation;
        }

        String goodsId = this.goodsId;
        String carId = this.carId;
        String tag = this.tag;
        String city = this.city;
        String distance = this.distance;
        String type = this.type;
        String sTag = this.sTag;
        String sorting = this.sorting;
        String ifCoupon = this.ifCoupon;
        String screen = this.screen;
        String ifself = this.ifself;
        String activityId = this.activityId;
        String saleMode = this.saleMode;
        String category = this.category;
        String adId = this.adId;
        String goodsType = this.goodsType;
        String goodsSource = this.goodsSource;
        String liveId = this.liveId;
        String areaName = this.areaName;
        String areaLevel = this.areaLevel;
        String modifyType = this.modifyType;
        String text = this.text;
        String source = this.source;
        String query = this.query;
        String tab = this.tab;
        // The 38 arguments are positional Strings, so their order must match the CtrReportBean
        // constructor. Here sTag comes after type, and source comes before query, which differs
        // from the order in which the fields are declared; swapping two of them would still
        // compile.
        return new CtrReportBean(select, relatedId, relatedType, resId, resType, resName, pageId, expTimes, clickTimes, eventId, levelId, context, location, goodsId, carId, tag, city, distance
                , type, sTag, sorting, ifCoupon, screen, ifself, activityId, saleMode, category, adId, goodsType, goodsSource, liveId, areaName, areaLevel, modifyType, text, source, query, tab);
    }

    /**
     * True for any non-null location, 0 included, so position 0 counts as given.
     */
    public final boolean hasLocation() {
        return this.location != null;
    }
}
