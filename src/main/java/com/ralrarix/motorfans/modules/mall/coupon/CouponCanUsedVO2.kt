/*
 * Models one coupon row for a Pandora RecyclerView list, exposing its button text, drawable,
 * colour, visibility flags and status icon to the bound view holder. Four implementations differ
 * only in how they derive those values. Each keeps the reactive view holder given by
 * bindReactiveVh until unbindReactiveVh clears it. Its BaseObservable forwards property changes to
 * that holder with itself as the data, and drops them while none is bound. Impl fixes its values
 * at construction from the entity, while Impl2, Impl3 and Impl4 recompute button text and both
 * visibility flags on every read.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Row contract: the display properties read by the holder, plus reactive binding inherited from
 * ReactiveData.
 */
interface CouponCanUsedVO2 : DataSet.Data, ReactiveData<CouponCanUsedVO2> {
    var couponState: String
    val couponListEntity: CouponListEntity?
    var isExpand: Boolean?
    var isDialog: Boolean?
    var couponBtnColor: Int
    var couponBtnRes: Int
    var couponBtnStr: String?
    var couponBtnVisible: Boolean
    var shuomingBtnVisible: Boolean
    var statusIconUrl: Int
    var statusIconVisible: Boolean

    /**
     * Hands this object to the holder as its data; a null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        couponState: String,
        couponListEntity: CouponListEntity?,
        dialog: Boolean? = false
    ) :
        CouponCanUsedVO2 {
        /**
         * Holder that receives change notifications; null whenever the row is not bound, which
         * silences the observable below.
         */
        var reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>? = null

        override var couponState: String = couponState
        override val couponListEntity: CouponListEntity? = couponListEntity
        override var isDialog: Boolean? = dialog

        override var isExpand: Boolean? = false

        /**
         * Read once from the entity at construction; null when there is no entity.
         */
        override var couponBtnStr: String? = couponListEntity?.getUseBtnStr()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


        /**
         * Fixed at construction: true for any state other than "0". Later changes to couponState
         * do not update it.
         */
        override var statusIconVisible: Boolean = couponState != "0"

        /**
         * Property initializers run in declaration order, so couponListEntity is already assigned
         * when this call reads it.
         */
        override var couponBtnVisible: Boolean = computeCouponBtnVisible()

        fun computeCouponBtnVisible(): Boolean {
            // Only a status of exactly "-1" hides the button; a null entity or any other status
            // leaves it visible.
            if (couponListEntity?.couponStatus == "-1") {
                return false
            }
            return true
        }


        override var statusIconUrl: Int = R.drawable.app_coupon_status_used
        /**
         * Both button resources fall back to 0 when the entity is null.
         */
        override var couponBtnRes: Int = couponListEntity?.getUseBtnRes() ?: 0
        override var couponBtnColor: Int = couponListEntity?.getUseBtnTextRes() ?: 0
        override var shuomingBtnVisible: Boolean = true

        /**
         * When the callback gets a null sender, it passes this BaseObservable instead. The elvis
         * to Unit covers the unbound case.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                        ?: Unit
            })
        }
    }

    class Impl2(
        couponState: String,
        couponListEntity: CouponListEntity?,
        dialog: Boolean? = false
    ) :
        CouponCanUsedVO2 {
        /**
         * Same binding lifecycle as in Impl.
         */
        var reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>? = null

        override var couponState: String = couponState
        override val couponListEntity: CouponListEntity? = couponListEntity

        override var isDialog: Boolean? = dialog
        override var isExpand: Boolean? = false

        /**
         * The getter ignores the backing field, so the label always follows the current
         * couponState: "0" gives "领取", anything else "去使用".
         */
        override var couponBtnStr: String? = "领取"
            get() = if (couponState == "0") "领取" else "去使用"

        /**
         * Also computed on read: visible only when couponState is exactly "1".
         */
        override var statusIconVisible: Boolean = true
            get() = couponState == "1"

