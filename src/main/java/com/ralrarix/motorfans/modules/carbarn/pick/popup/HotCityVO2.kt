/*
 * Describes a selectable hot-city item that wraps an address bean. The item reads its name from
 * the bean on each access and pushes selection changes straight to the holder currently bound to
 * it.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HotCityVO2 : DataSet.Data, ReactiveData<HotCityVO2> {

    var isSelected: Boolean
    val cityName: String
    val addressBean: ChooseAddressVO2Impl

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: ChooseAddressVO2Impl) : HotCityVO2 {
        private var selected = false

        override var isSelected: Boolean
            set(value) {
                selected = value
                // HotCityViewHolder treats property id 0 as a selection change; when no holder is
                // bound, only the stored flag changes and the view picks it up at the next
                // setData.
                reactiveViewHolder?.onPropertyChanged(null, this, 0)
            }
            get() = selected

        override val cityName: String
            get() = bean.name

        override val addressBean: ChooseAddressVO2Impl
            get() = bean
        private var reactiveViewHolder: IReactiveViewHolder<HotCityVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<HotCityVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
