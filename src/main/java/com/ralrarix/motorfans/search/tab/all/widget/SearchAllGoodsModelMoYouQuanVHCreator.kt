/*
 * Builds the view holder for a search result card that shows a member count and a content count.
 * createViewHolder inflates the layout, wraps it in a local VH, and binds that holder and the item
 * callbacks. Each setData call binds the data, flushes the bindings, then writes the hint line by
 * hand.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSearchAllGoodsModelMoYouQuanBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SearchAllGoodsModelMoYouQuanVHCreator(
        val itemInteract: SearchAllGoodsModelMoYouQuanItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SearchAllGoodsModelMoYouQuanVO2, AppVhSearchAllGoodsModelMoYouQuanBinding> {
        val binding: AppVhSearchAllGoodsModelMoYouQuanBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_search_all_goods_model_mo_you_quan, parent, false
        )

        class VH(creator: SearchAllGoodsModelMoYouQuanVHCreator) : DataBindingViewHolder<SearchAllGoodsModelMoYouQuanVO2, AppVhSearchAllGoodsModelMoYouQuanBinding>(binding), IReactiveViewHolder<SearchAllGoodsModelMoYouQuanVO2> {
            var mData: SearchAllGoodsModelMoYouQuanVO2? = null
            // Chained under the creator's parentContext when the holder is built.
            val buryPointContext = SearchAllGoodsModelMoYouQuanBuryPointContext().also {
                it.wrapBy(creator.parentContext)
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: SearchAllGoodsModelMoYouQuanVO2, propertyId: Int) {
                TODO("not implemented")
            }

            override fun setData(data: SearchAllGoodsModelMoYouQuanVO2?) {
                super.setData(data)
                mData = data

                binding.vh = this
                binding.vo = data
                // Bindings are flushed first, so the hint text written below is the last write to
                // that view in this call.
                binding.executePendingBindings()

                // When data is null, the hint view keeps whatever text it held before.
                mData?.also {
                    // Member count falls back to 0; the content count comes from
                    // Transformation.getWanCount applied to momentNum, which may be null here.
                    binding.tvHintInfo.text = "${it.info?.memberCnt ?: 0}圈友加入 ·${Transformation.getWanCount(it.info?.momentNum)}内容数"
                }
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SearchAllGoodsModelMoYouQuanVO2>? {
                return mData
            }

        }

        // vh is bound here before any data arrives, and again in setData; itemInteract is bound
        // only once per holder.
        val vh = VH(this)
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
