/*
 * View holder for a measured news row that shows an image and a description capped at three lines,
 * with expand and collapse actions, and opens a detail route when clicked. setData binds the essay
 * fields and waits for layout to decide whether the actions are needed. The expand state lives in
 * the item's textExpand. Its setter calls onPropertyChanged, which redraws the text through
 * updateExpandState.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNewsBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoNewsVH(private val binding: LayoutMotoMeasuredInfoNewsBinding): DataBindingViewHolder<MotoMeasuredInfoNewsVO, LayoutMotoMeasuredInfoNewsBinding>(
    binding),
    IReactiveViewHolder<MotoMeasuredInfoNewsVO> {

    var mData:MotoMeasuredInfoNewsVO? = null

    override fun onPropertyChanged(
        observable: Observable?,
        vo: MotoMeasuredInfoNewsVO?,
        i: Int
    ) {
        // Reached from the item's textExpand setter, with vo being that item.
        updateExpandState(vo)
    }

    private fun updateExpandState(vo: MotoMeasuredInfoNewsVO?){
        if (vo?.textExpand ==true) {
            binding.tvExpandAction.gone()
            binding.tvAction.visible()
            // Expanded: lifts the line cap and restores the full description, because the
            // collapsed state may have replaced the text with a clipped copy.
            binding.tvDesc.maxLines=Integer.MAX_VALUE
            binding.tvDesc.text = vo.businessEssayDTO.mfDescriptionLoc
        } else {
            binding.tvExpandAction.visible()
            binding.tvAction.gone()
            binding.tvDesc.maxLines = 3
            // Collapsed: caps the view at three lines and clips the text after layout information
            // is available.
            this.ellipsizeText()
        }
    }

    /**
     * Cuts the text to end inside the third line. getLineVisibleEnd(2) is zero-based, so it
     * returns the end of the third line. If that is 120, the first 116 characters are kept and
     * "..." is appended.
     */
    private fun ellipsizeText() {
        if (binding.tvDesc.lineCount > 3) {

            val lastVisibleChar = binding
                .tvDesc.layout.getLineVisibleEnd(2)

            // 有必要截断文本
            if (binding.tvDesc.text.length > lastVisibleChar && lastVisibleChar > 4) {
                // 扣除4个字符, 需随实际样式调整
                val tailWords = lastVisibleChar - 4
                binding.tvDesc.text = SpannableStringBuilder()
                        .append(binding.tvDesc.text.subSequence(0, tailWords))
                        .append("...")
            }
        }
    }

    override fun setData(vo: MotoMeasuredInfoNewsVO?) {
        super.setData(vo)
        // Stored on every call, so getReactiveDataIfExist always returns the latest item.
        this.mData = vo
        vo?.let {
            // The listener captures this item, so a click opens the detail route with its ids and
            // type name and then sends the tracking event.
            binding.clRoot.setOnClickListener(View.OnClickListener { _ ->

                DefaultUriRequest(
                    context,
                    "/garage/moto-measured-video-detail"
                ).putExtra("key_good_id", it.businessEssayDTO.mfGoodId)
                    .putExtra("key_patten_id", it.businessEssayDTO.pattenId)
                    .putExtra("tag", it.businessEssayDTO.typeName)
                    .start()

                MotorLogManager.track(
                    "A_40695003964",
                    Pair.create("tag", it.businessEssayDTO.typeName),
                    Pair.create("reality_id", it.businessEssayDTO.id.toString()),
                    Pair.create("car_id", it.businessEssayDTO.pattenId)
                )
            })
            binding.tvDesc.text = it.businessEssayDTO.mfDescriptionLoc
            // Only video_detail essays show tvAction here; the posted block below may hide it
            // again or switch it to the expand state.
            binding.tvAction.visibility = if (it.businessEssayDTO.type == "video_detail") View.VISIBLE else View.GONE
            ImageLoader.adapterLoadImg2(binding.ivPic, it.businessEssayDTO.firstImg, 2)
        }

        // Posted so it runs after layout, when lineCount reflects the new text. Text of three
        // lines or fewer hides both actions; longer text applies the item's saved expand state.
        binding.tvDesc.post {
            if(binding.tvDesc.lineCount>3){
                updateExpandState(vo)
            }else{
                binding.tvExpandAction.gone()
                binding.tvAction.gone()
            }
        }
        // Setting textExpand already redraws through the bound reactive holder; the direct call
        // also redraws when no holder is bound.
        binding.tvExpandAction.setOnClickListener(View.OnClickListener {
            if (vo != null) {
                vo.textExpand = true
                updateExpandState(vo)
            }
        })
        binding.tvAction.setOnClickListener(View.OnClickListener {
            if (vo != null) {
                vo.textExpand = false
                updateExpandState(vo)
            }
        })
        binding.vo = vo
        binding.vh = this
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Lets the adapter bind this holder to the item so textExpand changes reach onPropertyChanged.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoNewsVO>? = mData
}
