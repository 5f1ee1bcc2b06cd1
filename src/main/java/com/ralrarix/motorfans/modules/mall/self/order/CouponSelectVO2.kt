/*
 * Defines the list item model for coupon selection: each item carries the coupon entity, its state
 * string and a mutable selection flag, and pushes itself into whatever holder the list gives it.
 * Impl keeps a reference to one reactive holder at a time and forwards changes raised on its own
 * BaseObservable to that holder.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CouponSelectVO2 : DataSet.Data, ReactiveData<CouponSelectVO2> {

    val couponListEntity: CouponListEntity?
    val couponState: String?

    /**
     * 是否选中
     */
    var isSelect: Boolean?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes this item itself as the row's data; a null holder is ignored.
        holder?.setData(this)
    }

    /**
     * @param couponListEntity            优惠券数据
     * @param couponState                 优惠券状态
     * @param isSelect                    是否选中
     */
    class Impl(
        override val couponState: String,
        override val couponListEntity: CouponListEntity?,
        override var isSelect: Boolean? = false
    ) : CouponSelectVO2 {

        /**
         * Only one holder is kept: binding a new one replaces the old, and after unbinding,
         * property changes go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<CouponSelectVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<CouponSelectVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, and the item itself
                    // is sent as the data.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
    }
}
