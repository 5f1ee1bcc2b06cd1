package com.ralrarix.motorfans.modules.zone.topic.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTopicListItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Topic rows of the topic square; a tap goes to itemInteract with the row's topic and position.
 */
class ZoneTopicListItemVHCreator(private val itemInteract: ZoneTopicListItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneTopicListItemVO, AppVhTopicListItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhTopicListItemBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_topic_list_item, parent, false)
        val vh = object : DataBindingViewHolder<ZoneTopicListItemVO, AppVhTopicListItemBinding>(binding) {
            var mData: ZoneTopicListItemVO? = null
            override fun setData(data: ZoneTopicListItemVO?) {
                super.setData(data)
                mData = data
            }
        }
        binding.root.setOnClickListener {
            vh.mData?.let { itemInteract?.onItemClick(it, vh.adapterPosition) }
        }
        return vh
    }
}
