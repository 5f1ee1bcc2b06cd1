/*
 * Binds a color-section view object into its data-binding layout and hands the same object back to
 * the pandora adapter as reactive data. setData caches the object, gives the layout both the
 * holder and the object, and flushes the bindings at once, so the row matches the last setData
 * call.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorStyleColorSectionBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorStyleColorSectionViewHolder(
    private val binding: AppVhMotorStyleColorSectionBinding
) : DataBindingViewHolder<MotorStyleColorSectionVO2, AppVhMotorStyleColorSectionBinding>(binding),
    IReactiveViewHolder<MotorStyleColorSectionVO2> {
    /**
     * Last object given to setData, or null before the first call; getReactiveDataIfExist and
     * mData both read it.
     */
    private var vo: MotorStyleColorSectionVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
    override fun getReactiveDataIfExist(): ReactiveData<out MotorStyleColorSectionVO2>? {
        return vo
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MotorStyleColorSectionVO2,
        i: Int
    ) {
    }

    var mData: MotorStyleColorSectionVO2?
        get() = vo
        set(data) {
            vo = data
        }

    /**
     * The base setData runs first, then the cache is updated; executePendingBindings applies the
     * new binding variables right away instead of waiting for the next scheduled binding pass.
     */
    override fun setData(vo: MotorStyleColorSectionVO2?) {
        super.setData(vo)
        this.vo = vo
        binding.vh=this
        binding.vo = vo
        binding.executePendingBindings()
    }
}
