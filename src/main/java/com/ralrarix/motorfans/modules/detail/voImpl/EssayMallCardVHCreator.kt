package com.ralrarix.motorfans.modules.detail.voImpl

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhEssayMallCardBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Holders of [EssayMallCardVO2]. The binding sends a tap on the card to [itemInteract] with the
 * holder's position.
 *
 * @param inPager true inside EssayMallCardPagerVHCreator's row: the card is then narrower than the
 * screen (screen width - 60dp, 10dp apart) so the next card peeks in, and shows its tag
 */
class EssayMallCardVHCreator(
    private val itemInteract: EssayMallCardItemInteract?,
    private val inPager: Boolean = false
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayMallCardVO2, AppVhEssayMallCardBinding> {
        val binding: AppVhEssayMallCardBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_essay_mall_card, parent, false
        )
        if (inPager) {
            (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let {
                it.marginStart = 0
                it.marginEnd = getDp(10)
                it.width = ScreenUtil.getScreenWidth(parent.context) - Utility.dip2px(60F)
                binding.root.layoutParams = it
            }
        }
        return object : DataBindingViewHolder<EssayMallCardVO2, AppVhEssayMallCardBinding>(binding) {
            override fun setData(data: EssayMallCardVO2?) {
                super.setData(data)
                data?.let { binding.viewCard.setData(it.mallItemEntity, !inPager) }
                binding.vh = this
                binding.vo = data
                binding.itemInteract = itemInteract
                binding.executePendingBindings()
            }
        }
    }
}
