/*
 * Binds an AgencyActivity2VO2 to its data-binding layout in a RecyclerView, then restyles the
 * title, time and tag views by hand depending on whether the activity has ended. Each holder
 * creates its own tracking context, wrapped by the parent's, and gives it to the layout as bp.
 * setData is the single entry point: it stores the item, pushes vh and vo into the binding and
 * applies the styling. It then calls the optional onBound callback.
 */
package com.ralrarix.motorfans.modules.home.vh

import android.graphics.Color
import android.util.Pair
import android.view.View

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencyActivity2Binding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class CollectionAgencyViewHolder(val binding: AppVhAgencyActivity2Binding,
                                 view: View,
                                 private val interact: AgencyActivity2ItemInteract?,
                                 parentContext: BuryPointContextWrapper,
                                 private val onBound: ((RecyclerView.ViewHolder) -> Unit)? = null)
    : DataBindingViewHolder<AgencyActivity2VO2, AppVhAgencyActivity2Binding>(binding, view),
        IReactiveViewHolder<AgencyActivity2VO2> {

    /**
     * Uses the binding's root as the item view and passes no onBound callback.
     */
    constructor(binding: AppVhAgencyActivity2Binding,
                interact: AgencyActivity2ItemInteract?,
                parentContext: BuryPointContextWrapper
    ) : this(binding, binding.root, interact, parentContext)

    /**
     * Adds no tracking entries of its own; anything it reports comes from the parent context that
     * init wraps it with.
     */
    val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(s: String?): List<Pair<String, String>> = emptyList()
    }

    init {
        buryPointContext.wrapBy(parentContext)
        binding.bp = buryPointContext
    }

    var mData: AgencyActivity2VO2? = null

    /**
     * Null until setData first runs, and null again whenever setData receives null.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out AgencyActivity2VO2>? = mData


    override fun setData(data: AgencyActivity2VO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        // Runs the layout's bindings now, so the colours, backgrounds and title set below come
        // after them and are not replaced by a later binding pass.
        binding.executePendingBindings()
        // Both branches set every colour, every background and the title, so a recycled holder
        // never keeps the previous item's ended or active look. Null data skips this block.
        this.mData?.apply {
            if (isEnd) {
                binding.vTitleTV.setTextColor(Color.parseColor("#999999"))
                binding.vTimeTV.setTextColor(Color.parseColor("#999999"))
                // Ended items use the greyed tag title built by generateInfo2.
                binding.vTitleTV.text = titleInfoEnd

                binding.couponTv.setTextColor(Color.parseColor("#999999"))
                binding.couponTv.setBackgroundResource(R.drawable.shape_solid_f5f5f5_conner_3)
                binding.motoActive.setTextColor(Color.parseColor("#999999"))
                binding.motoActive.setBackgroundResource(R.drawable.shape_solid_f5f5f5_conner_3)
            } else {
                binding.vTitleTV.setTextColor(Color.parseColor("#111111"))
                binding.vTimeTV.setTextColor(Color.parseColor("#111111"))
                binding.vTitleTV.text = titleInfo
                binding.couponTv.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_ff5924_radius_2dp)
                binding.couponTv.setTextColor(Color.parseColor("#ffffff"))
                binding.motoActive.setBackgroundResource(R.drawable.shape_5288f6_radius_2)
                binding.motoActive.setTextColor(Color.parseColor("#ffffff"))
            }
        }

        // Called last, after all styling, so the callback sees the fully bound holder.
        onBound?.invoke(this)
    }

    override fun onPropertyChanged(observable: Observable?, vo: AgencyActivity2VO2?, propertyId: Int) {
    }

}
