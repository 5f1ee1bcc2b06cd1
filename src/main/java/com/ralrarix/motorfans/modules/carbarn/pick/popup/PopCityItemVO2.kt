/*
 * Defines the model for a selectable city item that wraps an address bean. The model also works
 * out its own background and text colour resources from canSelect and isSelect. Impl fixes
 * canSelect when it is built, while isSelect stays mutable. Impl also keeps a reference to the
 * reactive view holder until it is unbound.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import androidx.annotation.ColorRes

import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PopCityItemVO2 : DataSet.Data, ReactiveData<PopCityItemVO2> {

    val addressBean: ChooseAddressVO2Impl

    val name: String?

    var isSelect: Boolean

    val canSelect: Boolean

    class Impl(val bean: ChooseAddressVO2Impl, override val canSelect: Boolean) : PopCityItemVO2 {

        override val addressBean: ChooseAddressVO2Impl
            get() = bean

        override val name: String?
            get() = bean.name

        private var reactiveVh: IReactiveViewHolder<PopCityItemVO2>? = null

        override var isSelect: Boolean = false

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<PopCityItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    /**
     * The item passes itself to the holder, which then calls the holder's setData.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    @ColorRes
    fun getBackgroundResId(): Int {
        // Both unselectable and selected items get a transparent background; only an item that is
        // selectable and not selected gets the third resource.
        return if (!canSelect) {
            com.ralrarix.mtvideo.R.color.transparent
        } else if (isSelect) {
            com.ralrarix.mtvideo.R.color.transparent
        } else {
            R.color.cf7f7f7_c353538
        }
    }

    @ColorRes
    fun getTextColor(): Int {
        // Text colour depends on isSelect alone, so canSelect has no effect here.
        return if (isSelect) R.color.tc_ff3c08 else com.ralrarix.mtvideo.R.color.colorTextFirst
    }
}
