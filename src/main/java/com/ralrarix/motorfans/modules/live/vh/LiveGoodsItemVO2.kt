/*
 * Defines the row model for a live-stream goods item. It carries the LiveMallBean and a
 * caller-supplied MutableLiveData countdown string, and it can hand itself to a list holder. Impl
 * stores at most one reactive holder at a time and forwards its private BaseObservable's property
 * changes to that holder. For CtrConvert2, it passes its own runtime class and itself to the given
 * CtrDataHandlers.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.live.bean.LiveMallBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LiveGoodsItemVO2 : DataSet.Data, ReactiveData<LiveGoodsItemVO2>,CtrConvert2 {
    val item: LiveMallBean
    val counterDownText : MutableLiveData<String?>

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(item: LiveMallBean, counterDownText : MutableLiveData<String?>) : LiveGoodsItemVO2 {
        override val item: LiveMallBean = item

        /**
         * Kept as the caller's own instance, so values the caller posts to it are what this row
         * exposes to bindings.
         */
        override val counterDownText: MutableLiveData<String?> = counterDownText

        private var reactiveViewHolder: IReactiveViewHolder<LiveGoodsItemVO2>? = null

        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reports the observable itself when the sender is null, and does nothing
                    // while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<LiveGoodsItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        /**
         * Drops the reference so the model no longer points at a holder that may be rebound to
         * another row.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(this.javaClass,this)
        }
    }
}
