/*
 * Builds the data-bound view holder for a bargain chat row and keeps its read label in step with
 * the row data. createViewHolder inflates the layout and chains a per-holder tracking context to
 * parentContext. It returns an anonymous holder that is also an IReactiveViewHolder. setData draws
 * the avatar, read text and read color. onPropertyChanged redraws only the read label when the
 * data notifies PROP_CHANGE_READ. getReactiveDataIfExist exposes the current data, whose Impl
 * forwards its observable notifications to whichever holder it has bound.
 */
package com.ralrarix.motorfans.message.vh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChatUmBargainRightBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is set on every binding this creator makes; parentContext is the
 * tracking parent that each holder's own context wraps.
 */
class ChatUmBargainRightVHCreator(
    val itemInteract: ChatUmBargainRightItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ChatUmBargainRightVO2, AppVhChatUmBargainRightBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching here
        // would make it throw.
        val binding: AppVhChatUmBargainRightBinding =
            DataBindingUtil.inflate<AppVhChatUmBargainRightBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_chat_um_bargain_right,
                parent,
                false)

        val vh: DataBindingViewHolder<ChatUmBargainRightVO2, AppVhChatUmBargainRightBinding> =
            object : DataBindingViewHolder<ChatUmBargainRightVO2, AppVhChatUmBargainRightBinding>(binding),
                IReactiveViewHolder<ChatUmBargainRightVO2> {
                // Each holder gets its own tracking context, chained to parentContext in init and
                // exposed to the layout as bp.
                val buryPointContext = object : BuryPointContextWrapper() {}

                // Null until the first setData; getReactiveDataIfExist and onPropertyChanged both
                // read the latest item from here.
                var mData: ChatUmBargainRightVO2? = null

                init {
                    buryPointContext.wrapBy(parentContext)
                    binding.bp = buryPointContext
                }

                override fun getReactiveDataIfExist(): ReactiveData<out ChatUmBargainRightVO2>? {
                    return mData
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun setData(data: ChatUmBargainRightVO2?) {
                    super.setData(data)
                    this.mData = data
                    binding.vh = this
                    binding.vo = data
                    // With null data, vo becomes null but the avatar and read label keep whatever
                    // the previous item drew.
                    if (data != null) {
                        binding.idAvatar.setData(data.getGender(), data.getAutherimg())
                        binding.tvRead.text = data.getIsReadShowString()
                        // isRead() is nullable, so null counts as unread and gets c5288F6; only
                        // true gets cbbbbbb.
                        binding.tvRead.setTextColor(
                            if (data.isRead() == true) ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cbbbbbb) else ContextCompat.getColor(
                                context, com.zennerel.emotofine.R.color.c5288F6))
                     }
                    // Flushes the bindings now, so the row measures with the new data instead of
                    // waiting for the next frame.
                    binding.executePendingBindings()
                }

                override fun onPropertyChanged(
                    sender: Observable?,
                    data: ChatUmBargainRightVO2,
                    propertyId: Int,
                ) {
                    // Any id other than PROP_CHANGE_READ is ignored, and the label is taken from
                    // mData rather than the data argument.
                    when (propertyId) {
                        ChatUmBargainRightVO2.Impl.PROP_CHANGE_READ -> {
                            this.mData?.let {
                                binding.tvRead.text = it.getIsReadShowString()
                                binding.tvRead.setTextColor(
                                    if (it.isRead() == true) ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cbbbbbb) else ContextCompat.getColor(
                                        context, com.zennerel.emotofine.R.color.c5288F6))
                            }
                        }

                    }
                }
            }

        // vh and itemInteract are set at creation, so layout expressions have them before the
        // first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
