/*
 * Represents one row of the used-motorcycle browsing history, turning the wrapped
 * UsedMotorDetailEntity into display values. Impl reads from info on every call and substitutes
 * defaults such as "", "-" or 0 for missing fields. It also holds the selection flags used by the
 * list's selection mode. An init-time BaseObservable forwards property changes to whichever
 * reactive view holder is bound. convert passes the item to the CTR data handlers under the Impl
 * class.
 */
package com.ralrarix.motorfans.modules.mine.history.widget

import android.text.SpannableString
import android.text.TextUtils

import androidx.annotation.IntDef
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexItemHelper
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import java.util.Date

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 二手车浏览历史列表项
 */
interface UsedMotoHistoryVO2 : DataSet.Data, ReactiveData<UsedMotoHistoryVO2> {
    /**
     * These are the only values allowed for Impl's type argument; the ListType IntDef below
     * enforces them.
     */
    companion object {
        const val ListType_0 = 0
        const val ListType_1 = 1
    }

    // 是否包含视频
    val containsVideo: Boolean
    var info: UsedMotorDetailEntity
    val booleanProvider: BooleanProvider
    val isHasCard :Boolean //是否带牌
    val isNewGoods :Boolean //是否全新库存
    val isRecommend :Boolean //是否是推荐车源
    val isTop: Boolean
    val dataHelper: UsedMotorIndexItemHelper
    var showSelectModel:Boolean
    var isSelect:Boolean


    fun placeStatus(): Int?
    fun logo(): String?
    fun name(): CharSequence
    fun mileage(): String
    fun city(): String
    fun spTime(): String
    fun timeregistration(): String
    fun fabutime(): String
    fun saveTime(): Long
    fun allTips(): SpannableString
    fun money(): Int?
    fun canJump(): Boolean
    fun Id(): Int?
    fun sixiaostatus(): Int
    fun ifSell(): Int
    fun carBalancePayment(): String
    fun strProvideService(): String?
    fun getCard(): String
    fun type(): Int

