/*
 * Builds the view holder for a single motor card linked to a ContentBean. Each createViewHolder
 * call inflates its own card binding. It defines a local holder class that captures that binding
 * and the creator's inPager flag. In pager mode the card's margins and width are changed so that
 * part of the next card shows in a horizontal list. On each setData the holder binds the VO, then
 * sets the price label, score, image count and member count by hand from the ContentBean. It also
 * sends taps on the score and image areas to the creator's interact.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.getThousandNewCount
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEssayMotorCardBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * ContentBean关联车型卡片
 *
 */
class EssayMotorCardVHCreator(private val interact: EssayMotorCardItemInteract?, private val inPager:Boolean =false) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EssayMotorCardVO2, AppVhEssayMotorCardBinding> {
        val binding: AppVhEssayMotorCardBinding =
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_essay_motor_card,
                        parent, false)


        // Local class: it reads binding and inPager from the enclosing call, so each instance
        // belongs to the binding inflated with it.
        class EssayMotorCardVH(val creator: EssayMotorCardVHCreator) : DataBindingViewHolder<EssayMotorCardVO2, AppVhEssayMotorCardBinding>(binding)
                , IReactiveViewHolder<EssayMotorCardVO2> {
            init {
                // Only changes params that already are RecyclerView.LayoutParams: start margin 0,
                // end margin getDp(10), and width equal to screen width minus dip2px(60F), so each
                // card is narrower than the screen.
                if (inPager) {
                    (binding.viewContainer?.layoutParams)?.let {
                        if (it is RecyclerView.LayoutParams) {
                            it.marginStart = 0
                            it.marginEnd = getDp(10)
                            it.width = ScreenUtil.getScreenWidth(context) - Utility.dip2px(60F)
                            binding.viewContainer.layoutParams = it
                        }
                    }

                }
            }

            var mData: EssayMotorCardVO2? = null

            override fun onPropertyChanged(sender: Observable?, data: EssayMotorCardVO2, propertyId: Int) {

            }

            override fun setData(data: EssayMotorCardVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                // The manual settings below run after executePendingBindings, so this binding pass
                // does not overwrite them.
                mData?.run vo@{
                    binding.run {
                        val cb = this@vo.contentBean
                        // Pre-sale wins over the promotional price when both are supported; only
                        // when neither is supported does the guide-price label show, and it uses
                        // the other color.
                        if (cb.isSupportPreSellPrice()){
                            textPriceTip.text = "预售价"
                            textPriceTip.setTextColor(context.resources.getColor(R.color.cFE4B3A))
                        } else if(cb.isSupportCarportActPrice()){
                            textPriceTip.text = "活动价"
                            textPriceTip.setTextColor(context.resources.getColor(R.color.cFE4B3A))
                        }else{
                            textPriceTip.text = "指导价"
                            textPriceTip.setTextColor(context.resources.getColor(R.color.c333333))
                        }
                        // Listeners are set again on every bind so they capture the current VO;
                        // with a null interact a tap does nothing.
                        scoreLayout.setOnClickListener {
                            creator.interact?.onScoreClick(this@vo, context)
                        }

                        imageLayout.setOnClickListener {
                            creator.interact?.onImageClick(this@vo, context)
                        }

                        // carScore is parsed as a Double, and values that do not parse or are at
                        // most 0 show the placeholder in grey with scoreTag hidden. For example
                        // "4.5" shows "4.5" with the tag visible, "0" or "" shows the placeholder,
                        // and "8" shows "8.0" because the parsed Double is turned back into text.
                        scoreTv.text =

                                cb.carScore
                                        .toDoubleOrNull()
                                        ?.takeIf {

                                            it > .0
                                        }?.let {
                                            scoreTv.setTextColor(Color.parseColor("#ff111111"))
                                            scoreTag.visible()
                                            it.toString() }
                                        ?: "暂无".also {
                                            scoreTv.setTextColor(Color.parseColor("#999999"))
                                            scoreTag.gone()
                                        }

                        // Needs a positive whole number: "12" becomes "12张" with imageTag visible,
                        // while "0", "abc" or "3.5" (toIntOrNull fails) show the placeholder and
                        // hide the tag.
                        imageCount.text =cb.enterPicCnt.toIntOrNull()
                                ?.takeIf { it>0 }
                                ?.let {
                                    imageCount.setTextColor(Color.parseColor("#ff111111"))
                                    imageTag.visible()
                                    "${it}张"
                                }
                                ?: "暂无".also {
                                    imageCount.setTextColor(Color.parseColor("#999999"))
                                    imageTag.gone()
                                }

                        // A positive count is formatted by getThousandNewCount and followed by the
                        // people suffix; unlike score and images, no tag view is shown or hidden
                        // here.
                        zonePeopleCount.text = cb.memberCnt.toIntOrNull()
                                ?.takeIf { it>0 }
                                ?.let {
                                    zonePeopleCount.setTextColor(Color.parseColor("#ff111111"))
                                    getThousandNewCount(it.toString())+ "人"
                                }
                                ?: "暂无".also {
                                    zonePeopleCount.setTextColor(Color.parseColor("#999999"))
                                }

                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EssayMotorCardVO2>? {
                return mData
            }


        }
        // The holder and the interact are set on the binding at creation, so layout expressions
        // can use them before the first setData.
        return EssayMotorCardVH(this).also {
            binding.vh = it
            binding.itemInteract=interact
        }
    }
}
