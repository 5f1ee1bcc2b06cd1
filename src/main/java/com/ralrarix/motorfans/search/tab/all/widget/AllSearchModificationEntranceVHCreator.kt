/*
 * Builds the holder for the entrance row of the all-results search tab. The layout is inflated
 * with data binding, and the click interact is set on the binding once, at creation. setData only
 * stores the row data and rebinds vh and vo, so all display and click wiring lives in the layout.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchModificationEntranceBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchModificationEntranceVHCreator(val itemInteract: AllSearchModificationEntranceItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchModificationEntranceVO2, AppVhAllSearchModificationEntranceBinding> {
        val dataBinding: AppVhAllSearchModificationEntranceBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_modification_entrance,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<AllSearchModificationEntranceVO2, AppVhAllSearchModificationEntranceBinding>(
                dataBinding
            ), IReactiveViewHolder<AllSearchModificationEntranceVO2> {
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Backing field for mData and getReactiveDataIfExist. Each setData replaces it, and it
            // is null until the first call.
            private var vo: AllSearchModificationEntranceVO2? = null
            var mData: AllSearchModificationEntranceVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            override fun setData(data: AllSearchModificationEntranceVO2?) {
                super.setData(data)
                vo = data
                dataBinding.vh = this
                dataBinding.vo = data
                // Applies the new bindings at once instead of at the next frame.
                dataBinding.executePendingBindings()
            }

            // Property changes from the entrance data are ignored; only setData refreshes the row.
            override fun onPropertyChanged(
                sender: Observable?,
                data: AllSearchModificationEntranceVO2,
                propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchModificationEntranceVO2>? {
                return vo
            }
        }
        dataBinding.vh = vh
        // Set once here, so every row built by this creator shares the same interact, which may be
        // null.
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
