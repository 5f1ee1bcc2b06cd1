package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * List item for a "more" entry, made of an icon resource, a display name and a type string. The
 * reactive plumbing matches the other VO2 items. Impl forwards changes on its BaseObservable to
 * the one holder bound through bindReactiveVh, until unbindReactiveVh clears it. With no holder
 * bound, changes are dropped.
 */
interface RefitCaseMoreItemVO2 : DataSet.Data, ReactiveData<RefitCaseMoreItemVO2> {

    /**
     * Passed to setImageResource by the holder, so it must be a drawable resource id.
     */
    var img:Int

    var name:String

    var type:String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : RefitCaseMoreItemVO2 {

        override var img:Int

        override var name:String

        override var type:String


        /**
         * The callback looks up viewHolder when it fires, not when it is created. A null sender
         * falls back to this observable.
         */
        val observable: BaseObservable = object : BaseObservable() {
            init {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        viewHolder?.onPropertyChanged(
                                sender ?: this@Impl.observable,
                                this@Impl,
                                propertyId
                        )
                    }
                })
            }
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RefitCaseMoreItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }

        /**
         * Only one holder at a time; a later bindReactiveVh overwrites it.
         */
        private var viewHolder: IReactiveViewHolder<RefitCaseMoreItemVO2>? = null


        constructor( img: Int,  name: String,  type: String) {
            this.img = img
            this.name = name
            this.type = type
        }

    }
}
