/*
 * Holds a list of notice results as one list row item and lets a single reactive view holder be
 * attached to it. setToViewHolder passes this object to the holder's setData. Impl keeps the given
 * list and one nullable holder reference, which bindReactiveVh sets and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexNoticeVO2 : DataSet.Data, ReactiveData<UsedMotorIndexNoticeVO2> {
    val dataList: ArrayList<UsedMotorNoticeResult>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(
            list: ArrayList<UsedMotorNoticeResult>
    ) : UsedMotorIndexNoticeVO2 {

        override val dataList: ArrayList<UsedMotorNoticeResult> = list

        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexNoticeVO2>? = null

        /**
         * Each property-change callback is forwarded to whichever holder is bound at that moment,
         * and nothing happens while none is bound.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this observable, so the holder gets a non-null
                    // sender together with this Impl as the data.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorIndexNoticeVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
