/*
 * Creates the view holder for the quality-agency area tip row. It inflates
 * app_vh_quality_agency_area_tip, wraps it in a holder that is also reactive, and sets vh and
 * itemInteract once. Each setData then replaces vo and the stored item and flushes the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhQualityAgencyAreaTipBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.LayoutInflaterWrapper

class QualityAgencyAreaTipVHCreator(val itemInteract: QualityAgencyAreaTipItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<QualityAgencyAreaTipVO2, AppVhQualityAgencyAreaTipBinding> {
        // Passing false for attachToRoot leaves adding the view to parent to the RecyclerView.
        val binding = DataBindingUtil.inflate<AppVhQualityAgencyAreaTipBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_quality_agency_area_tip
                , parent
                , false)

        val vh = object : DataBindingViewHolder<QualityAgencyAreaTipVO2, AppVhQualityAgencyAreaTipBinding>(binding),
                IReactiveViewHolder<QualityAgencyAreaTipVO2> {
            // Holds the last item given to setData, which getReactiveDataIfExist returns.
            var mData: QualityAgencyAreaTipVO2? = null
            override fun setData(data: QualityAgencyAreaTipVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Applies vh and vo at once, so the row shows the new item before it is drawn.
                binding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out QualityAgencyAreaTipVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: QualityAgencyAreaTipVO2, propId: Int) {

            }

        }

        // Setting these here gives the binding the holder and callbacks before the first setData
        // runs.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
