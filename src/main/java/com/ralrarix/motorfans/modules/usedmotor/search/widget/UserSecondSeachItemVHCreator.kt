/*
 * Builds the view holder for one used-motorcycle search result. setData fills the card label,
 * name, tips, publish time and price from the value object, then styles the row. A sold item
 * (ifSell() == 1) gets grey text, a tinted photo and a faded card background. An unsold item gets
 * normal colours and asks UsedMotorHistoryController whether it was viewed, dimming it through
 * setInvalidView when so. setData then rebuilds up to three tag views and, by placeStatus, shows
 * either the tag row or the remaining-balance block. A click wrapper built in createViewHolder
 * calls the optional caller callback, dims the row at once and records the item in both history
 * stores.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhUserSecondSeachItemBinding
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryUtils
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorHistoryController
import com.ralrarix.motorfans.modules.usedmotor.utils.showUMNameWithLicenceOnlyPAC
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserSecondSeachItemVHCreator(private val itemInteract: UserSecondSeachItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserSecondSeachItemVO2, AppVhUserSecondSeachItemBinding> {
        val binding: AppVhUserSecondSeachItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_user_second_seach_item,
                parent,
                false)

        val vh = object : DataBindingViewHolder<UserSecondSeachItemVO2, AppVhUserSecondSeachItemBinding>(binding),
                IReactiveViewHolder<UserSecondSeachItemVO2> {
            var mData: UserSecondSeachItemVO2? = null
            // True while the bound item is sold; set in setData before the tag loop reads it, so
            // the 新上架 tag takes the muted style on sold rows.
            var isAlpha = false

            override fun setData(data: UserSecondSeachItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                data?.let {
                    // Stays empty unless a non-empty card text is actually shown, so the name
                    // formatter receives "" whenever the label is hidden.
                    var card = ""
                    if (it.isHasCard()) {
                        if (it.getCard().isNotEmpty()) {
                            binding.tvCard.visibility = View.VISIBLE
                            binding.tvCard.text = it.getCard()
                            card = it.getCard()
                        } else
                            binding.tvCard.visibility = View.GONE
                    } else binding.tvCard.visibility = View.GONE
                    binding.name.showUMNameWithLicenceOnlyPAC(it.name(), card )
                    binding.shangpaitime.text = it.allTips()
                    binding.fabutime.text = it.fabutime()
                    // A null money is shown as the price string for 0.
                    binding.ordercarNewmoney.text = Transformation.getPriceStr(it.money() ?: 0)
                    // The recommend icon shows only when both isRecommend and isTop are true;
                    // every other combination hides it, which also resets a reused row.
                    if (it.isRecommend()) {
                        if (it.isTop()) {
                            binding.itemIvRecommend.visibility = View.VISIBLE
                        } else {
                            binding.itemIvRecommend.visibility = View.GONE
                        }
                    } else {
                        binding.itemIvRecommend.visibility = View.GONE
                    }
                    //如果车卖掉了
                    if (it.ifSell() == 1) {
                        isAlpha = true
                        visible(binding.sixoaimg)
                        binding.name.setTextColor(ContextCompat.getColor(context, R.color.c999999)) //名字
                        binding.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22)) //售价
                        binding.ordercarRen.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22))//元
                        // Alpha is reset to 1 because a reused row may still carry the 0.4 set by
                        // setInvalidView; sold rows never go through the history check.
                        binding.ordercarNewmoney.alpha = 1f
                        binding.ordercarRen.alpha = 1f

                        //图片置灰
                        binding.quanimg.setColorFilter(Color.argb(75, 255, 255, 255))

                        //tag变灰
                        binding.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card_not_sell)
                        // Sold rows fade the card label to 0.4 opacity; the unsold branch sets it
                        // back to 1.
                        binding.tvCard.alpha = 0.4f
                    } else {

                        // These base colours can be replaced by setInvalidView once the history
                        // lookup answers.
                        isAlpha = false
                        gone(binding.sixoaimg)
                        binding.name.setTextColor(ContextCompat.getColor(context, R.color.th1))
                        binding.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                        binding.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                        binding.ordercarRen.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                        //图片不置灰
                        binding.quanimg.setColorFilter(Color.argb(0, 0, 0, 0))
                        // 是否有浏览记录
                        UsedMotorHistoryController.hasHistory(it.Id().toString(), object : UsedMotorHistoryController.UsedMotorHistoryCallBack {
                            override fun hasHistory(hasHistory: Boolean) {
                                // True applies the lighter text colours and 0.4 price alpha; false
                                // restores the unviewed colours and full alpha.
                                setInvalidView(hasHistory)
                            }
                        })
                        //tag不变灰
                        binding.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card)
                        binding.tvCard.alpha = 1f
                    }

                    // Old tag views are removed first so a reused row does not keep the previous
                    // item's tags.
                    binding.vTagRV.removeAllViews()
                    val tagList: MutableList<String> = ArrayList()

                    //如果是新车
                    if (it.isNewGoods()) {
                        // Inserted at index 0 so 新上架 always comes first and survives the cut to
                        // three tags.
                        tagList.add(0, "新上架")
                    }
                    // The service string is split on commas; an empty string adds nothing, while
                    // "a,,b" would add an empty middle tag.
                    it.strProvideService()?.let { tag ->
                        if (tag.isNotEmpty()) tagList.addAll(tag.split(","))
                    }

                    // Keeps at most three tags. For example, a new item with services "a,b,c"
                    // gives [新上架, a, b, c], and only the first three are shown.
                    var tags = if (tagList.size > 3) tagList.subList(0, 3) else tagList

                    tags.forEach { tag ->
                        val tagView = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.app_vh_used_motor_item_tag, null)
                        val tvTag = tagView.findViewById<TextView>(com.ralrarix.motorfans.R.id.vTagTV) as TextView
                        // Only 新上架 on an unsold row gets the selected style and white text; all
                        // other tags use the unselected style.
                        if (tag == "新上架") {
                            if (isAlpha) {
                                tvTag.setTextColor(context.getColor(R.color.c111111_C7C9D0))
                                tvTag.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_unselect)
                            } else {
                                tvTag.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.white))
                                tvTag.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_select)
                            }
                        } else {
                            tvTag.setTextColor(context.getColor(R.color.c111111_C7C9D0))
                            tvTag.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_unselect)
                        }
                        tvTag.text = tag
                        binding.vTagRV.addView(tagView)
                    }
                    // With status 2 and a balance other than "0" or "", the remaining-money block
                    // replaces the tags (e.g. status 2 with "500"). Any other case shows the tags
                    // and hides the block.
                    when (it.placeStatus()) {
                        2 -> {
                            if (it.carBalancePayment() != "0" && it.carBalancePayment() != "") {
                                binding.remainedMoneyLot.visibility = View.VISIBLE
                                gone(binding.vTagRV)
                            } else {
                                binding.remainedMoneyLot.visibility = View.GONE
                                visible(binding.vTagRV)
                            }
                        }
                        else -> {
                            binding.remainedMoneyLot.visibility = View.GONE
                            visible(binding.vTagRV)
                        }
                    }
                }

                // Flushes the binding for binding.vo after the manual view changes above; it also
                // runs when data is null.
                binding.executePendingBindings()
            }

            // Called from the history lookup and from the click wrapper. It changes only the name
            // and time text colours and the price alpha, not the card label, tags or photo.
            fun setInvalidView(hasHistory: Boolean) {
                if (hasHistory) {
                    binding.name.setTextColor(context.resources.getColor(R.color.ccccccc_c999999)) //名字
                    binding.shangpaitime.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                    binding.fabutime.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                    binding.ordercarRen.setAlpha(0.4f)//元
                    binding.ordercarNewmoney.setAlpha(0.4f)//售价
                } else {
                    binding.name.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.colorTextFirst))//名字
                    binding.shangpaitime.setTextColor(context.resources.getColor(R.color.c999999))
                    binding.fabutime.setTextColor(context.resources.getColor(R.color.c666D7F_cbbbbbb))
                    binding.ordercarRen.setAlpha(1f)//元
                    binding.ordercarNewmoney.setAlpha(1f)//售价
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserSecondSeachItemVO2>? {
                // Returns the item last passed to setData, or null before the first bind.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UserSecondSeachItemVO2, i: Int) {

            }
        }
        binding.vh = vh
        // Wraps the caller's callback. The order is: forward the click (skipped when no callback
        // was given), dim the row at once without waiting for a history lookup, then record the id
        // in UsedMotorHistoryController and save it asynchronously as a UsedMotorHistoryBean.
        binding.itemInteract = object : UserSecondSeachItemItemInteract {
            override fun onSecondItemClick(searchItemVO2: UserSecondSeachItemVO2) {
                itemInteract?.onSecondItemClick(searchItemVO2)
                vh.setInvalidView(true)
                UsedMotorHistoryController.save(searchItemVO2.Id().toString())
                UsedMotorHistoryUtils.SingleHolder.getInstance().saveHistoryAsync(
                        UsedMotorHistoryBean(searchItemVO2.Id().toString())
                )
            }
        }
        return vh

    }


}
