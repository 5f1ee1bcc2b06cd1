/*
 * Creates message-list rows for a used-motor chat message. createViewHolder inflates one binding
 * through the tracking inflater and builds a local view holder class that captures that binding.
 * The holder's bury-point context is wrapped by the creator's parentContext and handed to the
 * layout, and the holder itself and itemInteract are set on the binding after construction.
 * setData fills the avatar, tips and read label; later read-state changes reach onPropertyChanged
 * from the item and refresh only the read label.
 */
package com.ralrarix.motorfans.message.vh

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMessageRightUsedMotorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MessageRightUsedMotorVHCreator(val itemInteract: MessageRightUsedMotorItemInteract?,
                                     val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MessageRightUsedMotorVO2, AppVhMessageRightUsedMotorBinding> {
        val binding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_message_right_used_motor,
                parent, false) as AppVhMessageRightUsedMotorBinding

        // Declared locally so it can use the binding of this call; every holder returned here owns
        // exactly the binding inflated above.
        class MessageRightUsedMotorViewHolder : DataBindingViewHolder<MessageRightUsedMotorVO2, AppVhMessageRightUsedMotorBinding>, IReactiveViewHolder<MessageRightUsedMotorVO2> {

            var mData: MessageRightUsedMotorVO2? = null

            val buryPointContext = MessageRightUsedMotorBuryPointContext()

            constructor(creator: MessageRightUsedMotorVHCreator) : super(binding) {
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }

            override fun onPropertyChanged(sender: Observable?, data: MessageRightUsedMotorVO2, propertyId: Int) {

                // Other property ids are ignored. The label is read from mData, the bound item,
                // not from the data argument; read true gives colour cbbbbbb, while false or null
                // gives c5288F6.
                if (propertyId == MessageRightUsedMotorVO2.Impl.PROP_CHANGE_READ) {
                    mData?.let {
                        binding.tvRead.text = it.getIsReadShowString()
                        binding.tvRead.setTextColor(
                                if (it.isRead() == true) {
                                    ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cbbbbbb);
                                } else {
                                    ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6);
                                }
                        )
                    }
                }
            }

            override fun setData(data: MessageRightUsedMotorVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Forced visible on every bind; with null data its text becomes null, because
                // allTips is reached through mData?.
                binding.tvChatIsEdit.visibility = View.VISIBLE
                binding.tvChatIsEdit.text = mData?.allTips()
                data?.let {
                    // The avatar and read label are refreshed only for non-null data.
                    binding.idAvatar.setData(it.gender, it.autherimg)

                    binding.tvRead.text = it.getIsReadShowString()
                    binding.tvRead.setTextColor(
                            if (it.isRead() == true) {
                                ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cbbbbbb);
                            } else {
                                ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c5288F6);
                            }
                    )
                }
                // Applies the binding changes now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MessageRightUsedMotorVO2>? = mData

        }

        val vh = MessageRightUsedMotorViewHolder(this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
