/*
 * Supplies a fixed disclaimer string as a list item for the used-motor report row. Impl keeps the
 * detail entity it was built from and forwards any property change raised on its private
 * observable to the reactive view holder bound at that moment, or to none if it has been unbound.
 * setToViewHolder passes the item itself to the holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorReportVO2 : ReactiveData<UsedMotorReportVO2>, DataSet.Data {
    val tipsStr: String

    class Impl(data: UsedMotorDetailEntity) : UsedMotorReportVO2 {

        private val observable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<UsedMotorReportVO2>? = null

        private val detailEntity: UsedMotorDetailEntity

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, propertyId: Int) {
                    // A null source is replaced with this item's own observable, so the holder
                    // always receives a non-null Observable together with this item.
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, propertyId)
                }
            })

            detailEntity = data
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<UsedMotorReportVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * The text is a constant and does not depend on the wrapped entity, so every report item
         * shows the same notice.
         */
        override val tipsStr: String
            get() {
                return "车况信息由发布者提供。交易前请谨慎核对，以实际情况为准。如发现任何不实、虚假、欺骗等信息，请及时举报，平台将严肃处理。"
            }
    }

    /**
     * Shared by all implementations: the holder receives this item as its data, and a null holder
     * is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
