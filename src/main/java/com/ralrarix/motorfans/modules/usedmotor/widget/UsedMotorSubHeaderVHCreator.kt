/*
 * Builds the view holder for the header of the used-motor message list. Tracking context, holder
 * and interaction callback go into the binding once, at creation. Each bind refreshes the avatar,
 * the new-comment entry's visibility and the bound item, then flushes the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMsgHeaderBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 二手车-消息列表的header
 */
class UsedMotorSubHeaderVHCreator(private val itemInteract: UsedMotorSubHeaderItemInteract?,
                                  private val parentContext:BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorSubHeaderVO2, AppVhUsedMotorMsgHeaderBinding> {
        val binding = DataBindingUtil.inflate<AppVhUsedMotorMsgHeaderBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_used_motor_msg_header, parent, false)

        val viewHolder = object : DataBindingViewHolder<UsedMotorSubHeaderVO2, AppVhUsedMotorMsgHeaderBinding>(binding) {

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(eventPoint: String?): List<Pair<String, String>> {
                    return emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext

            }
            var mData: UsedMotorSubHeaderVO2? = null

            override fun setData(data: UsedMotorSubHeaderVO2?) {
                super.setData(data)
                mData = data
                // The avatar always comes from the signed-in user's info, not from the bound item,
                // so it is the same for every header.
                binding.vAuthorView.setData(IUserInfoHolder.userInfo.avatar, null)

                // The entry is hidden only when the flag is false: a null item or a true flag both
                // give VISIBLE.
                binding.llNewCommentActionRoot.visibility = if (data?.showNewCommentAction != false) View.VISIBLE else View.GONE

                binding.vo = data
                binding.executePendingBindings()
            }
        }

        // Set at creation, not per bind, so the binding always refers to this holder.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }

}
