/*
 * Builds the list row for one goods comment in the mall detail page. createViewHolder inflates the
 * layout and wraps its binding in an anonymous holder, and each setData call pushes a
 * MallDetailCommentGoodsItemVO2 into it. The avatar, media badges, reply image or video strip and
 * score bar are set by hand, and then the VO and holder are handed to the binding. Every holder
 * made by one creator shares its itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallDetailCommentGoodsItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailCommentGoodsItemVHCreator(
        @JvmField
        val itemInteract: MallDetailCommentGoodsItemItemInteract?
) : ViewHolderCreator() {

    /**
     * Inflates without attaching to parent, as a list row must. Returns a holder that also serves
     * as the reactive holder for the VO.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailCommentGoodsItemVO2, AppVhMallDetailCommentGoodsItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailCommentGoodsItemBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_detail_comment_goods_item, parent, false)
        val vh = object : DataBindingViewHolder<MallDetailCommentGoodsItemVO2, AppVhMallDetailCommentGoodsItemBinding>(binding),
                IReactiveViewHolder<MallDetailCommentGoodsItemVO2> {

            override fun onPropertyChanged(observable: Observable?, data: MallDetailCommentGoodsItemVO2, i: Int) {

            }

            // Holds the last item given to setData so that getReactiveDataIfExist can return it.
            // It is null before the first bind or after null is bound.
            var mData: MallDetailCommentGoodsItemVO2? = null

            override fun setData(data: MallDetailCommentGoodsItemVO2?) {
                // The base call runs first. A null data skips all the manual view setup below but
                // still sets vo on the binding to null.
                super.setData(data)
                this.mData = data
                // 加载用户头像信息
                data?.let {
                    ImageLoader.adapterLoadImg5(binding.headImg, it.headImg, R.drawable.default_user)
                    // An empty commentImg makes takeIf yield null, so the outer branch runs. A
                    // non-empty one is loaded into commentCover. The commentImg view is hidden on
                    // both paths.
                    if (it.commentImg.takeIf { s -> s.isNotEmpty() }?.let { commentImg ->
                                binding.commentImg?.gone()
                                ImageLoader.adapterLoadImg(binding.commentCover, commentImg)
                            } == null) {
                        binding.commentImg?.gone()
                    }

                    if (it.isVideo()) {
                        binding.commentVideoBtn?.visible()
                    } else {
                        binding.commentVideoBtn?.gone()
                        // The count badge applies only to image comments. With 3 images it shows
                        // "+3", and with 1 or 0 it is hidden.
                        if (it.commentImgCount > 1) {
                            binding.imgCount?.visible()
                            binding.imgCount?.text = "+" + it.commentImgCount
                        } else {
                            binding.imgCount?.gone()
                        }
                    }

                    // Made visible first because a reused row may have been hidden by the last
                    // branch below.
                    binding.imgOrVideoView.visible()

                    // Media info takes precedence over the image list. Missing media fields become
                    // "", and a missing or non-numeric duration becomes 0 before formatting.
                    if (it.replyMediaInfo != null) {
                        binding.imgOrVideoView.setVideoView(
                            it.replyMediaInfo?.coverUrl ?: "",
                            it.replyMediaInfo?.sourceVideoUrl ?: "",
                            it.replyMediaInfo?.width ?: "",
                            it.replyMediaInfo?.height ?: "",
                            CommonUtil.parseDuration(it.replyMediaInfo?.duration?.toLongOrNull() ?: 0),
                        ) { itemInteract?.onClickListener(it) }
                    } else if (!it.replyImgInfo.isNullOrEmpty()) {
                        // The non-null assertion relies on the isNullOrEmpty check above. Clicks
                        // go to itemInteract, and nothing happens when it is null.
                        binding.imgOrVideoView.setImageViews(it.replyImgInfo!!) {
                            itemInteract?.onClickListener(it)
                        }
                    } else {
                        binding.imgOrVideoView.gone()
                    }

                    // With the Impl VO, scoreNum arrives already doubled, so a stored "4" is shown
                    // as "8".
                    binding.vhScoreBarScoreBar.updateScore(it.scoreNum)
                }
                binding.vh = this
                binding.vo = data
                // Applies the bindings now instead of on the next frame, so a reused row does not
                // briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns mData, so the reactive link points at whichever item was bound last.
            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailCommentGoodsItemVO2>? {
                return mData
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
