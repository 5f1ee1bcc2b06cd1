/*
 * Builds and binds RecyclerView rows for chat messages shown on the right side, following the same
 * flow as the left rows. createViewHolder inflates the layout and puts the holder and itemInteract
 * into the binding, and setData fills the text or image from the item's GroupChatItemBean. Unlike
 * the left rows, the avatar comes from IUserInfoHolder.userInfo rather than from the bean, and no
 * name is set. Tapping the avatar opens UserBio2Activity directly instead of going through
 * itemInteract.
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
import com.ralrarix.motorfans.databinding.AppVhChatRightItemBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChatRightItemVHCreator(private val itemInteract: ChatRightItemItemInteract?) :
    ViewHolderCreator() {

    /**
     * A nested class, so it holds no reference to the creator; itemInteract reaches the row only
     * through the binding set in createViewHolder.
     */
    class ChatRightItemViewHolder(private val viewBinding: AppVhChatRightItemBinding) :
        DataBindingViewHolder<ChatRightItemVO2, AppVhChatRightItemBinding>(viewBinding),
        IReactiveViewHolder<ChatRightItemVO2> {

        private var data: ChatRightItemVO2? = null
        var mData: ChatRightItemVO2?
            get() = data
            set(value) {
                data = value
            }

        init {
            viewBinding.headImg?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The id is parsed from the bean's userId string. A null item, a null id or
                    // non-numeric text such as "abc" gives 0, while "123" gives 123.
                    UserBio2Activity.startActivity(
                        context,
                        mData?.groupChatItemBean?.userId?.toIntOrNull() ?: 0
                    )

                }
            })
        }

        override fun setData(data: ChatRightItemVO2?) {
            super.setData(data)
            this.data = data
            // vh and vo are set before the views are filled. executePendingBindings at the end
            // applies them immediately, so a recycled row does not keep the previous item's bound
            // values.
            viewBinding.vh = this
            viewBinding.vo = data

            // The same avatar is shown for every right-side row, whatever item is bound.
            ImageLoader.adapterLoadImg5(
                viewBinding.headImg, IUserInfoHolder.userInfo.avatar,
                com.zennerel.emotofine.R.drawable.avatar
            )
            viewBinding.msg?.setText(data?.groupChatItemBean?.msg)

            // Only an explicit true shows the text. False, a null bean or null data fall to the
            // image branch, where msg is reused as the image URL with fixed dp sizes.
            if (data?.groupChatItemBean?.isMsg == true) {
                viewBinding.img?.gone()
                viewBinding.msg?.visible()
            } else {
                viewBinding.img?.visible()
                viewBinding.msg?.gone()
                val image_info = ImageInfo()
                image_info.imgUrl = data?.groupChatItemBean?.msg
                ImageUtil.setImageViewSizeNew(
                    image_info, 250.getDp(), 250.getDp(),
                    120.getDp(), 120.getDp(),
                    viewBinding.img, true, ImageInfoConfig()
                )
            }

            viewBinding.executePendingBindings()
        }

        override fun accept(v: IViewHolder.Visitor) {
            v.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ChatRightItemVO2>? {
            return this.data
        }

        override fun onPropertyChanged(
            sender: Observable?,
            data: ChatRightItemVO2,
            propertyId: Int
        ) {

        }
    }

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatRightItemVO2, AppVhChatRightItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhChatRightItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_chat_right_item,
            parent,
            false
        )

        val holder = ChatRightItemViewHolder(binding)

        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }

}
