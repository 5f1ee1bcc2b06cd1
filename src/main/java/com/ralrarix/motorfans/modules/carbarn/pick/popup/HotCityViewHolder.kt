/*
 * Displays one hot-city item and keeps its selected look in step with the item. setData does a
 * full bind, while onPropertyChanged lets the item push a selection change without rebinding the
 * whole row.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHotCityBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HotCityViewHolder(
    private val cityBinding: AppVhHotCityBinding
) : DataBindingViewHolder<HotCityVO2, AppVhHotCityBinding>(cityBinding), IReactiveViewHolder<HotCityVO2> {

    var mData: HotCityVO2? = null

    override fun onPropertyChanged(observable: Observable?, data: HotCityVO2, propertyId: Int) {
        when (propertyId) {
            // 选择
            0 -> updateSelectedState(data)
        }
    }

    private fun updateSelectedState(vo: HotCityVO2) {
        // Copies the flag onto the name view, which is the only view this holder changes on
        // selection.
        cityBinding.tvName.isSelected = vo.isSelected
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HotCityVO2>? {
        return mData
    }

    override fun setData(vo: HotCityVO2?) {
        super.setData(vo)
        mData = vo
        vo?.let {
            updateSelectedState(it)

            // A blank name, for example one made only of spaces, hides the row with invisible, so
            // it still keeps its layout space. A null vo skips both this check and the selection
            // update and only clears the binding.
            if (it.cityName.isBlank()) {
                cityBinding.rootContainer.invisible()
            } else {
                cityBinding.rootContainer.visible()
            }
        }
        cityBinding.vo = vo
        cityBinding.executePendingBindings()
    }

}