    class Impl(
        override var info: UsedMotorDetailEntity, @ListType
        val type: Int, private val recommend: Boolean, override val booleanProvider: BooleanProvider
    ) : UsedMotoHistoryVO2, CtrConvert2 {

        /*
        是否含有视频
         */
        override val containsVideo: Boolean = info.videoCar == 1

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, observable
         * changes are not forwarded.
         */
        var reactiveViewHolder: IReactiveViewHolder<UsedMotoHistoryVO2>? = null
        val observable: BaseObservable
        /**
         * Each item owns its own helper, which city() uses to pick the displayed city.
         */
        override val dataHelper: UsedMotorIndexItemHelper = UsedMotorIndexItemHelper()

        override var isSelect: Boolean = false
        override var showSelectModel: Boolean = false

        init {
            val callback: Observable.OnPropertyChangedCallback =
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                        if (null != reactiveViewHolder) {
                            // A missing source is replaced by this item's observable, so the
                            // holder never receives null.
                            reactiveViewHolder!!.onPropertyChanged(observable?:this@Impl.observable, this@Impl, propertyId)
                        }
                    }

                }
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(callback)
        }

        /**
         * 多状态的tip栏：根据情况显示 上牌时间、里程、城市 等信息，以 / 分隔
         */
        override fun allTips(): SpannableString {

            // Each segment ends in " / ", so the next one follows a separator. For example,
            // placeStatus 1 with mileage "3" and city "C" gives "未上牌 / 3 / C", and placeStatus 2
            // with city "C" gives "订单转让 / C".
            var tips = ""
            // When placeTime is null or 0, spTime() yields "-", so the segment reads "-上牌 / ".
            if (info.placeStatus == 0) {
                if (!TextUtils.isEmpty(spTime())) {
                    tips = tips + spTime() + "上牌 / "
                }
            } else if (info.placeStatus == 1) {
                tips = "未上牌 / "
            } else if (info.placeStatus == 2) {
                tips = "订单转让 / "
            }

            // Order-transfer items (placeStatus 2) never show the mileage segment.
            if (info.placeStatus == 2) {
                tips = "" + tips
            } else {
                if (!TextUtils.isEmpty(mileage())) {
                    // The check goes through mileage(), but the appended text is info.newMileage
                    // itself, which is the same value whenever it is non-empty.
                    tips = tips + info.newMileage + " / "
                }
            }

            // City closes the string with no trailing separator. With an empty city, the text can
            // end in " / ".
            if (!TextUtils.isEmpty(city())) {
                tips = tips + city()
            }

            // Passes the assembled text, "/" as the key and a color resource to SpanUtils to build
            // the span.
            return SpanUtils.getStrWithKeyAndColor2(
                ApplicationContext.getApplicationContext(),
                tips, "/", R.color.cd7d7d7
            )
        }

        /**
         * The userId null check stops an absent owner from ever matching the current uid.
         */
        override fun canJump(): Boolean {
            // 已上架，或者是当前用户发布且未删除的
            return (info.isOnShelves
                    || (info.userId != null && IUserInfoHolder.userInfo.uid == info.userId && !info.isDeleted))
        }

        override fun carBalancePayment():String{
            // A missing balance shows as "0"; otherwise Transformation formats the value.
            return if (info.carBalancePayment != null) Transformation.getPriceStrNew(info.carBalancePayment) else "0"
        }

        override fun getCard(): String {
            // An empty province yields "" even when a city is present.
            return if (TextUtils.isEmpty(info.licensePlateProvince)) ""
            else info.licensePlateProvince + info.licensePlateCity
        }

        override fun fabutime(): String {
            // A missing editTime is formatted as 0, and "更新" is appended in either case.
            return TimeFormatChain.getDefaultHandler().format(info.editTime?:0L)+"更新"
        }

        override fun Id(): Int? {
            return info.id
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotoHistoryVO2>?) {
            reactiveViewHolder = holder
        }

        override fun city(): String {
            return dataHelper.city(info.lookCarPlace, info.ownerCity)
        }

        /**
         * Registers this item with the CTR handlers, keyed by the Impl class.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(UsedMotoHistoryVO2.Impl::class.java, this)
        }

        override fun ifSell(): Int {
            // A missing sale flag defaults to 0.
            return if (info.ifSell != null) info.ifSell else 0
        }

        override val isHasCard: Boolean
            get() = info.placeStatus == 0

        override val isNewGoods: Boolean
            get() = info.newCarSource == 1

        override val isRecommend: Boolean
            get() = recommend

        override val isTop: Boolean
            get() = info.stickStatus == 1

        override fun logo(): String? {
            return info.firstImage
        }

        override fun mileage(): String {
            return info.newMileage ?: ""
        }

        override fun money(): Int {
            // A null price becomes 0; otherwise toInt() drops any fractional part.
            return if (info.price != null) info.price.toInt() else 0
        }

        override fun placeStatus(): Int? {
            return info.placeStatus
        }

        override fun name(): String {
            return if (info.title != null) info.title else ""
        }

        override fun spTime(): String {
            // Both null and 0 count as unset here and show as "-". timeregistration, by contrast,
            // formats 0 and returns "" only for null.
            return if (info.placeTime == null || info.placeTime == 0L) "-" else TimeUtil.formatDateStyle8(
                Date(info.placeTime!!)
            )
        }

        override fun saveTime(): Long {
            return info.historySaveTime
        }

        override fun sixiaostatus(): Int {
            return info.status ?: 0
        }

        override fun strProvideService(): String? {
            return info.provideService
        }

        override fun timeregistration(): String {
            val placeTime: Long? = info.placeTime

            // With no placeTime this returns an empty string.
            return (if (placeTime != null) TimeUtil.formatDate(Date(placeTime), TimeUtil.sFormatStyle8) else null)?.toString() ?: ""
        }

        override fun type(): Int {
            return type
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    /**
     * Limits annotated ints to ListType_0 or ListType_1 for lint checks, and keeps the annotation
     * at runtime.
     */
    @IntDef(ListType_0, ListType_1)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ListType

    /**
     * Passes this item to the holder; with a null holder nothing happens.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
