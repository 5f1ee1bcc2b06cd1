/*
 * Builds the RecyclerView holder for a collected-agency subtitle row. It inflates the data-binding
 * layout, wraps it in a holder that is also a reactive holder, and hands the binding both that
 * holder and the creator's item interaction. Data flows one way: setData stores the item, pushes
 * it and the holder into the binding and flushes at once. getReactiveDataIfExist then hands back
 * whatever setData last stored.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectAgencySubTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectAgencySubTitleVHCreator  constructor(
     val itemInteract: CollectAgencySubTitleItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<CollectAgencySubTitleVO2, AppVhCollectAgencySubTitleBinding> {
        // Inflated with attachToParent false, since the RecyclerView attaches item views itself.
        val binding: AppVhCollectAgencySubTitleBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_collect_agency_sub_title,
            parent,
            false
        )
        val vh =
            object : DataBindingViewHolder<CollectAgencySubTitleVO2, AppVhCollectAgencySubTitleBinding>(
                binding
            ),
                IReactiveViewHolder<CollectAgencySubTitleVO2> {

                // Last item passed to setData, null before the first bind; it is what
                // getReactiveDataIfExist returns.
                var mData: CollectAgencySubTitleVO2? = null


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out CollectAgencySubTitleVO2>? {
                    return mData
                }

                override fun setData(data: CollectAgencySubTitleVO2?) {
                    super.setData(data)
                    mData = data
                    binding.vh = this
                    binding.vo = data
                    // Flushes the bindings now, so the row shows the new item before it is laid
                    // out rather than on a later frame.
                    binding.executePendingBindings()
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: CollectAgencySubTitleVO2,
                    propertyId: Int
                ) {
                }
            }
        // Set once here so the layout can reach the holder and the interaction, which may be null,
        // even before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
