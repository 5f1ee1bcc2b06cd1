/*
 * Creates recycler view holders for the mall sort options, each with its own tracking context. The
 * holder is an inner class so its init can wrap a fresh BuryPointContextWrapper with the creator's
 * shared one and bind it to the layout. setData then rebinds the holder and value object and
 * flushes the binding.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallMainSortItemBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallMainSortItemVHCreator(
    val interact: MallMainSortItemItemInteract?,
    val buryPointContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallMainSortItemVO2, AppVhMallMainSortItemBinding> {
        // Inflated through the tracker library's LayoutInflaterWrapper instead of the plain
        // LayoutInflater used for product cards.
        val binding = DataBindingUtil.inflate<AppVhMallMainSortItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_main_sort_item,
            parent,
            false
        )

        return MallMainSortItemHolder(binding).apply {
            binding.setVh(this)
            binding.setItemInteract(interact)
        }
    }

    inner class MallMainSortItemHolder(private val binding: AppVhMallMainSortItemBinding) : DataBindingViewHolder<MallMainSortItemVO2, AppVhMallMainSortItemBinding>(binding),
        IReactiveViewHolder<MallMainSortItemVO2> {
        var mData: MallMainSortItemVO2? = null

        val buryPointContext: BuryPointContextWrapper

        init {
            // This per-holder context adds no key-value pairs of its own; wrapBy below links it to
            // the wrapper passed to the creator.
            buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // The qualified this is needed because the holder declares a field with the same name,
            // which would shadow the creator's.
            buryPointContext.wrapBy(this@MallMainSortItemVHCreator.buryPointContext)
            binding.setBp(buryPointContext)
        }

        override fun setData(data: MallMainSortItemVO2?) {
            super.setData(data)
            mData = data
          // The holder is set again here, as well as in createViewHolder, before vo;
          // executePendingBindings then applies both at once.
          binding.setVh(this)
          binding.setVo(data)
          binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
          visitor.visit(this)
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: MallMainSortItemVO2,
            i: Int
        ) {
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MallMainSortItemVO2>? {
            return mData
        }
    }
}
