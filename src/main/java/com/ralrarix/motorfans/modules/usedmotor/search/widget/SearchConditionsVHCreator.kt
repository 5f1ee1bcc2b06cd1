/*
 * Builds the data-binding view holder for a search-conditions row. If an interact callback is
 * present, it gets the newly inflated binding to decorate before the holder exists. The callback
 * is then stored in the binding together with the holder. This holder is not reactive, so the row
 * changes only when the list calls setData, which rebinds the item and flushes bindings at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchConditionsBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchConditionsVHCreator constructor(
        private val itemInteract: SearchConditionsItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchConditionsVO2, AppVhSearchConditionsBinding> {
        val rawVh = DataBindingUtil.inflate<AppVhSearchConditionsBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_conditions, parent, false)

        // decor runs once per created holder, not once per bound item, so whatever it sets is
        // shared by every item later bound to this holder.
        itemInteract?.decor(rawVh)

        val vh = object : DataBindingViewHolder<SearchConditionsVO2, AppVhSearchConditionsBinding>(rawVh) {


            var mData: SearchConditionsVO2? = null

            override fun setData(data: SearchConditionsVO2?) {
                super.setData(data)
                mData = data
                rawVh.vh = this
                rawVh.vo = data
                // Flushing synchronously makes the new vo visible before the row is next drawn,
                // not on the next frame.
                rawVh.executePendingBindings()
            }
        }

        rawVh.vh = vh
        rawVh.itemInteract = itemInteract
        return vh
    }
}
