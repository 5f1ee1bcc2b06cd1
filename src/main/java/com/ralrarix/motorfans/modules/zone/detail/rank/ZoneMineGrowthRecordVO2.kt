/*
 * Defines the row item for a growth record: a bean plus a flag for the divider. The item hands
 * itself to whatever holder the list gives it. Impl passes every property change from its own
 * BaseObservable to the one reactive holder bound at that moment. Binding a holder replaces the
 * old one, and unbinding clears it, so changes raised while no holder is bound are dropped.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneMineGrowthRecordVO2 : DataSet.Data, ReactiveData<ZoneMineGrowthRecordVO2> {

    var bean: ListActivationRecordBean

    var showLine: Boolean

    /**
     * A null holder is skipped. Otherwise the holder's setData gets this item, which in the row
     * holder refreshes the whole binding.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            holder.setData(this)
        }
    }

    class Impl(
        override var bean: ListActivationRecordBean,
        override var showLine: Boolean
    ) : ZoneMineGrowthRecordVO2 {

        /**
         * At most one holder receives callbacks at any time.
         */
        private var reactiveVh: IReactiveViewHolder<ZoneMineGrowthRecordVO2>? = null
        val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this item's own observable, so the holder
                    // always gets a non-null source.
                    reactiveVh?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )
                }

            })
        }

        /**
         * The earlier holder, if there was one, is dropped without being told.
         */
        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneMineGrowthRecordVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
