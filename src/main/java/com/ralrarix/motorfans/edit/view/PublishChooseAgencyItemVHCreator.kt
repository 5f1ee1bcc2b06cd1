/*
 * Builds list-row holders that show one agency each in a data-binding layout. The creator's
 * itemInteract is set on every binding once, at creation. Each setData call stores the item,
 * pushes it and the holder into the binding, and flushes the binding. It then fills the name,
 * location and two badge views directly from the item's Agency. The stored item is also returned
 * as the holder's reactive data.
 */
package com.ralrarix.motorfans.edit.view

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhPublishChooseAgencyItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class PublishChooseAgencyItemVHCreator(
    private val itemInteract : PublishChooseAgencyItemItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishChooseAgencyItemVO2, AppVhPublishChooseAgencyItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhPublishChooseAgencyItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_publish_choose_agency_item,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<PublishChooseAgencyItemVO2, AppVhPublishChooseAgencyItemBinding>(
            binding
        ), IReactiveViewHolder<PublishChooseAgencyItemVO2> {

            var mData: PublishChooseAgencyItemVO2? = null

            // createContextDataInternal returns an empty list for any pageId, so this holder
            // contributes no context pairs.
            val buryPointContext = object : BuryPointContextWrapper() {

                override fun createContextDataInternal(pageId: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }

            }

            override fun setData(kw: PublishChooseAgencyItemVO2?) {
                super.setData(kw)
                mData = kw

                binding.vh = this
                binding.vo = kw
                binding.executePendingBindings()

                // When kw is null, none of the view updates below run and the views keep the text
                // and visibility they already had.
                mData?.run {
                    binding?.tvName?.text = this.agency.shopName
                    // An empty address uses gone, so the location row takes no space. A non-empty
                    // one sets the text and shows the row again, which a reused holder needs after
                    // an empty-address item has hidden it.
                    if (this.agency.completeAddress.isNotEmpty()) {
                        binding?.tvLocation?.run {
                            this.text = agency.completeAddress
                            visible(this)
                        }

                    } else {
                        binding?.tvLocation?.run { gone(this) }
                    }
                    // Both badges are set on every bind, so a reused holder never keeps a badge
                    // from an earlier agency. tvRz shows only for isBrandAuth, and tvTrail only
                    // for isTrialRun.
                    binding?.tvRz?.visibility = if (this.agency.isBrandAuth) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding?.tvTrail?.visibility = if (this.agency.isTrialRun) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }


            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PublishChooseAgencyItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: PublishChooseAgencyItemVO2,
                i: Int
            ) {
            }

        }
        // The holder is set here as well as in setData, so layout expressions can reach vh before
        // the first item arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
