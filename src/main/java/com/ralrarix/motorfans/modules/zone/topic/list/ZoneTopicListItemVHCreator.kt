/*
 * Inflates the topic row through data binding and builds a holder that remembers its bound topic.
 * The click listener is set only once on the row root, and it reports whichever topic and adapter
 * position the holder holds at tap time.
 */
package com.ralrarix.motorfans.modules.zone.topic.list

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhTopicListItemBinding
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Topic rows of the topic square; a tap goes to itemInteract with the row's topic and position.
 * The tag shows tagName in tagFontColor on tagBackgroundColor; a blank tagName hides it.
 */
class ZoneTopicListItemVHCreator(private val itemInteract: ZoneTopicListItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneTopicListItemVO, AppVhTopicListItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhTopicListItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_topic_list_item, parent, false)
        // mData is needed because the one click listener outlives each bind as the row is recycled
        // for other topics.
        val vh = object : DataBindingViewHolder<ZoneTopicListItemVO, AppVhTopicListItemBinding>(binding) {
            var mData: ZoneTopicListItemVO? = null
            override fun setData(data: ZoneTopicListItemVO?) {
                super.setData(data)
                mData = data
                val topic = data?.bean
                // A null item, a null topic and a blank tag name all take the hidden branch, so a
                // recycled row never keeps the previous topic's tag.
                if (topic?.tagName.isNullOrBlank()) {
                    binding.textTag.gone()
                } else {
                    binding.textTag.visible()
                    binding.textTag.text = topic?.tagName
                    // Unparsable colours fall back to white text on red, as the circle rows' tags do.
                    binding.textTag.setTextColor(runCatching { Color.parseColor(topic?.tagFontColor) }.getOrElse { Color.WHITE })
                    // A new drawable is made on each bind, so rows never share one background
                    // object; the corner radius is 3 dp converted to pixels.
                    binding.textTag.background = GradientDrawable().apply {
                        cornerRadius = 3.dp.toFloat()
                        setColor(runCatching { Color.parseColor(topic?.tagBackgroundColor) }.getOrElse { Color.RED })
                    }
                }
                binding.vo = data
                // Applies the vo binding at once instead of on the next frame, so a recycled row
                // does not briefly show the old topic.
                binding.executePendingBindings()
            }
        }
        binding.root.setOnClickListener {
            // Nothing is reported before the first bind or when no listener was given.
            vh.mData?.let { itemInteract?.onItemClick(it, vh.adapterPosition) }
        }
        return vh
    }
}
