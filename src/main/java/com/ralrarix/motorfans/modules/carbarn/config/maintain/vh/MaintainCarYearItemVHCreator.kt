/*
 * Builds the view holder for one car-year tab. setData binds the VO, then styles the tab from its
 * entity's isSelect flag: a bold typeface and one background when selected, the default typeface
 * and another background otherwise. A click listener set at creation reads mData at click time and
 * passes only clicks on unselected tabs to itemInteract.onItemClick. In the container, that click
 * leads to selectItem and a list refresh that restyles every tab.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMaintainCarYearItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MaintainCarYearItemVHCreator(
    val itemInteract: MaintainCarYearItemItemInteract?
) : ViewHolderCreator() {
    
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MaintainCarYearItemVO2, AppVhMaintainCarYearItemBinding> {
        
        val binding = DataBindingUtil.inflate<AppVhMaintainCarYearItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_maintain_car_year_item,
            parent,
            false
        )
        
        val vh: DataBindingViewHolder<MaintainCarYearItemVO2, AppVhMaintainCarYearItemBinding> =
            object :
                DataBindingViewHolder<MaintainCarYearItemVO2, AppVhMaintainCarYearItemBinding>(
                    binding
                ),
                IReactiveViewHolder<MaintainCarYearItemVO2> {
                
                // Last bound VO, read by the click listener and returned as reactive data.
                var mData: MaintainCarYearItemVO2? = null
                
                init {
                    // Set once at creation rather than in setData, so rebinding never adds more
                    // listeners. Returning early on a selected tab keeps a repeat click from
                    // reselecting the same year.
                    binding.vTabTv.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            mData?.let {
                                when (it.carYearListEntity.isSelect) {
                                    true -> {
                                        // 已选
                                        return
                                    }
                                    else -> {
                                        // 未选
                                        itemInteract?.onItemClick(it)
                                    }
                                }
                                
                            }
                        }
                    })
                }
                
                override fun setData(data: MaintainCarYearItemVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vh = this
                    binding.vo = data
                    binding.executePendingBindings()
                    
                    // Both branches set the background and the typeface because holders are
                    // recycled; leaving either unset would carry the previous item's look over.
                    // This runs after executePendingBindings, so it is applied after the binding
                    // expressions, and with null data the previous style stays.
                    mData?.let {
                        when (it.carYearListEntity.isSelect) {
                            true -> {
                                binding.vTabTv.setBackgroundResource(R.drawable.bg_white_stroke_1_111111)
                                binding.vTabTv.typeface = Typeface.DEFAULT_BOLD
                            }
                            else -> {
                                binding.vTabTv.setBackgroundResource(R.drawable.bg_f8f9fb_radius_3)
                                binding.vTabTv.typeface = Typeface.DEFAULT
                            }
                        }
                    }
                }
                
                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }
                
                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MaintainCarYearItemVO2,
                    i: Int
                ) {
                
                }
                
                override fun getReactiveDataIfExist(): ReactiveData<out MaintainCarYearItemVO2>? {
                    return mData
                }
            }
        // vh is bound before any setData. itemInteract is bound once per holder and is the same
        // object the click listener calls.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
