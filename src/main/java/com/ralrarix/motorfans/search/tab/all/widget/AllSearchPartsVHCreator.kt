/*
 * Creates the data-bound row for the parts entry in all-search results. createViewHolder inflates
 * the layout without attaching it to the parent and builds a holder whose setData writes both the
 * VO and the holder into the binding, then flushes them at once. The holder and itemInteract are
 * stored in the binding before the holder is returned, so layout expressions can reach both.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchPartsBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchPartsVHCreator(val itemInteract: AllSearchPartsItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchPartsVO2, AppVhAllSearchPartsBinding> {
        val binding = DataBindingUtil.inflate<AppVhAllSearchPartsBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_all_search_parts,
            parent,
            false
        )

        // This holder also acts as the reactive holder for its VO. It exposes the last bound VO
        // and ignores that VO's property changes.
        val vh = object : DataBindingViewHolder<AllSearchPartsVO2, AppVhAllSearchPartsBinding>(binding), IReactiveViewHolder<AllSearchPartsVO2> {

            //不需要释放
            var mData: AllSearchPartsVO2? = null

            // The VO is stored in mData so getReactiveDataIfExist can return it later, and
            // executePendingBindings applies it right away.
            override fun setData(data: AllSearchPartsVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until setData has been called at least once.
            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchPartsVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: AllSearchPartsVO2, propertyId: Int) {
            }

        }
        // Set before the first setData call, then set again on every bind.
        binding.vh = vh
        binding.itemInteract = this.itemInteract
        return vh
    }
}
