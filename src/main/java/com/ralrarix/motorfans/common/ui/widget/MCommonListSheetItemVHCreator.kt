/*
 * Builds data-binding view holders for list-sheet items. createViewHolder inflates the item
 * layout, wraps the binding in a reactive view holder and gives the binding the shared interaction
 * handler, which may be null. Each later setData call stores the item, binds it into the layout
 * and flushes the bindings, so the holder can report that item as its reactive data.
 */
package com.ralrarix.motorfans.common.ui.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCommonListSheetItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MCommonListSheetItemVHCreator(private val itemInteract: MCommonListSheetItemItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MCommonListSheetItemVO2, AppVhMCommonListSheetItemBinding> {
        // The view is not attached to the parent here; the list attaches it itself.
        val binding = DataBindingUtil.inflate<AppVhMCommonListSheetItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_m_common_list_sheet_item,
            parent,
            false)

        val viewHolder = object : DataBindingViewHolder<MCommonListSheetItemVO2, AppVhMCommonListSheetItemBinding>(binding),
            IReactiveViewHolder<MCommonListSheetItemVO2> {

            // Holds the last item passed to setData and stays null until the first bind.
            var mData: MCommonListSheetItemVO2? = null

            override fun setData(vo: MCommonListSheetItemVO2?) {
                super.setData(vo)
                mData = vo
                binding.vh = this
                binding.vo = vo
                // Applies the new item to the layout now rather than on the next frame, so a
                // recycled view does not show the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MCommonListSheetItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MCommonListSheetItemVO2, propertyId: Int) { }

        }

        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }

}
