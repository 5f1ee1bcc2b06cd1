/*
 * Creates the row for an empty result type in the all-search tab. Each holder inflates its own
 * layout and, on every bind, hands itself and the VO to the layout's binding variables. The
 * creator's item interaction is set only once, when the holder is created. Unlike the circle row,
 * this row has no nested list and reacts to no property changes.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodsTypeEmptyBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllSearchGoodsTypeEmptyVHCreator(val itemInteract: AllSearchGoodsTypeEmptyItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllSearchGoodsTypeEmptyVO2, AppVhAllSearchGoodsTypeEmptyBinding> {
        val binding: AppVhAllSearchGoodsTypeEmptyBinding =
            DataBindingUtil.inflate<AppVhAllSearchGoodsTypeEmptyBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_all_search_goods_type_empty,
                parent,
                false
            )

        val holder = object : DataBindingViewHolder<AllSearchGoodsTypeEmptyVO2, AppVhAllSearchGoodsTypeEmptyBinding>(
            binding
        ), IReactiveViewHolder<AllSearchGoodsTypeEmptyVO2> {
            // Left empty, so only setData changes what the row shows.
            override fun onPropertyChanged(
                observable: Observable?,
                data: AllSearchGoodsTypeEmptyVO2,
                propertyId: Int
            ) {

            }

            var mData: AllSearchGoodsTypeEmptyVO2? = null
            override fun setData(data: AllSearchGoodsTypeEmptyVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Pushes the new vo into the views right away, before the row is laid out.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodsTypeEmptyVO2>? {
                // Null before the first bind or after a bind with null data.
                return mData
            }
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        binding.vh = holder
        // The interaction may be null; it is passed to the layout unchanged.
        binding.itemInteract = itemInteract
        return holder
    }
}
