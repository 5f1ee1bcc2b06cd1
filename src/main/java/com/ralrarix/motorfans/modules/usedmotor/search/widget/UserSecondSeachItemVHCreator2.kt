/*
 * Builds the list row for a used-motorcycle search result. `createViewHolder` inflates a
 * data-binding layout and wraps it in an anonymous reactive view holder whose `setData` fills
 * every view from a `UserSecondSeachItemVO2`: plate badge, recommend icon, sold or unsold colours,
 * up to three tags, and the balance-payment block. For rows that take the unsold branch, it asks
 * `UsedMotorHistoryController` whether the item was viewed before and dims it through
 * `setInvalidView`. The binding receives the holder and a click interact. A click forwards to the
 * outer `itemInteract`, dims the row at once, and records the id in both history stores.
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
import com.ralrarix.motorfans.databinding.AppVhUserSecondSeachItemThreeBinding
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

/**
 * `itemInteract` may be null; a click then still dims the row and writes both history records.
 */
class UserSecondSeachItemVHCreator2(private val itemInteract: UserSecondSeachItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserSecondSeachItemVO2, AppVhUserSecondSeachItemThreeBinding> {
        // Inflated with `attachToRoot` false, so the list attaches the row view itself.
        val binding = DataBindingUtil.inflate<AppVhUserSecondSeachItemThreeBinding>(
                LayoutInflater.from(parent.context)
                , com.ralrarix.motorfans.R.layout.app_vh_user_second_seach_item_three, parent, false)
        val mViewHolder = object : DataBindingViewHolder<UserSecondSeachItemVO2, AppVhUserSecondSeachItemThreeBinding>(binding)
                , IReactiveViewHolder<UserSecondSeachItemVO2> {
            // Holds the last bound item, which is also what `getReactiveDataIfExist` reports.
            var mData: UserSecondSeachItemVO2? = null
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserSecondSeachItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UserSecondSeachItemVO2, propertyId: Int) {

            }

            // Set by the `ifSell` branch of `setData` and read later in the same call to colour
            // the "新上架" tag. It keeps the state of the last bound item.
            var isAlpha:Boolean = false
            // With true, it dims name and time text and fades price and `ordercarRen` to 0.4. With
            // false, it restores the unsold palette. It is called from the history lookup callback
            // and from the click handler.
            fun setInvalidView(isInvalid:Boolean){
                if(isInvalid) {
                    binding.name.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                    binding.shangpaitime.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                    binding.fabutime.setTextColor(context.resources.getColor(R.color.ccccccc_c999999))
                    binding.ordercarRen.alpha = 0.4f
                    binding.ordercarNewmoney.alpha = 0.4f
                }else{
                    binding.name.setTextColor(context.resources.getColor(R.color.c111111))
                    binding.shangpaitime.setTextColor(context.resources.getColor(R.color.c999999))
                    binding.fabutime.setTextColor(context.resources.getColor(R.color.c666D7F_cbbbbbb))
                    binding.ordercarRen.alpha = 1f
                    binding.ordercarNewmoney.alpha = 1f
                }
            }
            override fun setData(data: UserSecondSeachItemVO2?) {
                super.setData(data)
                // `mData` is set before `binding.vo`, so the layout expressions and the code below
                // read the same item.
                mData    = data
                binding.vo   = mData

                // Stays empty unless a plate badge is shown, so the name is drawn without plate
                // text otherwise.
                var cardStr        = ""
                mData?.run {
                    // The badge appears only when `isHasCard` is true (`placeStatus` 0 in `Impl`)
                    // and `getCard` is non-empty; otherwise it is hidden.
                    if (isHasCard()) {
                        if (getCard().isNotEmpty()) {
                            binding.tvCard.visibility = View.VISIBLE
                            binding.tvCard.text = getCard()
                            cardStr = getCard()
                        } else {
                            binding.tvCard.visibility = View.GONE
                        }
                    } else {
                        binding.tvCard.visibility = View.GONE
                    }


                    binding.name.showUMNameWithLicenceOnlyPAC(name(), cardStr)
                    binding.shangpaitime.text = allTips()
                    binding.fabutime.text = fabutime()
                    // A null price is shown as 0.
                    binding.ordercarNewmoney.text = Transformation.getPriceStr(money() ?: 0)
                    // The recommend icon is visible only when both `isRecommend` and `isTop` are
                    // true.
                    if(mData!!.isRecommend() == true){
                        if(mData!!.isTop() == true){
                            binding.itemIvRecommend.setVisibility(View.VISIBLE);
                        }else{
                            binding.itemIvRecommend.setVisibility(View.GONE);
                        }
                    }else{
                        binding.itemIvRecommend.setVisibility(View.GONE);
                    }
                    // An `ifSell` value of 1 takes the dimmed styling with the `sixoaimg` overlay.
                    // Any other value, including the 0 fallback for null, takes the normal
                    // styling.
                    if (mData!!.ifSell() == 1) {
                        isAlpha = true
                        binding.sixoaimg.visible()
                        binding.name.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22))
                        binding.ordercarRen.setTextColor(ContextCompat.getColor(context, R.color.cFFB29D_c542A22))
                        // Alphas are reset to 1 because an earlier `setInvalidView(true)` on this
                        // reused holder may have left them at 0.4.
                        binding.ordercarNewmoney.alpha = 1f
                        binding.ordercarRen.alpha = 1f
                        // A translucent white filter over `quanimg`; the other branch clears it
                        // with a fully transparent colour.
                        binding.quanimg.setColorFilter(Color.argb(75, 255, 255, 255))
                        binding.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card_not_sell)
                        binding.tvCard.alpha = 0.4f
                    } else {
                        isAlpha = false
                        binding.sixoaimg.gone()
                        binding.name.setTextColor(ContextCompat.getColor(context, R.color.c111111))
                        binding.shangpaitime.setTextColor(ContextCompat.getColor(context, R.color.c999999))
                        binding.fabutime.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                        binding.ordercarNewmoney.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                        binding.ordercarRen.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
                        binding.quanimg.setColorFilter(Color.argb(0, 0, 0, 0))
                        // The lookup result arrives through the callback, which applies
                        // `setInvalidView(true)` for visited ids and `false` otherwise. It can
                        // therefore restyle the row after `setData` has returned.
                        UsedMotorHistoryController.hasHistory(mData!!.Id().toString(), object : UsedMotorHistoryController.UsedMotorHistoryCallBack {
                            override fun hasHistory(success: Boolean) {
                                setInvalidView(success)
                            }
                        })
                        binding.tvCard.setBackgroundResource(com.ralrarix.motorfans.R.drawable.icon_used_item_card)
                        binding.tvCard.alpha = 1f
                    }
                    // The holder is reused, so tag views from the previous item are removed before
                    // new ones are added.
                    binding.vTagRV.removeAllViews()

                    // Tag order is "新上架" first when `isNewGoods`, followed by the comma-separated
                    // entries of `strProvideService`.
                    val tags = ArrayList<String>()
                    if (mData!!.isNewGoods() == true) {
                        tags.add(0, "新上架")
                    }
                    var strProvideService = mData!!.strProvideService()
                    if (!strProvideService.isNullOrEmpty()) {
                        tags.addAll(strProvideService.split(","))
                    }

                    // At most three tags are shown. For example, a new item with services "a,b,c"
                    // yields four tags, of which "新上架", "a" and "b" are displayed.
                    val shownTags = if (tags.size > 3) {
                        tags.subList(0, 3)
                    } else {
                        tags
                    }
                    for (l in shownTags) {
                        // Each tag view is inflated without a parent and then added to `vTagRV`.
                        val view = LayoutInflater.from(context).inflate(com.ralrarix.motorfans.R.layout.app_vh_used_motor_item_tag, null)
                        val vTagTV = view.findViewById<TextView>(com.ralrarix.motorfans.R.id.vTagTV)
                        // Only the "新上架" tag gets the selected style, and only when the row is not
                        // in the sold styling.
                        if (l == "新上架") {
                            if (isAlpha) {
                                vTagTV.setTextColor(context.getColor(R.color.c111111_C7C9D0))
                                vTagTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_unselect)
                            } else {
                                vTagTV.setTextColor(context.getColor(com.ralrarix.mtvideo.R.color.white))
                                vTagTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_select)
                            }
                        } else {
                            vTagTV.setTextColor(context.getColor(R.color.c111111_C7C9D0))
                            vTagTV.setBackgroundResource(com.ralrarix.motorfans.R.drawable.used_motor_item_tag_unselect)
                        }
                        vTagTV.text = l
                        binding.vTagRV.addView(view)
                    }
                    // For `placeStatus` 2, the balance block replaces the tag row unless
                    // `carBalancePayment` is "0" or "". `Impl` returns "0" for a null balance, so
                    // such items keep their tags.
                    val placeStatus = mData!!.placeStatus()
                    //显示尾款
                    if (placeStatus != null && placeStatus == 2) {
                        if (mData!!.carBalancePayment().equals("0") == true || mData!!.carBalancePayment().equals("") == true) {
                            binding.remainedMoneyLot.visibility = View.GONE
                            binding.vTagRV.visible()
                        } else {
                            binding.remainedMoneyLot.visibility = View.VISIBLE
                            binding.vTagRV.gone()
                        }
                    } else {
                        binding.remainedMoneyLot.visibility = View.GONE
                        binding.vTagRV.visible()
                    }
                }

                // Applies the binding changes now, within this bind call, rather than on the next
                // frame.
                binding.executePendingBindings()
            }
        }



        // The layout receives the holder itself, alongside the wrapped click interact below.
        binding.vh = mViewHolder
        binding.itemInteract = object :UserSecondSeachItemItemInteract{
            override fun onSecondItemClick(searchItemVO2: UserSecondSeachItemVO2) {
                itemInteract?.onSecondItemClick(searchItemVO2)
                // Dims the row immediately, without waiting for a history lookup.
                mViewHolder.setInvalidView(true)
                UsedMotorHistoryController.save(searchItemVO2!!.Id().toString());
                // 二手车浏览历史
                UsedMotorHistoryUtils.SingleHolder.getInstance().saveHistoryAsync(UsedMotorHistoryBean(
                    searchItemVO2.Id().toString()
                ))

            }
        }
        return mViewHolder
    }
}
