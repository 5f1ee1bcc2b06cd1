/*
 * Builds the list row for a hot search good: it inflates a data-bound layout and returns an
 * anonymous holder that is both a DataBindingViewHolder and a reactive holder. The creator's
 * itemInteract goes to the binding once, when the holder is made. Each setData call fills the
 * layout variables, flushes the binding, and then sets the image and name views directly from the
 * item.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSearchHotGoodBinding
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSearchHotGoodVHCreator(private val itemInteract: MallSearchHotGoodItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSearchHotGoodVO2,
            AppVhMallSearchHotGoodBinding> {
        val binding: AppVhMallSearchHotGoodBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_search_hot_good, parent, false)

        val vh = object : DataBindingViewHolder<MallSearchHotGoodVO2, AppVhMallSearchHotGoodBinding>(binding),
                IReactiveViewHolder<MallSearchHotGoodVO2> {
            var mData: MallSearchHotGoodVO2? = null

            // When data is null the binding receives null, but the let block is skipped, so the
            // image and name views keep what the previous item put there.
            override fun setData(data: MallSearchHotGoodVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                mData?.let {
                    // Uses firstImage's imgUrl when both are non-null; if firstImage or its imgUrl
                    // is null, firstImg is passed instead.
                    binding.vMallItemIV.loadImg(it.item.firstImage?.imgUrl ?: it.item.firstImg)
                    binding.vMallItemNameTV.text = it.item.goodsName
                }
            }

            // Left empty, so change events from the bound item don't redraw this row; only a new
            // setData call does.
            override fun onPropertyChanged(observable: Observable?, data: MallSearchHotGoodVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData call, and null again after null is set.
            override fun getReactiveDataIfExist(): ReactiveData<out MallSearchHotGoodVO2>? {
                return mData
            }
        }

        return vh.apply {
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

}
