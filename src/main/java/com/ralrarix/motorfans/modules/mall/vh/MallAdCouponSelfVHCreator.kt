/*
 * Renders one mall home list row that combines a large ad banner, an optional coupon tile, up to
 * two small ads and a goods panel showing self-mall goods, seckill goods, or both. setData is the
 * single entry point. It stores the bound item, which the banner click and getReactiveDataIfExist
 * read later. It settles the coupon first, because a usable coupon takes the first small-ad slot.
 * It then decides which goods fill the main panel and which fill the kill panel. Views are looked
 * up once per holder and reused across rebinds, so most branches explicitly hide or clear the
 * views they do not fill.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.relativeSpan
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.mall.coupon.CouponListActivity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity
import com.ralrarix.motorfans.view.font.DinProTextView
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MallAdCouponSelfVHCreator(val itemInteract:MallAdCouponSelfItemInteract?)
    : ViewHolderCreator() {
    /**
     * Each call inflates a fresh layout copy and returns an anonymous holder that also implements
     * IReactiveViewHolder, so it can accept visitors and expose its bound item.
     */
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<MallAdCouponSelfVO2> {
        return object : AbsViewHolder2<MallAdCouponSelfVO2>(
            LayoutInflater.from(parent.context).inflate(R.layout.mf_mall_widget_ad_coupon_self,
                parent, false)
        ), IReactiveViewHolder<MallAdCouponSelfVO2> {

            /**
             * Null until the first setData. It is read at click time by the banner listener, so
             * that listener follows rebinds without being reset.
             */
            private var data: MallAdCouponSelfVO2? = null

            val bgImage: AppCompatImageView = itemView.findViewById(R.id.imageBg)
            val couponImage: AppCompatImageView = itemView.findViewById(R.id.imageCoupon)
            /**
             * Shows and hides the coupon image and price together.
             */
            val couponGroup: Group = itemView.findViewById(R.id.groupCoupon)
            val couponPriceText: DinProTextView = itemView.findViewById(R.id.textCouponPrice)

            val adImage1: AppCompatImageView = itemView.findViewById(R.id.imageAd1)
            val adImage2: AppCompatImageView = itemView.findViewById(R.id.imageAd2)

            val selfBg: View = itemView.findViewById(R.id.viewSelfBg)
            val selfImage: AppCompatImageView = itemView.findViewById(R.id.imageSelf)
            val goodImage1: AppCompatImageView = itemView.findViewById(R.id.imageGood1)
            val goodText1: AppCompatTextView = itemView.findViewById(R.id.textGood1)
            val goodImage2: AppCompatImageView = itemView.findViewById(R.id.imageGood2)
            val goodText2: AppCompatTextView = itemView.findViewById(R.id.textGood2)

            /**
             * Visible only when both self goods and seckill goods exist. With seckill goods alone,
             * they are drawn in the self panel instead.
             */
            val killGroup:Group=itemView.findViewById(R.id.groupKill)
            val killBg:View=itemView.findViewById(R.id.viewKillBg)
            val killImage: AppCompatImageView = itemView.findViewById(R.id.imageKill)
            val killImage1: AppCompatImageView = itemView.findViewById(R.id.imageKill1)
            val killText1: AppCompatTextView = itemView.findViewById(R.id.textKill1)
            val killImage2: AppCompatImageView = itemView.findViewById(R.id.imageKill2)
            val killText2: AppCompatTextView = itemView.findViewById(R.id.textKill2)

            /**
             * These two targets do not depend on per-item lambdas, so they are bound once here.
             * The panel and small-ad listeners are rebound in setData because their targets change
             * with the item.
             */
            init {
                couponImage.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        CouponListActivity.newInstance(context)
                    }
                })
                bgImage.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        data?.bigAd?.let { AdClient.adJump(context, it) }
                    }
                })
            }

            /**
             * The result is the yen sign wrapped by relativeSpan with the given factor, followed
             * by the raw price string. For example, 0.8f with "99" gives a scaled sign followed by
             * "99".
             */
            private fun makePriceText(size: Float, priceStr: String): CharSequence {
                return SpannableStringBuilder().apply {
                    append(relativeSpan("\u00a5", size))
                    append(priceStr)
                }
            }

            /**
             * Callers pass only non-empty lists, so slot one is always filled. Each pair holds an
             * image URL first and a price second.
             */
            private fun renderGood(
                @DrawableRes imgId:Int,
                goods:List<Pair<String, String>>,
                jump:()->Unit){
                selfImage.setImageResource(imgId)
                goods.getOrNull(0)?.let {
                    ImageLoader.adapterLoadImg(goodImage1, it.first)
                    goodText1.text = makePriceText(0.8f, it.second)
                }
                goods.getOrNull(1)?.let {
                    ImageLoader.adapterLoadImg(goodImage2, it.first)
                    goodText2.text = makePriceText(0.8f, it.second)
                }?: run {
                    goodImage2.setImageDrawable(null)
                    goodText2.text = ""
                }
                // Rebound on every call so the panel opens the list matching what it currently
                // shows, either the self-mall list or the seckill list.
                selfBg.setOnClickListener(object :OnSingleClickListener(){
                    override fun onClicked(v: View?) {
                        jump()
                    }
                })
            }

            /**
             * Same two-slot fill as renderGood, but it targets the kill panel and always uses the
             * seckill icon.
             */
            private fun renderKill(
                goods:List<Pair<String, String>>,
                jump:()->Unit){
                killImage.setImageResource(R.drawable.mf_mall_home_icon_kill)
                goods.getOrNull(0)?.let {
                    ImageLoader.adapterLoadImg(killImage1, it.first)
                    killText1.text = makePriceText(0.8f, it.second)
                }
                goods.getOrNull(1)?.let {
                    ImageLoader.adapterLoadImg(killImage2, it.first)
                    killText2.text = makePriceText(0.8f, it.second)
                }?: run {
                    killImage2.setImageDrawable(null)
                    killText2.text = ""
                }
                killBg.setOnClickListener(object :OnSingleClickListener(){
                    override fun onClicked(v: View?) {
                        jump()
                    }
                })
            }

            override fun setData(data: MallAdCouponSelfVO2?) {
                this.data = data
                data?.let {
                    // The banner is loaded even when bigAd is null, in which case a null cover URL
                    // is passed to the loader.
                    ImageLoader.adapterLoadImg2(bgImage, it.bigAd?.coverImage,6)

                    // coupon
                    var hasValidCoupon = false
                    // A missing couponDTO and one that is not useful both hide the group. A null
                    // totalCouponPrice leaves only the yen sign showing.
                    it.couponDTO?.let {
                        if (it.isUseful()) {
                            visible(couponGroup)
                            couponPriceText.text = makePriceText(0.48f, it.totalCouponPrice?:"")
                            hasValidCoupon = true
                        } else {
                            gone(couponGroup)
                        }
                    }?:run {
                        gone(couponGroup)
                    }

                    // 2 ads
                    val smallAds = it.smallAdList
                    // With a usable coupon and ads [A, B], adImage1 is hidden, adImage2 shows A,
                    // and B is not shown. Without a usable coupon, A goes to adImage1 and B to
                    // adImage2. A one-item list then leaves adImage2 hidden through bindAdImage.
                    if (hasValidCoupon) {
                        gone(adImage1)
                        bindAdImage(adImage2, smallAds?.getOrNull(0))
                    } else {
                        bindAdImage(adImage1, smallAds?.getOrNull(0))
                        bindAdImage(adImage2, smallAds?.getOrNull(1))
                    }

                    // self goods
                    val selfGoods=it.selfSpikeEntity?.selfGoodsList?.takeIf { it.isNotEmpty() }
                    val hasSelfGoods=selfGoods!=null
                    selfGoods?.let {
                        val goods=it.map{Pair.create(it.showImageUrl, it.showPrice)}
                        renderGood(R.drawable.mf_mall_home_icon_self,goods){
                            SelfMallListActivity.newInstance(context)
                        }
                    }
                    // kill
                    val kills=it.selfSpikeEntity?.secKillGoodsList?.takeIf { it.isNotEmpty() }
                    kills?.let {
                        val goods=it.map{
                            // A null image URL becomes an empty string. The price text is built
                            // from showPriceWithoutSymbol, and makePriceText adds the yen sign
                            // itself.
                            val imgUrl=it.imgUrl?:""
                            Pair.create(imgUrl, it.showPriceWithoutSymbol)}
                        // With both lists present, self goods stay in the main panel and seckill
                        // goods go to the visible kill panel. With only seckill goods, the kill
                        // panel is hidden and the main panel shows them with the seckill icon and
                        // seckill jump.
                        if(hasSelfGoods) {
                            visible(killGroup)
                            renderKill(goods){
                                SecKillListActivity.newInstance(context)
                            }
                        }else{
                            gone(killGroup)
                            renderGood(R.drawable.mf_mall_home_icon_kill,goods){
                                SecKillListActivity.newInstance(context)
                            }
                        }
                    }?:run{
                        gone(killGroup)
                        // With neither list present, the main panel is emptied and its click
                        // removed. When self goods exist, renderGood has already filled it above,
                        // so it is left alone.
                        if (!hasSelfGoods) {
                            selfImage.setImageDrawable(null)
                            goodImage1.setImageDrawable(null)
                            goodText1.text = ""
                            goodImage2.setImageDrawable(null)
                            goodText2.text = ""
                            selfBg.setOnClickListener(null)
                        }
                    }
                }


            }

            /**
             * 绑定智能两张图片
             * */
            private fun bindAdImage(
                adImage: AppCompatImageView,
                adInfoBean: AdInfoBean?
            ) {
                // A null ad hides its view. Otherwise the view is shown, loaded and bound to jump
                // through AdClient with this exact ad.
                adInfoBean?.let {
                    visible(adImage)
                    ImageLoader.adapterLoadImg2(adImage, adInfoBean.coverImage,4)
                    adImage.setOnClickListener(object : OnSingleClickListener() {
                        override fun onClicked(v: View?) {
                            AdClient.adJump(context, adInfoBean)
                        }
                    })
                } ?: run {
                    gone(adImage)
                }
            }

            /**
             * Double dispatch: the visitor receives this holder as its concrete type.
             */
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            /**
             * Returns the stored item, which therefore must be a ReactiveData. Returns null before
             * the first bind.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out MallAdCouponSelfVO2>? {
                return data
            }

            /**
             * Empty body, so property changes on the bound item do not update the row. Only a new
             * setData call refreshes the views.
             */
            override fun onPropertyChanged(
                observable: Observable?,
                data: MallAdCouponSelfVO2,
                propertyId: Int
            ) {

            }
        }
    }

}
