/*
 * Builds the list cell for a live-stream goods item and fills it from a LiveGoodsItemVO2.
 * createViewHolder inflates the layout, attaches the lifecycle owner and the shared itemInteract,
 * and adds a strike-through to the original price text once. Each setData call rebinds the model,
 * then sets the price, explaining highlight, sold-out cover, buy button, remaining-stock bar,
 * pre-sale tag and coupon row directly from the item's LiveMallBean. Each of these views is set on
 * every bind, whichever branch runs, so a recycled cell shows nothing left over from its previous
 * item.
 */
package com.ralrarix.motorfans.modules.live.vh

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhLiveGoodsItemBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import com.zennerel.emotofine.R as EmotoR

/**
 * lifecycleOwner is required, while itemInteract may be null and is shared by all holders this
 * creator makes.
 */
class LiveGoodsItemVHCreator(val itemInteract: LiveGoodsItemItemInteract?, val lifecycleOwner: LifecycleOwner) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<LiveGoodsItemVO2, AppVhLiveGoodsItemBinding> {
        val mBinding: AppVhLiveGoodsItemBinding = DataBindingUtil
                .inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_live_goods_item, parent, false)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions is
        // observed and refreshes the views while the owner is active.
        mBinding.lifecycleOwner = lifecycleOwner
        val vh = object : DataBindingViewHolder<LiveGoodsItemVO2, AppVhLiveGoodsItemBinding>(mBinding), IReactiveViewHolder<LiveGoodsItemVO2> {
            var mData: LiveGoodsItemVO2? = null

            init {
                // The flag is added to this holder's paint once and persists across rebinds, so
                // setData never needs to set it again.
                mBinding.vOriginPriceTV.paint.apply {
                    flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            override fun setData(data: LiveGoodsItemVO2?) {
                super.setData(data)
                mData = data
                mBinding.vh = this
                mBinding.vo = data
                mBinding.executePendingBindings()
                mData?.apply {
                    // A missing or non-numeric coupon price parses to 0.0 and falls through to the
                    // other price branches. For example, "12.5" takes the coupon branch, while
                    // null or "abc" does not.
                    val afterCouponPrice = this.item.afterCouponPrice?.toDoubleOrNull() ?: 0.0
                    // Hidden first on each bind so that only the seckill branch can show the
                    // struck-through original price.
                    mBinding.vOriginPriceTV.visibility = View.GONE
                    // Price priority is a positive coupon price, then the seckill price, then the
                    // pre-sale price when saleMode is "2", otherwise the normal price. Every
                    // formatter receives the same 0.73f ratio.
                    if (afterCouponPrice > 0){
                        mBinding.vPriceTV.text = this.item.strAfterCouponPrice((0.73f))
                    }else{
                        if (this.item.hasSecKill()){
                            mBinding.vPriceTV.text = this.item.strSecPrice(0.73f)
                            mBinding.vOriginPriceTV.text = this.item.strOriginPrice()
                            mBinding.vOriginPriceTV.visibility = View.VISIBLE
                        }else {
                            if ("2" == this.item.saleMode){
                                mBinding.vPriceTV.text = this.item.strPrePriceWithScaleRatio(0.73f)
                            }else {
                                mBinding.vPriceTV.text = this.item.strPriceWithScaleRatio(0.73f)
                            }
                        }
                    }

                    mBinding.vExplaining.visibility = if (this.item.isExplaining()) View.VISIBLE else View.GONE
                    mBinding.vSoldOutFL.visibility = if (this.item.isSoldOut()) View.VISIBLE else View.GONE
                    // Explaining items get a tinted semi-transparent background, and all others
                    // get plain white.
                    mBinding.vItemContainerLL.setBackgroundColor(if (this.item.isExplaining()) Color.parseColor("#1AFEAF38") else Color.parseColor("#FFFFFF"))
                    // 底图区分是否售罄
                    mBinding.vBuyNowTV.setBackgroundResource(if (this.item.isSoldOut()) EmotoR.drawable.bg_ffdfaf_radius_45 else EmotoR.drawable.bg_feaf38_radius_45)
                    mBinding.vBuyNowTV.text = if (this.item.isSoldOut()) "已售罄" else "马上抢"

                    // 剩余商品/总共商品
                    mBinding.vLiveSaleCountBarView.setLiveSecondsKillInfo(this.item.surplus?:0,this.item.total?.toInt() ?: 0)


                    mBinding.vPrePayTagTV.visibility = if ("2" == this.item.saleMode) View.VISIBLE else View.GONE
                    // For pre-sale items the prepay background shows only while the item is not
                    // being explained. For any other sale mode it is always hidden.
                    if ("2" == this.item.saleMode){
                        // 正在讲解中
                        mBinding.vPrePayBgTV.visibility = if (!this.item.isExplaining()) View.VISIBLE else View.GONE
                    }
                    else {
                        mBinding.vPrePayBgTV.visibility = View.GONE
                    }

                    // The coupon row needs both a non-empty full-discount string and a logged-in
                    // user. The string is computed again for initData, which receives it as a
                    // one-element list.
                    if (this.item.getMainItemFullDiscountStr().isNotEmpty()&& IUserInfoHolder.userInfo.hasLogin()) {
                        mBinding.couponLayout.visible()
                        mBinding.couponLayout.initData(arrayListOf(this.item.getMainItemFullDiscountStr()))
                    } else {
                        mBinding.couponLayout.gone()
                    }

                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out LiveGoodsItemVO2>? {
                // Null until the first setData call.
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: LiveGoodsItemVO2, fieldId: Int) {
            }
        }
        // Bound once here so layout handlers can reach the holder and itemInteract before the
        // first setData.
        mBinding.vh = vh
        mBinding.itemInteract = itemInteract

        return vh
    }
}
