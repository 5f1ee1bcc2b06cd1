/*
 * Describes a car-image color option whose color, selection and dark flags can be changed in
 * place. Impl keeps the reactive view holder given to bindReactiveVh and drops it in
 * unbindReactiveVh, so the link exists only between those two calls.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.modules.global.api.CarColor
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarImageColorVO2 : DataSet.Data, ReactiveData<CarImageColorVO2> {
    var carColor: CarColor
    var isSelect: Boolean
    var isDark: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Both flags default to false, so a new option starts unselected and not dark.
     */
    class Impl(override var carColor: CarColor, override var isSelect: Boolean = false
               , override var isDark: Boolean = false)
        : CarImageColorVO2 {

        /**
         * Null whenever no holder is bound.
         */
        var reactiveHolder: IReactiveViewHolder<CarImageColorVO2>? = null
        override fun bindReactiveVh(holder: IReactiveViewHolder<CarImageColorVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }
    }
}
