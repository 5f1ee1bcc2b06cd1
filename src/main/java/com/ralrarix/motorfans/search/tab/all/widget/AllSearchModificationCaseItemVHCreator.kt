/*
 * Builds the list holder for one modification-case search result. It inflates a data-binding
 * layout, and each setData call fills the cover image, avatar, title, author and view count from
 * the item's RefitIndexBean and wires clicks to the optional interact callback. The holder keeps
 * the last item it was given so the reactive list code can fetch it back, and it passes itself to
 * visitors. Click handlers read the creator's interact at click time, so a null interact makes
 * clicks do nothing.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationCaseItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 *@desc 改装案例
 */
class AllSearchModificationCaseItemVHCreator(val interact: AllSearchModificationCaseItemInteract?) : ViewHolderCreator() {

    @SuppressLint("SetTextI18n")
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchModificationCaseItemVO2, AppVhAllSearchModificationCaseItemBinding> {
        // attachToRoot is false because the recycler view attaches holder views itself; the
        // tracker's inflater wrapper is used in place of a plain LayoutInflater.
        val binding = DataBindingUtil.inflate<AppVhAllSearchModificationCaseItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_modification_case_item, parent, false)

        // Captured so the click lambdas inside the anonymous holder can reach this creator's
        // interact callback.
        val creator = this

        val vh = object : DataBindingViewHolder<AllSearchModificationCaseItemVO2, AppVhAllSearchModificationCaseItemBinding>(binding),
                IReactiveViewHolder<AllSearchModificationCaseItemVO2> {

            // Last item passed to setData, also returned as this holder's reactive data.
            var mData: AllSearchModificationCaseItemVO2? = null
            override fun setData(data: AllSearchModificationCaseItemVO2?) {
                super.setData(data)

                mData = data

                ImageLoader.adapterLoadImg(binding.img, data?.refitIndexBean?.img)
                ImageLoader.adapterLoadImg(binding.headImg, data?.refitIndexBean?.avatar)

                binding.content.text = data?.refitIndexBean?.title?:""
                binding.author.text = data?.refitIndexBean?.userName?:""
                // A missing viewCnt is passed as 0 before it is formatted for display.
                binding.browseCount.text = Transformation.getViewCount(data?.refitIndexBean?.viewCnt?:0)

                // The listeners capture the non-null vo, so a click reports the item bound by this
                // setData call; the author name and the avatar both go to onUserClick.
                mData?.let { vo ->
                    binding.cvRoot.setOnClickListener {
                        creator.interact?.onItemClick(vo)
                    }
                    binding.author.setOnClickListener {
                        creator.interact?.onUserClick(vo)
                    }
                    binding.headImg.setOnClickListener {
                        creator.interact?.onUserClick(vo)
                    }
                }
                // Binding variables are set after the direct view writes and flushed at once, so
                // layout expressions see this item straight away rather than on a later pass.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(sender: Observable?, data: AllSearchModificationCaseItemVO2, propertyId: Int) {

            }

            // The stored item is itself a ReactiveData, so it is returned as it is.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchModificationCaseItemVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // Set here too, so the layout has the holder and the interact callback before any data is
        // bound.
        binding.vh = vh
        binding.itemInteract = interact

        return vh
    }
}
