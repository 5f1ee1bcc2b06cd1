/*
 * Builds the view holder for the used-motor-models row; the holder also acts as a reactive holder
 * for the list framework. setData stores the row, binds it and flushes the binding at once. The
 * stored row is what the holder reports to the framework as its reactive data. The property-change
 * callback has an empty body.
 */
package com.ralrarix.motorfans.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSrUsedMotorModelsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SrUsedMotorListVHCreator(private val itemInteract: SrUsedMotorListItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SrUsedMotorListVO2, AppVhSrUsedMotorModelsBinding> {
        val binding = DataBindingUtil.inflate<AppVhSrUsedMotorModelsBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_sr_used_motor_models, parent, false
        )
        val vh = object : DataBindingViewHolder<SrUsedMotorListVO2, AppVhSrUsedMotorModelsBinding>(binding), IReactiveViewHolder<SrUsedMotorListVO2> {
            var mData: SrUsedMotorListVO2? = null

            override fun setData(data: SrUsedMotorListVO2?) {
                super.setData(data)
                mData = data
                binding.setVo(data)
                // Pushes the bound values into the views right away rather than on the next frame,
                // so the views show the new row as soon as setData returns.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until the first setData. mData can be returned here as ReactiveData, so
            // SrUsedMotorListVO2 is itself ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out SrUsedMotorListVO2>? = mData

            override fun onPropertyChanged(sender: Observable?, data: SrUsedMotorListVO2, propertyId: Int) {
            }
        }

        binding.setVh(vh)
        binding.setItemInteract(itemInteract)

        return vh
    }

}
