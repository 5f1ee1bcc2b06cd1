/*
 * Holds the section header row for the image tag list. setData keeps the section item, passes it
 * and the holder to the binding, and writes the section's tag name into the tab text view. The
 * bindings are then applied at once. Property change callbacks are ignored, so the header updates
 * only on rebinding. The last item is returned as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCompareImgTagSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorCompareImgTagSectionViewHolder(
        private val binding: AppVhMotorCompareImgTagSectionBinding
) : DataBindingViewHolder<MotorCompareImgTagSectionVO2, AppVhMotorCompareImgTagSectionBinding>(binding), IReactiveViewHolder<MotorCompareImgTagSectionVO2> {
    var mData: MotorCompareImgTagSectionVO2? = null
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Does nothing; the text changes only through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: MotorCompareImgTagSectionVO2, propertyId: Int) {
    }

    override fun setData(vo: MotorCompareImgTagSectionVO2?) {
        super.setData(vo)
        this.mData = vo
        binding.vh = this
        binding.vo = vo
        // For a null item the text is left unchanged, so a reused header keeps its previous label.
        mData?.let {
            binding.vTabTV.text = it.tagName
        }
        binding.executePendingBindings()
    }

    /**
     * Null until setData has given this holder an item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MotorCompareImgTagSectionVO2>? {
        return mData
    }
}
