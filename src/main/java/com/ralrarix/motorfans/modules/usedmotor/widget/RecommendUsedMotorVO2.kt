/*
 * Adapts two used-motorcycle entities, RecommendUsedMotorEntity and UsedMotorDetailEntity, into
 * one row model that list holders bind through setToViewHolder. Impl and Impl2 read their bean
 * again on every property access, except for displayInfo, containsVideo and Impl2's update-time
 * text. Those three are fixed at construction, so later changes to the bean do not reach them.
 * Both classes build status, mileage and city text the same way. They differ in how displayInfo
 * joins its parts and in that only Impl2 can expose an update time.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.SpannableString
import android.text.TextUtils
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RecommendUsedMotorVO2 : DataSet.Data {

    val id: String
    val isNewGoods: Boolean
    val isRecommend: Boolean
    val isTop: Boolean
    val isHasCard: Boolean

    val image: String

    val title: String

    val displayInfo: String

    fun mileage(): String

    fun city(): String

    /**
     * 默认无时间
     */
    fun spTime(): String

    /**
     * 显示车牌地
     */
    val card: String

    val displayUpdateTime: String?

    fun allTips(): SpannableString

    fun strProvideService(): String?

    fun price(): String

    val containsVideo: Boolean

    /**
     * Binds by handing this model itself to the holder; a null holder makes the call do nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * 针对于ui需要而提供的封装
     * @param isRecommend true: 推荐
     */
    class Impl(

            val bean: RecommendUsedMotorEntity,

            override val isRecommend: Boolean = false

    ) : RecommendUsedMotorVO2 {
        /**
         * Always null here; only Impl2 can supply an update time.
         */
        override val displayUpdateTime: String?
            get() = null

        override val displayInfo: String
        override val containsVideo: Boolean

        val title1: String
            get() = bean.title ?: "名称异常，请联系客服"


        override val title: String
            get() = title1

        /**
         * Computed once from the bean, so placeTime, newMileage, ownerCity and videoCar are read
         * only at construction. Example: placeTime null, newMileage "2000km" and ownerCity "上海市"
         * give "2000km / 上海市"; a set placeTime puts its formatted date and " / " in front. With
         * mileage and city both null the text is " / ".
         */
        init {
            var time = if (bean.placeTime!=null) TimeUtil.formatDate(Date(bean.placeTime!!.toLong()), TimeUtil.sFormatStyle8)+" / " else ""
            var mile = bean.newMileage ?: ""
            var city = bean.ownerCity ?: ""
            displayInfo = "$time$mile / $city"
            containsVideo = bean.videoCar == 1
        }

        override val isHasCard: Boolean
            get() = bean.placeStatus == 0

        override val isNewGoods: Boolean
            get() = bean.newCarSource == 1

        override val isTop: Boolean
            get() = bean.stickStatus == 1

        /**
         * A null id becomes "0".
         */
        override val id: String
            get() = (bean.id ?: 0).toString()

        override val image: String
            get() = bean.firstImage ?: ""

        /**
         * Joins status, mileage and city with " / ". placeStatus 0 adds the registration date with
         * 上牌, 1 adds 未上牌, and 2 adds 订单转让 and also suppresses mileage; any other value adds no
         * status. Example: status 1, newMileage "2000km" and ownerCity "上海市" give "未上牌 / 2000km /
         * 上海看车". The text, the key "/" and a color resource then go to
         * SpanUtils.getStrWithKeyAndColor2.
         */
        override fun allTips(): SpannableString {
            var allTips: String = ""
            if (bean.placeStatus == 0) {
                if (!TextUtils.isEmpty(spTime())) {
                    allTips = allTips + spTime() + "上牌 / "
                }
            } else if (bean.placeStatus == 1) {
                allTips = "未上牌 / "
            } else if (bean.placeStatus == 2) {
                allTips = "订单转让 / "
            }
            if (bean.placeStatus == 2) {
                allTips = allTips + ""
            } else if (!mileage().isBlank()) {
                allTips = allTips + bean.newMileage + " / "
            }
            if (!TextUtils.isEmpty(city())) {
                allTips = allTips + city()
            }
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), allTips, "/", R.color.cd7d7d7)
        }

        override fun mileage(): String {
            return bean.newMileage ?: ""
        }


        /**
         * Strips one trailing 市 and appends 看车: "上海市" and "上海" both give "上海看车". A null or empty
         * city gives an empty string, which makes allTips skip the city.
         */
        override fun city(): String {
            if (null != bean.ownerCity && !bean.ownerCity!!.isEmpty() && null != bean.ownerCity && bean.ownerCity!!.endsWith("市")) {
                // 去掉末尾的"市"
                return bean.ownerCity?.substring(0, bean.ownerCity!!.length - 1) + "看车"
            } else {
                if (null == bean.ownerCity || bean.ownerCity!!.isEmpty()) return "" else return bean.ownerCity + "看车"
            }
        }

        override fun price(): String {
            // A null price is passed to Transformation.getPriceStr as "0".
            return Transformation.getPriceStr((bean.price ?: 0).toString())
        }

        /**
         * 默认无时间
         */
        override fun spTime(): String {
            // Returns "-" when placeTime is null or 0, otherwise the date formatted by
            // TimeUtil.formatDateStyle8.
            return if (bean.placeTime != null && bean.placeTime != 0L) TimeUtil.formatDateStyle8(Date(bean.placeTime!!)) else "-"
        }

        /**
         * Empty when the province is null or empty; otherwise the province followed by
         * licensePlateCity.
         */
        override val card: String
            get() = if (null == bean.licensePlateProvince || bean.licensePlateProvince!!.isEmpty()) "" else bean.licensePlateProvince + bean.licensePlateCity

        override fun strProvideService(): String? {
            return bean.provideService
        }
    } //class end

    /**
     * Adapts UsedMotorDetailEntity; displayTime decides whether displayUpdateTime exposes the
     * edit-time text.
     */
    class Impl2(
            val bean: UsedMotorDetailEntity,
            val displayTime: Boolean = false,
            override val isRecommend: Boolean = false
    ) : RecommendUsedMotorVO2 {

        override val title: String
            get() = title1


        val title1: String
            get() = bean.title ?: "名称异常，请联系客服"

        /**
         * Formatted once at construction with TimeFormatChain's default handler; a null editTime
         * is formatted as 0, and the text ends with 更新.
         */
        private val updateTime = TimeFormatChain.getDefaultHandler().format(bean.editTime ?: 0L) + "更新"

        override val displayUpdateTime: String?
            get() = if (displayTime) updateTime else null

        override val displayInfo: String

        override val containsVideo: Boolean

        /**
         * Collects date, mileage and city in an ApiParam.MultiValue joined by " / ", then removes
         * "" and null entries before toString builds the text. This differs from Impl, which
         * always writes both separators.
         */
        init {
            displayInfo = ApiParam.MultiValue(" / ").apply {
                addValue(if (bean.placeTime != null) TimeUtil.formatDate(Date(bean.placeTime!!.toLong()), TimeUtil.sFormatStyle8) else null)
                addValue(bean.newMileage)
                addValue(bean.ownerCity ?: "")
                removeValue("")
                removeValue(null)
            }.toString()
            containsVideo = bean.videoCar == 1
        }

        override val isHasCard: Boolean
            get() = bean.placeStatus == 0

        override val isNewGoods: Boolean
            get() = bean.newCarSource == 1

        override val isTop: Boolean
            get() = bean.stickStatus == 1

        override val id: String
            get() = (bean.id ?: 0).toString()

        override val image: String
            get() = bean.firstImage ?: ""

        /**
         * Same rules as Impl.allTips, except that mileage is tested with TextUtils.isEmpty instead
         * of isBlank, so a whitespace-only mileage is still appended here.
         */
        override fun allTips(): SpannableString {
            var allTips: String = ""
            if (bean.placeStatus == 0) {
                if (!TextUtils.isEmpty(spTime())) {
                    allTips = allTips + spTime() + "上牌 / "
                }
            } else if (bean.placeStatus == 1) {
                allTips = "未上牌 / "
            } else if (bean.placeStatus == 2) {
                allTips = "订单转让 / "
            }
            if (bean.placeStatus == 2) {
                allTips = allTips + ""
            } else if (!TextUtils.isEmpty(mileage())) {
                allTips = allTips + bean.newMileage + " / "
            }
            if (!TextUtils.isEmpty(city())) {
                allTips = allTips + city()
            }
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), allTips, "/", R.color.cd7d7d7)
        }

        override fun mileage(): String {
            return bean.newMileage ?: ""
        }

        override fun city(): String {
            if (null != bean.ownerCity && !bean.ownerCity!!.isEmpty() && null != bean.ownerCity && bean.ownerCity!!.endsWith("市")) {
                // 去掉末尾的"市"
                return bean.ownerCity?.substring(0, bean.ownerCity!!.length - 1) + "看车"
            } else {
                if (null == bean.ownerCity || bean.ownerCity!!.isEmpty()) return "" else return bean.ownerCity + "看车"
            }
        }

        override fun price(): String {
            return Transformation.getPriceStr((bean.price ?: 0).toString())
        }

        /**
         * 默认无时间
         */
        override fun spTime(): String {
            return if (bean.placeTime != null && bean.placeTime != 0L) TimeUtil.formatDateStyle8(Date(bean.placeTime!!)) else "-"
        }

        override val card: String
            get() = if (null == bean.licensePlateProvince || bean.licensePlateProvince!!.isEmpty()) "" else bean.licensePlateProvince + bean.licensePlateCity

        override fun strProvideService(): String? {
            return bean.provideService
        }
    } //class end
}
