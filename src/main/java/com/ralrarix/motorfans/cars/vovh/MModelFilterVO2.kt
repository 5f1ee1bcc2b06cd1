/*
 * Data for one filter option: its name, its unit suffix, and the selection and dark-style flags
 * that MModelFilterVH reads in setData. Impl stores or clears a view holder through bindReactiveVh
 * and unbindReactiveVh but never notifies it, so a changed flag appears only after the row is
 * bound again.
 */
package com.ralrarix.motorfans.cars.vovh

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MModelFilterVO2: DataSet.Data, ReactiveData<MModelFilterVO2>{

    val modelName:String
    var isSelect: Boolean
    var isDarkStyle: Boolean

    val suffix:String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * With the defaults, a new option is unselected, uses the light style and has the suffix "cm".
     */
    class Impl(override val modelName: String,
               override var isSelect: Boolean=false,
               override var isDarkStyle: Boolean=false,
               override val suffix: String="cm"): MModelFilterVO2{
        private var reactiveVh: IReactiveViewHolder<MModelFilterVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MModelFilterVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }

}
