/*
 * Builds the list row holder for one mall order evaluation: it inflates a data-bound layout and
 * fills it from a MyMallEvaluateVO2. In setData the media area shows a video when reply media
 * exists, otherwise the reply images, otherwise it is hidden. The score, the SKU image and the SKU
 * text are then set, and finally the binding variables are assigned and flushed. The holder keeps
 * the last item it was given so it can report it as its reactive data. The interaction callback is
 * attached to the binding once, at creation.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyMallEvaluateBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MyMallEvaluateVHCreator(val itemInteract: MyMallEvaluateItemInteract?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MyMallEvaluateVO2, AppVhMyMallEvaluateBinding> {
        val binding: AppVhMyMallEvaluateBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_my_mall_evaluate,
            parent, false)
        val vh = object : DataBindingViewHolder<MyMallEvaluateVO2, AppVhMyMallEvaluateBinding>(binding), IReactiveViewHolder<MyMallEvaluateVO2> {
            // Last item passed to setData, returned by getReactiveDataIfExist; null until the
            // first bind or after a null bind.
            var mData: MyMallEvaluateVO2? = null

            override fun setData(data: MyMallEvaluateVO2?) {
                super.setData(data)
                mData = data
                if(data != null) {
                    // Made visible first because a recycled holder may still be hidden from an
                    // earlier item that had no media.
                    binding.imgOrVideoView.visible()
                     // 视频
                     if (data.replyMediaInfo != null) {
                         // Missing media fields fall back to empty strings; a null or non-numeric
                         // duration becomes 0 before it is formatted.
                         binding.imgOrVideoView.setVideoView(data.replyMediaInfo?.coverUrl ?: "", data.replyMediaInfo?.sourceVideoUrl ?: "", data.replyMediaInfo?.width ?: "", data.replyMediaInfo?.height ?: "",
                             CommonUtil.parseDuration(data.replyMediaInfo?.duration?.toLongOrNull() ?: 0))
                     }
                     // 图片
                     else if (!data.replyImgInfo.isNullOrEmpty()) {
                         // Images are used only when there is no media info, so video takes
                         // priority; the non-null assertion relies on the isNullOrEmpty check
                         // above.
                         binding.imgOrVideoView.setImageViews(data.replyImgInfo!!)
                     }
                     else {
                         binding.imgOrVideoView.gone()
                     }
                    binding.vhScoreBarScoreBar.updateScore(data.scoreNum)
                    ImageLoader.adapterLoadImg(binding.skuImg, data.firstImgInfo?.imgUrl)
                    val isSkuSizeNull = data.skuSize.isNullOrEmpty()
                    // For example, color "Red" with size "XL" gives "Red;XL", and an empty size
                    // gives just "Red".
                    binding.skuSize.text =  if(isSkuSizeNull) data.skuColor else data.skuColor + ";" + data.skuSize
                }
                // Assigned even for null data so the layout expressions see the current item. The
                // pending bindings are run right away, so a recycled row does not keep showing the
                // previous item's values.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MyMallEvaluateVO2>? {
                return mData
            }

            // Left empty, so property changes relayed from the item do not update the row by
            // themselves.
            override fun onPropertyChanged(observable: Observable?, data: MyMallEvaluateVO2, tag: Int) {
                // Notice 需要触发dataBinding更新时使用
            }
        }

        // Set here as well so the layout already has the holder before the first setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
