/*
 * Builds the view holder for one search-history group in the used-motor search header. Each
 * setData rebinds the binding and reattaches the long-click and delete listeners so they capture
 * the new item. It shows the delete action only while the item is in edit mode. As a reactive
 * holder, it answers property changes from the item by re-evaluating only that action's
 * visibility, so a toggle of edit mode does not rebind the row. A long-click reports the holder's
 * adapter position, and a delete reports the group's whole history list to the interact callback.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.UmIndexHistoryItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMHeaderHistoryItemVHCreator constructor(val itemInteract: UMHeaderHistoryItemInteract) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMHeaderHistoryItemVO2, UmIndexHistoryItemBinding> {
        val rawVH = DataBindingUtil.inflate<UmIndexHistoryItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.um_index_history_item,
                parent,
                false)
        val mVH = object : DataBindingViewHolder<UMHeaderHistoryItemVO2, UmIndexHistoryItemBinding>(rawVH),
                IReactiveViewHolder<UMHeaderHistoryItemVO2> {

            var mData: UMHeaderHistoryItemVO2? = null

            override fun setData(data: UMHeaderHistoryItemVO2?) {
                super.setData(data)
                mData = data
                rawVH.vo = data
                rawVH.vh = this
                rawVH.itemInteract = itemInteract
                val vo = data


                // The listener reads absoluteAdapterPosition at click time rather than bind time,
                // so it reports the row's current position after items move.
                rawVH.flRoot.setOnLongClickListener {
                    itemInteract.onItemLongClick(absoluteAdapterPosition)
                    true
                }

                updateActionVisibility(vo)
                // The listener is set again on each bind so the captured vo is always the item now
                // shown, not one bound earlier to this recycled holder.
                rawVH.ivAction.setOnClickListener { deleteHistory(vo) }
                rawVH.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: UMHeaderHistoryItemVO2?, propertyId: Int) {
                // propertyId is ignored: any notification only refreshes the action's visibility
                // and leaves the rest of the binding untouched.
                updateActionVisibility(data)
            }

            private fun updateActionVisibility(vo: UMHeaderHistoryItemVO2?) {
                // editMode true shows the icon; false or a null item hides it with gone, which
                // also removes its layout space.
                if (vo?.editMode == true) {
                    visible(rawVH.ivAction)
                } else {
                    gone(rawVH.ivAction)
                }
            }

            private fun deleteHistory(vo: UMHeaderHistoryItemVO2?) {
                // A null item is treated the same as an empty list, so the callback is never
                // called without entries.
                val list = vo?.list ?: emptyList()
                // nothing to delete for an empty history group
                if (list.isNotEmpty()) {
                    itemInteract.onDelClick(list)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last bound item, or null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out UMHeaderHistoryItemVO2>? {
                return mData
            }
        }
        return mVH
    }
}
