/*
 * Holds the SKU title row. setData stores the value object, exposes both the holder and the data
 * to the layout, and flushes the binding at once so a recycled row shows the new title
 * immediately. Change notifications are accepted but ignored.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSkuTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SkuTitleViewHolder(
        private val binding: AppVhSkuTitleBinding
) : DataBindingViewHolder<SkuTitleVO2, AppVhSkuTitleBinding>(binding), IReactiveViewHolder<SkuTitleVO2> {

    private var currentData: SkuTitleVO2? = null

    /**
     * Alias for currentData; reading or writing it has the same effect as the private field.
     */
    var mData: SkuTitleVO2?
        get() = currentData
        set(value) {
            currentData = value
        }

    override fun setData(data: SkuTitleVO2?) {
        super.setData(data)
        this.currentData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    /**
     * Empty, so title changes appear only after a new setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: SkuTitleVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SkuTitleVO2>? {
        return currentData
    }


}
