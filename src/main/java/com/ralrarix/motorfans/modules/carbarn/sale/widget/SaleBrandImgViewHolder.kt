/*
 * Holder for a brand image row, built from a binding that is already inflated. setData stores the
 * item, hands it to the layout's vo variable and applies it at once. Unlike the creators, it sets
 * no holder or interact variable on the binding.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSaleBrandImgBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SaleBrandImgViewHolder(private val binding: AppVhSaleBrandImgBinding) :
    DataBindingViewHolder<SaleBrandImgVO2, AppVhSaleBrandImgBinding>(binding),
    IReactiveViewHolder<SaleBrandImgVO2> {
    /**
     * The last bound item; null until setData runs.
     */
    var mData: SaleBrandImgVO2? = null

    override fun setData(data: SaleBrandImgVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        // Applies vo straight away so the row shows the new image string before it is drawn.
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: SaleBrandImgVO2,
        i: Int
    ) {
    }

    /**
     * Null before the first setData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out SaleBrandImgVO2>? {
        return this.mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
