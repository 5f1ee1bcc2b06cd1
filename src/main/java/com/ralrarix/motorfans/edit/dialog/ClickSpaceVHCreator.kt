/*
 * Builds a RecyclerView view holder for a clickable blank gap. It inflates layout_click_space
 * through the tracking inflater wrapper and sets the width of flSpace from the bound ClickSpaceVO.
 * Taps go to the ClickSpaceInteract passed in, along with the holder's adapter position. The
 * holder keeps the last bound item in mData, which also serves as its reactive data, and exposes
 * itself to the layout through the binding's vh variable.
 */
package com.ralrarix.motorfans.edit.dialog

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutClickSpaceBinding

import java.util.Collections

import android.util.Pair

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ClickSpaceVHCreator(val itemInteract: ClickSpaceInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClickSpaceVO, LayoutClickSpaceBinding> {

        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding: LayoutClickSpaceBinding = DataBindingUtil.inflate(
            /* inflater = */ LayoutInflaterWrapper.from(parent.context),
            /* layoutId = */ R.layout.layout_click_space,
            /* parent = */ parent,
            /* attachToParent = */false
        )

        val viewHolder = object :
            DataBindingViewHolder<ClickSpaceVO, LayoutClickSpaceBinding>(binding),
            IReactiveViewHolder<ClickSpaceVO> {

            // Holds the last item passed to setData and is null before the first bind.
            var mData: ClickSpaceVO? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                // Supplies no tracking context pairs for this item.
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList();
                }
            }

            // Property changes are ignored, so the width changes only when setData runs again.
            override fun onPropertyChanged(observable: Observable?, data: ClickSpaceVO, propertyId: Int) {}

            override fun getReactiveDataIfExist(): ReactiveData<out ClickSpaceVO>? {
                return mData
            }

            override fun setData(data: ClickSpaceVO?) {
                super.setData(data)
                mData = data
                // Changes the existing layout params and assigns them back so the view requests a
                // new layout. A null item or a null spaceWidth gives a width of 0.
                binding.flSpace.layoutParams = binding.flSpace.layoutParams.let {
                    it.width = mData?.spaceWidth ?: 0
                    it
                }
                // Reads absoluteAdapterPosition when the tap happens, not at bind time, so the
                // reported position stays correct after items move.
                binding.flSpace.setOnClickListener {
                    itemInteract.onClick(absoluteAdapterPosition)
                }
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        // Sets vh right after inflation so the binding has the holder before the first setData.
        binding.vh = viewHolder

        return viewHolder
    }

}
