/*
 * Creates the view holder for one mall comment entry. It inflates the data-bound layout and sets
 * the interaction handler once. Each setData updates the score bar and loads the avatar, falling
 * back to a default user drawable. It then picks what the media area shows: reply video info wins
 * over reply images, and with neither the media view is hidden. Other fields reach the layout only
 * through binding.vo, which is set after the direct view updates.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallCommentDetailItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallCommentDetailItemVHCreator(private val itemInteract: MallCommentDetailItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallCommentDetailItemVO2, AppVhMallCommentDetailItemBinding> {
        val binding: AppVhMallCommentDetailItemBinding = DataBindingUtil.inflate<AppVhMallCommentDetailItemBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_comment_detail_item, parent, false)
        return object : DataBindingViewHolder<MallCommentDetailItemVO2, AppVhMallCommentDetailItemBinding>(binding),
                IReactiveViewHolder<MallCommentDetailItemVO2> {
            var mData: MallCommentDetailItemVO2? = null
            // With null data, the score bar, avatar and media view keep whatever a previous bind
            // left; only vh and vo change.
            public override fun setData(data: MallCommentDetailItemVO2?) {
                super.setData(data)
                this.mData = data
                if (data != null) {
                    binding.vhScoreBarScoreBar.updateScore(data.getScoreNum())
                    ImageLoader.adapterLoadImg5(binding.headImg, data.getHeadImg(), R.drawable.default_user)
                    // Shown first because an earlier bind of this recycled holder may have hidden
                    // it with gone().
                    binding.imgOrVideoView.visible()
                    if (data.getReplyMediaInfo() != null) {
                        // Missing video fields become empty strings; width and height stay as text
                        // when handed to setVideoView.
                        val coverUrl: String = data.getReplyMediaInfo()?.coverUrl ?: ""
                        val sourceVideoUrl: String = data.getReplyMediaInfo()?.sourceVideoUrl ?: ""
                        val width: String = data.getReplyMediaInfo()?.width ?: ""
                        val height: String = data.getReplyMediaInfo()?.height ?: ""
                        // Missing or non-numeric text, such as "12s", becomes 0 before
                        // CommonUtil.parseDuration turns it into the String passed as duration2.
                        val duration: Long = data.getReplyMediaInfo()?.duration?.toLongOrNull() ?: 0L
                        val duration2: String = CommonUtil.parseDuration(duration)
                        binding.imgOrVideoView.setVideoView(coverUrl, sourceVideoUrl, width, height, duration2)
                    } else if (!data.getReplyImgInfo().isNullOrEmpty()) {
                        binding.imgOrVideoView.setImageViews(data.getReplyImgInfo()!!)
                    } else {
                        binding.imgOrVideoView.gone()
                    }
                }
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // Supplies an empty list of key-value pairs for any buryFrom value.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(buryFrom: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Null until the first setData, then the last bound VO.
            override fun getReactiveDataIfExist(): ReactiveData<out MallCommentDetailItemVO2>? {
                return mData
            }

            // Left empty, so property changes from the VO do not redraw this item.
            override fun onPropertyChanged(sender: Observable?, data: MallCommentDetailItemVO2, propertyId: Int) {
            }
        }.also {
            // Set once per holder at creation; setData never replaces itemInteract.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
