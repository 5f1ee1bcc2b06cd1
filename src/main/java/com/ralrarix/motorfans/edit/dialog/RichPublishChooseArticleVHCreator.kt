/*
 * Creates data-bound row holders for the article picker list. Each holder binds itself and its
 * article VO into the layout's binding variables on every setData. The item-interaction callback
 * is set into the binding once, when the holder is created. The holder also exposes the bound VO
 * as its reactive data but ignores property-change notifications.
 */
package com.ralrarix.motorfans.edit.dialog

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRichPublishChooseArticleBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RichPublishChooseArticleVHCreator(private val itemInteract: RichPublishChooseArticleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RichPublishChooseArticleVO2, AppVhRichPublishChooseArticleBinding> {
        // Inflates with attachToParent false, because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhRichPublishChooseArticleBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_rich_publish_choose_article,parent,false) as AppVhRichPublishChooseArticleBinding
        val viewHolder = object : DataBindingViewHolder<RichPublishChooseArticleVO2, AppVhRichPublishChooseArticleBinding>(binding), IReactiveViewHolder<RichPublishChooseArticleVO2> {

            var mData: RichPublishChooseArticleVO2? = null

            // Rebinds the vh and vo on each bind. executePendingBindings applies the new values
            // right away, so a recycled row does not briefly show the previous article.
            override fun setData(data: RichPublishChooseArticleVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the bound VO itself as the reactive data. This is null until the first
            // setData.
            override fun getReactiveDataIfExist(): ReactiveData<out RichPublishChooseArticleVO2>? {
                return mData
            }

            // Property changes are ignored. A row refreshes only when setData is called again.
            override fun onPropertyChanged(sender: Observable?, data: RichPublishChooseArticleVO2, propertyId: Int) {

            }

            // Tracking context that adds no extra key/value pairs.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(page_s: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

        }
        // itemInteract is set only here. Every row from this creator shares the one callback and
        // is never rebound to a different one.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract
        return viewHolder
    }
}