        /**
         * Getter delegates to computeCouponBtnVisible, so the initial false is never returned.
         */
        override var couponBtnVisible: Boolean = false
         get() = computeCouponBtnVisible()

        fun computeCouponBtnVisible(): Boolean {

            // Example: couponState "0" shows the button whatever the entity says. With state "1"
            // and entity status "1", it shows only if isDialog is false. A null isDialog makes the
            // comparison false and hides it.
            return (couponListEntity?.couponStatus == "1" && isDialog == false) || couponState == "0"
        }

        override var statusIconUrl: Int = R.drawable.app_coupon_status_can_used
        override var couponBtnRes: Int = R.drawable.app_coupon_can_used
        override var couponBtnColor: Int = R.color.cffffff
        override var shuomingBtnVisible: Boolean = true

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Forwards changes to the bound holder with this Impl2 as the data.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl2, propertyId)
                        ?: Unit
            })
        }
    }

    class Impl3(
        couponState: String,
        couponListEntity: CouponListEntity?,
        dialog: Boolean? = false
    ) :
        CouponCanUsedVO2 {
        /**
         * Same binding lifecycle as in Impl.
         */
        var reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>? = null

        override var couponState: String = couponState
        override val couponListEntity: CouponListEntity? = couponListEntity
        override var isDialog: Boolean? = dialog
        override var isExpand: Boolean? = false

        override var couponBtnStr: String? = "领取"
            get() = if (couponState == "0") "领取" else "去使用"

        override var statusIconVisible: Boolean = true
            get() = couponState == "1"

        /**
         * Computed on every read through computeCouponBtnVisible.
         */
        override var couponBtnVisible: Boolean = false
            get() = computeCouponBtnVisible()


        fun computeCouponBtnVisible(): Boolean {
            // Visibility depends only on the entity's canReceiveCoupon being "1". couponState and
            // isDialog are ignored, and a null entity hides the button.
            return couponListEntity?.canReceiveCoupon == "1"
        }

        override var statusIconUrl: Int = R.drawable.app_coupon_status_can_used
        override var couponBtnRes: Int = R.drawable.app_coupon_can_used
        override var couponBtnColor: Int = R.color.cffffff
        override var shuomingBtnVisible: Boolean = true

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


        /**
         * Same forwarding as in Impl, reporting this Impl3 as the data.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl3, propertyId)
                        ?: Unit
            })
        }
    }

    class Impl4(
        couponState: String,
        couponListEntity: CouponListEntity?,
        dialog: Boolean? = false
    ) :
        CouponCanUsedVO2 {
        /**
         * Same binding lifecycle as in Impl.
         */
        var reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>? = null

        override var couponState: String = couponState
        override val couponListEntity: CouponListEntity? = couponListEntity
        override var isDialog: Boolean? = dialog

        override var isExpand: Boolean? = false

        override var couponBtnStr: String? = "领取"
            get() = if (couponState == "0") "领取" else "去使用"

        override var statusIconVisible: Boolean = true
            get() = couponState == "1"

        override var couponBtnVisible: Boolean = false
            get() = computeCouponBtnVisible()

        /**
         * Same rule as Impl2: entity status "1" outside a dialog, or couponState "0".
         */
        fun computeCouponBtnVisible(): Boolean {

            return (couponListEntity?.couponStatus == "1" && isDialog == false) || couponState == "0"
        }

        override var statusIconUrl: Int = R.drawable.app_coupon_status_can_used
        override var couponBtnRes: Int = R.drawable.app_coupon_can_used
        override var couponBtnColor: Int = R.color.cffffff

        /**
         * Unlike Impl2, whose derivations it otherwise repeats, this variant hides the shuoming
         * button.
         */
        override var shuomingBtnVisible: Boolean = false

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<CouponCanUsedVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


        /**
         * Same forwarding as in Impl, reporting this Impl4 as the data.
         */
        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl4, propertyId)
                        ?: Unit
            })
        }
    }

}
