/*
 * Builds and fills recycler view holders for mall product cards. createViewHolder inflates the
 * data-binding layout and hands the holder and the optional interaction callback to the binding.
 * setData writes the image, name, prices, coupon, sales and remit rows by hand from the item
 * entity, then assigns the value object to the binding and flushes it. Conditional views are set
 * in both branches because holders are reused.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallMainItemBinding
import com.ralrarix.motorfans.util.Transformation
import ext.decimalStrWithSymbol
import ext.loadImg
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MallMainItemVHCreator(
    val itemInteract: MallMainItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallMainItemVO2, AppVhMallMainItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallMainItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_mall_main_item,
            parent,
            false
        )

        // Giving the binding the holder and itemInteract lets layout expressions call back into
        // them; itemInteract may be null.
        return MallMainItemHolder(binding).apply {
            binding.setVh(this)
            binding.setItemInteract(itemInteract)
        }
    }

    class MallMainItemHolder(val binding: AppVhMallMainItemBinding) : DataBindingViewHolder<MallMainItemVO2, AppVhMallMainItemBinding>(binding),
        IReactiveViewHolder<MallMainItemVO2> {
        var mData: MallMainItemVO2? = null
        init {
            // Strike-through is added to the existing paint flags. It is set once because the
            // holder is reused across items.
            binding.vOriginPriceTV.paint.flags = binding.vOriginPriceTV.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        //显示其他标签图片及文案
        fun showNewUserActivity(url: String, text: CharSequence) {
            // Called only from setData when a remit amount exists and otherTagImg is non-blank;
            // the tag image replaces the remit row and reuses its formatted text.
            val viewNewUser = binding.viewNewUser
            viewNewUser.visible()
            ImageLoader.adapterOriginalImage(binding.ivNewUserActivity, url, R.drawable.hm_mall_new_user_icon_place_holder1)
            binding.textNewUserActivity.text=text
        }

        override fun setData(data: MallMainItemVO2?) {
            super.setData(data)
            // Kept so getReactiveDataIfExist can return the current item; a null data skips the
            // block below, so the views keep what the previous item set and only the binding's vo
            // changes.
            mData = data
            data?.let { vo ->
                binding.vMallItemIV.loadImg(vo.item.firstImage?.imgUrl ?: vo.item.firstImg)
                binding.vMallItemNameTV.text = vo.item.showGoodName

                binding.vOriginPriceTV.text = vo.item.sellPrice?.decimalStrWithSymbol() ?: ""

                // afterCouponPrice is parsed as a number, and null or unparsable text counts as
                // 0.0. For example "12.5" selects couponAfterShow, while null, "abc" or "0"
                // selects secKillShow.
                binding.vMallItemPriceTV.text = if((mData?.item?.afterCouponPrice?.toDoubleOrNull() ?: 0.0) > 0.0) vo.item.couponAfterShow else vo.item.secKillShow

                // The outer coupon container shows when either amount is positive, e.g. coupon 0
                // and remit 5 still shows it; the inner rows below are toggled separately.
                if (vo.item.intCouponAmount() > 0 || vo.item.intRemitAmount() > 0) {
                    binding.viewThirdCoupon.visible()
                } else {
                    binding.viewThirdCoupon.gone()
                }

                if (vo.item.intCouponAmount() > 0) {
                    binding.vCouponLL.visibility = View.VISIBLE
                    binding.vCouponPriceTV.text = Transformation.getPriceStrWithSymbolNoSpace(
                        vo.item.intCouponAmount().toString(), "", 0.8f, false)
                }else{
                    binding.vCouponLL.visibility = View.GONE
                }

                binding.vSellCntTV.text = (Transformation.useKunitIfOverThousand(vo.item.sellCount, 2) + "人付款")
                if(vo.item.sellCount > 0) {
                    binding.vSellCntTV.visible()
                } else {
                    binding.vSellCntTV.gone()
                }

                if (vo.item.intRemitAmount() > 0) {
                    binding.vRemitAmountLL.visibility = View.VISIBLE
                    //能量
                    val text = Transformation.getPriceStrWithSymbolNoSpace(
                        vo.item.strRemitAmount(), "", 0.8f, true)
                    binding.vMallItemEnergyTV.text = text
                    //是否显示其他标签：有则优先显示
                    val otherTagImg = vo.item.otherTagImg
                    // A non-blank tag image takes priority: the remit row is hidden and the tag
                    // view shows the image with the same remit text; null or blank keeps the remit
                    // row.
                    if (otherTagImg == null || otherTagImg.isBlank()) {
                        binding.viewNewUser.gone()
                    } else {
                        binding.vRemitAmountLL.gone()
                        showNewUserActivity(otherTagImg, text)
                    }
                } else {
                    binding.viewNewUser.gone()
                    binding.vRemitAmountLL.visibility = View.GONE
                }
                binding.couponLayout.initLabel(vo.item.showLabelList)
            }
          // Set after the manual writes; executePendingBindings applies layout expressions now
          // rather than on the next frame, so a recycled view does not briefly show the old item.
          binding.vo = data
          binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun onPropertyChanged(
            observable: Observable?,
            data: MallMainItemVO2,
            propertyId: Int
        ) {
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MallMainItemVO2>? {
            return mData
        }
    }

    }
