/*
 * Turns one used-motorcycle detail entity into the text and flags a collection list item displays,
 * with two implementations, NImpl and Impl, that read the same entity fields and give the same
 * results. Both keep a reactive view holder that list code sets through bindReactiveVh and clears
 * through unbindReactiveVh. Impl also builds a BaseObservable whose change callback passes each
 * property change to whichever holder is bound at that moment, so a change raised while no holder
 * is bound is dropped. canJump also reads the logged-in user's uid from IUserInfoHolder, so its
 * answer depends on who is signed in.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/* 旧车信息，实现reactive */
interface UserOldCarCollectionItemVO2 : UserOldCarVO, DataSet.Data,
    ReactiveData<UserOldCarCollectionItemVO2> {

    /**
     * In both implementations this is true only when the entity's videoCar equals 1.
     */
    val containsVideo: Boolean


    /**
     * Both implementations return the entity's isSold flag.
     */
    fun hasSell(): Boolean

    /**
     * Builds the single grey-separated summary line: registration part, mileage, then viewing
     * city.
     */
    fun allTips(): SpannableString

    /**
     * 图片地址
     */
    fun logo(): String?

    val userId: Int?

    /**
     * 标题
     *
     * @return
     */
    fun name(): String?

    /**
     * 是否有牌子
     *
     * @return
     */
    val isHasCard: Boolean

    /**
     * Returned exactly as stored on the entity, possibly null.
     */
    fun strProvideService(): String?

    /**
     * 公里数
     */
    fun mileage(): String

    /**
     * 城市
     */
    fun city(): String

    /**
     * Both implementations return 0 when the entity has no price.
     */
    fun money(): Int?

    /**
     * 上牌时间
     *
     * @return
     */
    fun spTime(): String

    /**
     * Both implementations return 0 when the entity's status is null.
     */
    fun status(): Int

    /**
     * 是否可点击
     *
     * @return
     */
    fun canJump(): Boolean

    /**
     * Both implementations return 0 when the entity's downPrice is null.
     */
    fun downPrice(): Int

    /**
     * 是否是新上架
     *
     * @return
     */
    fun isNewGoods(): Boolean

    /**
     * Both implementations give "0" when no balance payment is set; otherwise the value is
     * formatted by Transformation.getPriceStrNew.
     */
    fun carBalancePayment(): String?

    /**
     * 车牌归属地
     *
     * @return
     */
    val card: String

    /**
     * 发布时间
     *
     * @return
     */
    fun fabutime(): String

    /**
     * Values read by allTips: 0 registered, 1 not registered, 2 order transfer.
     */
    fun placeStatus(): Int?

    fun Id(): Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Hands this item to the holder as its data; a null holder is ignored.
        holder?.setData(this)
    }


    /**
     * Implementation without an observable; the reactive holder is only stored and cleared.
     */
    class NImpl(val info: UsedMotorDetailEntity) : UserOldCarCollectionItemVO2 {

        /**
         * Set by bindReactiveVh and reset to null by unbindReactiveVh.
         */
        private var reactiveHolder: IReactiveViewHolder<UserOldCarCollectionItemVO2>? = null

        override val containsVideo: Boolean = info.videoCar == 1

        /**
         * Example: placeStatus 0, mileage "5000" and ownerCity "杭州市" give "<date>上牌 / 5000 /
         * 杭州看车". Status 1 starts with "未上牌 / ", and status 2 starts with "订单转让 / ".
         */
        override fun allTips(): SpannableString {
            var text = ""
            if (info.placeStatus == 0) {//上牌
                if (!TextUtils.isEmpty(spTime())) {
                    text = spTime() + "上牌" + " / "
                }
            } else if (info.placeStatus == 1) {//未上牌
                text = "未上牌 / "
            } else if (info.placeStatus == 2) {//转让订单
                text = "订单转让 / "
            }
            // For an order transfer the mileage is left out; prefixing "" leaves text unchanged.
            if (info.placeStatus == 2) {
                text = "" + text
            } else if (!TextUtils.isEmpty(mileage())) {
                // mileage() is used only for the emptiness check, while the raw newMileage is what
                // gets appended.
                text += info.newMileage + " / "
            }
            if (!TextUtils.isEmpty(city())) {
                text += city()
            }
            // Hands the text, the "/" key and the caaaaaa colour resource to
            // SpanUtils.getStrWithKeyAndColor2, which builds the returned span.
            return SpanUtils.getStrWithKeyAndColor2(
                ApplicationContext.getApplicationContext(),
                text,
                "/",
                R.color.caaaaaa
            )
        }

        /**
         * Visitors receive the underlying entity, not this wrapper.
         */
        override fun accept(visitor: UserOldCarVO.InternalDataVisitor) {
            visitor.visit(this.info)
        }

        override fun bindReactiveVh(c: IReactiveViewHolder<UserOldCarCollectionItemVO2>?) {
            reactiveHolder = c
        }

        /**
         * For someone else's listing, or one with no owner id, the item opens only when sold. The
         * owner's own listing opens unless it is deleted. For example, uid 7 viewing a listing
         * with userId 7 gives !isDeleted.
         */
        override fun canJump(): Boolean {
            val selfId = IUserInfoHolder.userInfo.uid
            val userId = this.userId
            return if (userId == null || selfId != userId) this.hasSell() else !info.isDeleted
        }

        override fun carBalancePayment(): String? {
            return if (this.info.carBalancePayment != null) {
                Transformation.getPriceStrNew(this.info.carBalancePayment)
            } else {
                "0"
            }
        }

        /**
         * Empty when no province is set; otherwise province and city are joined, for example
         * province plus city code.
         */
        override val card: String
            get() {
                return if (info.licensePlateProvince.isNullOrEmpty()) {
                    ""
                } else {
                    info.licensePlateProvince + this.info.licensePlateCity
                }
            }

        /**
         * A trailing "市" is dropped before "看车" is added, so "杭州市" becomes "杭州看车" and "杭州" also
         * becomes "杭州看车". A null or empty city gives "".
         */
        override fun city(): String {
            return if (info.ownerCity.isNullOrEmpty()) ""
            else if (info.ownerCity?.endsWith("市") == true) {
                info.ownerCity?.substring(0, info.ownerCity!!.length - 1) + "看车"
            } else{
                info.ownerCity.toString() + "看车"
            }
        }

        override fun downPrice(): Int {
            return this.info.downPrice ?: 0
        }

        /**
         * A missing editTime is formatted as 0 by the default TimeFormatChain handler.
         */
        override fun fabutime(): String {
            return TimeFormatChain.getDefaultHandler().format(this.info.editTime ?: 0)
        }

        override fun hasSell(): Boolean {
            return info.isSold
        }

        /**
         * True only for placeStatus 0, the registered state.
         */
        override val isHasCard: Boolean
            get() = this.info.placeStatus == 0

        /**
         * True only when newCarSource is exactly 1.
         */
        override fun isNewGoods(): Boolean {
            return this.info.newCarSource != null && this.info.newCarSource == 1
        }

        override fun logo(): String? {
            return info.firstImage
        }

        override fun mileage(): String {
            return this.info.newMileage ?: ""
        }

        override fun money(): Int {
            return this.info.price ?: 0
        }

        override fun name(): String? {
            return info.title
        }

        override fun placeStatus(): Int? {
            return this.info.placeStatus
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

        /**
         * A null or 0 placeTime gives "-"; any other value is read as epoch milliseconds and
         * formatted with formatDateStyle8.
         */
        override fun spTime(): String {
            return if (this.info.placeTime != null && this.info.placeTime != 0L) {
                val date = Date(this.info.placeTime!!)
                TimeUtil.formatDateStyle8(date)
            } else {
                "-"
            }
        }

        override fun status(): Int {
            return this.info.status ?: 0
        }

        override fun strProvideService(): String? {
            return this.info.provideService
        }

        /**
         * After this call, the item keeps no reference to the view holder.
         */
        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override val userId: Int?
            get() = this.info.userId

        override fun Id(): Int? {
            return this.info.id
        }
    }


    /**
     * Same field mappings as NImpl, plus an observable that passes property changes on to the
     * bound reactive holder.
     */
    class Impl(val info: UsedMotorDetailEntity) : UserOldCarCollectionItemVO2 {

        /**
         * Assigned once in init, after its callback has been attached.
         */
        private val observable: BaseObservable

        /**
         * Read on every property change, so the holder bound at the time of the change is the one
         * notified.
         */
        private var reactiveHolder: IReactiveViewHolder<UserOldCarCollectionItemVO2>? = null
        override val containsVideo: Boolean = info.videoCar == 1

        /**
         * The callback is attached to a local first because it must refer to that same observable
         * as a fallback sender. When sender is null, tempObservable is passed instead, together
         * with this item and the property id.
         */
        init {
            val tempObservable = BaseObservable()
            tempObservable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (null != reactiveHolder) {
                        reactiveHolder?.onPropertyChanged(
                            sender ?: tempObservable,
                            this@Impl,
                            propertyId
                        )
                    }
                }

            })
            observable = tempObservable
        }

        override fun allTips(): SpannableString {
            var text = ""
            if (info.placeStatus == 0) {//上牌
                if (!TextUtils.isEmpty(spTime())) {
                    text = spTime() + "上牌" + " / "
                }
            } else if (info.placeStatus == 1) {//未上牌
                text = "未上牌 / "
            } else if (info.placeStatus == 2) {//转让订单
                text = "订单转让 / "
            }
            if (info.placeStatus == 2) {//转让订单
                text = "" + text
            } else if (!TextUtils.isEmpty(mileage())) {
                text += info.newMileage + " / "
            }
            if (!TextUtils.isEmpty(city())) {
                text += city()
            }
            return SpanUtils.getStrWithKeyAndColor2(
                ApplicationContext.getApplicationContext(),
                text,
                "/",
                R.color.caaaaaa
            )
        }

        override fun logo(): String? {
            return info.firstImage
        }

        override val userId: Int?
            get() = info.userId

        override fun name(): String? {
            return info.title
        }

        override val isHasCard: Boolean
            get() = info.placeStatus == 0

        override fun strProvideService(): String? {
            return info.provideService
        }

        override fun mileage(): String {
            return info.newMileage ?: ""
        }

        override fun city(): String {
            return if (info.ownerCity.isNullOrEmpty()) ""
            else if (info.ownerCity?.endsWith("市") == true) {
                info.ownerCity?.substring(0, info.ownerCity!!.length - 1) + "看车"
            } else{
                info.ownerCity.toString() + "看车"
            }
        }

        override fun money(): Int {
            return info.price ?: 0
        }

        override fun spTime(): String {
            return if (info.placeTime != null && info.placeTime != 0L) {
                val date = Date(info.placeTime!!)
                TimeUtil.formatDateStyle8(date)
            } else {
                "-"
            }
        }

        override fun status(): Int {
            return info.status ?: 0
        }

        override fun hasSell(): Boolean {
            return info.isSold
        }

        override fun canJump(): Boolean {
            val selfId: Int = IUserInfoHolder.userInfo.uid
            val userId = this.userId
            return if (null == userId || selfId != userId) hasSell() else !info.isDeleted
        }

        override fun downPrice(): Int {
            return info.downPrice ?: 0
        }

        override fun isNewGoods(): Boolean {
            return info.newCarSource != null && info.newCarSource == 1
        }

        override fun carBalancePayment(): String? {
            return if (info.carBalancePayment != null) {
                Transformation.getPriceStrNew(info.carBalancePayment)
            } else {
                "0"
            }
        }

        override val card: String
            get() = if (info.licensePlateProvince.isNullOrEmpty()) ""
            else info.licensePlateProvince + info.licensePlateCity

        override fun fabutime(): String {
            return TimeFormatChain.getDefaultHandler().format(info.editTime ?: 0)
        }

        /**
         * Unlike NImpl, this returns a non-null Int taken directly from the entity.
         */
        override fun placeStatus(): Int {
            return info.placeStatus

        }

        override fun bindReactiveVh(c: IReactiveViewHolder<UserOldCarCollectionItemVO2>?) {
            reactiveHolder = c
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override fun accept(visitor: UserOldCarVO.InternalDataVisitor) {
            visitor.visit(info)
        }

        override fun Id(): Int? {
            return info.id
        }

        /**
         * Delegates to the interface default, which sets this item as the holder's data.
         */
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

    }


}
