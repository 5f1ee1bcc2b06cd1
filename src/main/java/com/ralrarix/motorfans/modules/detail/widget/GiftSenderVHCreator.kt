/*
 * Builds the row for a gift sender: the holder binds a GiftSenderVO2 to the layout, shows a rank
 * badge for ranks 1 to 3, and reports avatar taps to the item-interaction callback stored on the
 * binding.
 */
package com.ralrarix.motorfans.modules.detail.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhGiftSenderBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

@Deprecated(message = "不用了")
class GiftSenderVHCreator(private val itemInteract: GiftSenderItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GiftSenderVO2, AppVhGiftSenderBinding> {
        val binding: AppVhGiftSenderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_gift_sender, parent, false
        )
        val vh = object : DataBindingViewHolder<GiftSenderVO2, AppVhGiftSenderBinding>(binding) {

            var mData: GiftSenderVO2? = null

            init {
                // The click listener is installed once per holder and reads mData at tap time, so
                // it reports whichever item is bound then.
                binding.vhGiftSenderAvatar.setOnClickListener { onAvatarClicked(binding, it) }
            }

            private fun onAvatarClicked(binding: AppVhGiftSenderBinding, it: View) {
                // Nothing is reported before the first setData or while the row is bound to null.
                mData?.let { d ->
                    binding.itemInteract?.onSenderClicked(d)
                }
            }

            override fun setData(data: GiftSenderVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data

                // For example, rank 2 shows the second icon, while rank 4 or a null item hides the
                // badge.
                when (data?.displayRank) {
                    1 -> {
                        binding.vhGiftSenderRank.visible()
                        binding.vhGiftSenderRank.setImageResource(com.zennerel.emotofine.R.drawable.icon_rank_1)
                    }
                    2 -> {
                        binding.vhGiftSenderRank.visible()
                        binding.vhGiftSenderRank.setImageResource(com.zennerel.emotofine.R.drawable.icon_rank_2)
                    }
                    3 -> {
                        binding.vhGiftSenderRank.visible()
                        binding.vhGiftSenderRank.setImageResource(com.zennerel.emotofine.R.drawable.icon_rank_3)
                    }
                    else -> {
                        // Hiding explicitly matters for recycled rows, which would otherwise keep
                        // the badge from an earlier top-three item.
                        binding.vhGiftSenderRank.gone()
                    }
                }
            }
        }
        binding.vh = vh
        // The listener looks up itemInteract on the binding when clicked, so setting it after the
        // holder is built still takes effect.
        binding.itemInteract = itemInteract
        return vh
    }
}
