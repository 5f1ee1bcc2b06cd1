/*
 * Builds and binds the RecyclerView rows for chat messages shown on the left side.
 * createViewHolder inflates the row layout and puts the holder and the click handler into the
 * binding. setData then fills the avatar, the name, and either the text or the image from the
 * item's GroupChatItemBean. The holder keeps the last bound item in data, which both the avatar
 * click and getReactiveDataIfExist read, so setData must run before either is used.
 */
package com.ralrarix.motorfans.message.chat.group

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhChatLeftItemBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatLeftItemVHCreator(private val itemInteract: ChatLeftItemItemInteract?) :
    ViewHolderCreator() {

    /**
     * Declared inner so the avatar click can reach the creator's itemInteract. The holder is
     * reused across items, so everything it shows must be set again in setData.
     */
    inner class ChatLeftItemViewHolder(private val viewBinding: AppVhChatLeftItemBinding) :
        DataBindingViewHolder<ChatLeftItemVO2, AppVhChatLeftItemBinding>(viewBinding),
        IReactiveViewHolder<ChatLeftItemVO2> {

        private var data: ChatLeftItemVO2? = null
        var mData: ChatLeftItemVO2?
            get() = data
            set(value) {
                data = value
            }

        init {
            viewBinding.headImg?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Does nothing until an item has been bound, and a null itemInteract also
                    // makes the click a no-op.
                    mData?.let {
                    itemInteract?.headListener(mData!!)
                }
                }
            })
        }

        override fun setData(data: ChatLeftItemVO2?) {
            super.setData(data)
            this.data = data

            // A missing bean or avatar becomes an empty string rather than null.
            ImageLoader.adapterLoadImg5(
                viewBinding.headImg,
                data?.groupChatItemBean?.avatarImg ?: "",
                com.zennerel.emotofine.R.drawable.avatar
            )
            viewBinding.msg?.setText(data?.groupChatItemBean?.msg)

            // Only an explicit true shows the text. False, a null bean or null data all fall to
            // the image branch, so a null item shows the image view with a null URL.
            if (data?.groupChatItemBean?.isMsg == true) {
                viewBinding.img?.gone()
                viewBinding.msg?.visible()
            } else {
                viewBinding.img?.visible()
                viewBinding.msg?.gone()
                // In the image branch the msg text is reused as the image URL and handed to
                // ImageUtil with fixed dp sizes.
                val image_info = ImageInfo()
                image_info.imgUrl = data?.groupChatItemBean?.msg
                ImageUtil.setImageViewSizeNew(
                    image_info, 250.getDp(), 250.getDp(),
                    120.getDp(), 120.getDp(),
                    viewBinding.img, true, ImageInfoConfig()
                )
            }


            viewBinding.name?.setText(data?.groupChatItemBean?.username ?: "")


            // Sets vh and vo on every bind because the binding is reused for new items.
            // executePendingBindings then applies them at once rather than on the next frame, so a
            // recycled row never shows the previous item's bound values.
            viewBinding.vh = this
            viewBinding.vo = data


            viewBinding.executePendingBindings()
        }

        override fun accept(v: IViewHolder.Visitor) {
            v.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ChatLeftItemVO2>? {
            return this.data
        }

        override fun onPropertyChanged(
            sender: Observable?,
            data: ChatLeftItemVO2,
            propertyId: Int
        ) {

        }
    }

    /**
     * Sets vh and itemInteract on the binding once, at creation. vo is set only later, in setData.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatLeftItemVO2, AppVhChatLeftItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhChatLeftItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_chat_left_item,
            parent,
            false
        )

        val holder = ChatLeftItemViewHolder(binding)

        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }

}
