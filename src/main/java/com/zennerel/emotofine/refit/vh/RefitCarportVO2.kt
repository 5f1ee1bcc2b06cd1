/*
 * Defines the value object for a carport row: an optional goods entry, an optional riding position
 * and an isMore flag. Its nested implementation passes change events from its own observable to at
 * most one bound reactive view holder. setToViewHolder hands the object to the holder it is given.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zennerel.emotofine.refit.bean.BrandListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefitCarportVO2 : DataSet.Data,
    ReactiveData<RefitCarportVO2> {

    var goodVOS: BrandListBean.ModifyGoodVOS?

    var ridingPosition: BrandListBean.RidingPosition?

    var isMore: Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        goodVOS: BrandListBean.ModifyGoodVOS?,
        ridingPosition: BrandListBean.RidingPosition?,
    ) : RefitCarportVO2 {

        override var goodVOS = goodVOS
        override var ridingPosition = ridingPosition
        override var isMore: Boolean = false

        init {
            // isMore is worked out only once, here. For example, haveCar "1" on either source
            // gives true, while "0", null or "abc" (toIntOrNull gives null) on both gives false.
            // Later changes to goodVOS or ridingPosition do not recompute it.
            isMore = (goodVOS?.haveCar?.toIntOrNull() == 1) || (ridingPosition?.haveCar?.toIntOrNull() == 1)
        }


        private var reactiveVh: IReactiveViewHolder<RefitCarportVO2>? = null

        val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCarportVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
