/*
 * Builds the view holder for an ad banner list item. It inflates the data-bound layout and sets up
 * the banner once, at construction: lifecycle observation, page margin, image loader, click and
 * page listeners, background, padding, size and margins. On each setData it reapplies size and
 * margins, then either shows the banner and restarts it with the item's ads or hides it. The
 * latest AdBannerListVO2 is kept in mData, which the listeners read when an event fires, so they
 * act on whatever item is bound at that moment. Clicks, scroll states and selected pages go to the
 * optional itemInteract, and layout and timing come from adBannerConfig.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListImageLoader
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhAdBannerListBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * Holds an optional interaction callback, the layout config applied to every holder this creator
 * builds, and the lifecycle owner that the banner observes while it is attached.
 */
class AdBannerListVHCreator(val itemInteract: AdBannerListItemInteract?,
                            val adBannerConfig: AdBannerConfig,
                            val lifecycleOwner: LifecycleOwner)
    :ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdBannerListVO2, AppVhAdBannerListBinding> {
        // attachToRoot is false, so the view is not added to the parent here; the parent adds it
        // later.
        val v = DataBindingUtil.inflate<AppVhAdBannerListBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_ad_banner_list, parent, false
        )
        val vh: DataBindingViewHolder<AdBannerListVO2, AppVhAdBannerListBinding> =
                object : DataBindingViewHolder<AdBannerListVO2, AppVhAdBannerListBinding>(v),
                        IReactiveViewHolder<AdBannerListVO2> {

                    // Latest bound item. It is null until the first setData, and until then the
                    // click and page-selected listeners do nothing.
                    var mData: AdBannerListVO2? = null

                    init {
                        val banner = v.banner
                        // The banner follows the owner's lifecycle as an observer while it is
                        // attached to a window.
                        banner.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                lifecycleOwner.lifecycle.addObserver(banner)
                            }

                            // Removing the observer on detach stops a detached banner from
                            // receiving the owner's lifecycle events, and the owner no longer
                            // holds a reference to it.
                            override fun onViewDetachedFromWindow(v: View) {
                                lifecycleOwner.lifecycle.removeObserver(banner)
                            }
                        })
                        // The pager is looked up by the banner library's own id. If that throws,
                        // the error is logged and the holder is still built, only without the page
                        // margin.
                        try {
                            banner.findViewById<ViewPager>(com.youth.banner.R.id.bannerViewPager)
                                    .pageMargin = DisplayUtils.convertDpToPx(banner.context, adBannerConfig.pagerMargin)
                        }catch (e: Exception) {
                            L.e(e)
                        }

                        banner.setBannerStyle(1)
                        banner.setIndicatorGravity(7)
                        banner.setImageLoader(AdListImageLoader())
                        // The position is looked up in the bound item's ad list. A position at or
                        // past the end of the list gives null info, which is still passed to the
                        // callback.
                        banner.setOnBannerListener { position: Int ->
                            mData?.let {
                                val info = it.getAdInfo(position)
                                itemInteract?.onSingleBannerClick(banner.context, info)
                            }
                        }
                        banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                            override fun onPageScrollStateChanged(state: Int) {
                                super.onPageScrollStateChanged(state)
                                itemInteract?.onPageScrollStateChanged(state)
                            }

                            override fun onPageSelected(position: Int) {
                                mData?.run {
                                    // The index is stored before anything is reported, so
                                    // getCurrentInfo returns the ad of the page just selected. The
                                    // selection is only reported while the item is flagged
                                    // visible.
                                    setCurrentIndex(position)
                                    if(isVisible()){
                                        itemInteract?.onPageSelected(
                                                banner.context,
                                                getCurrentInfo()
                                        )
                                    }

                                }
                            }
                        })
                        // With no configured color the container becomes transparent. A configured
                        // transparent color leaves the layout's own background in place, and any
                        // other color is applied.
                        if (null == adBannerConfig.backgroundColor) {
                            v.container.setBackgroundColor(Color.TRANSPARENT)
                        } else if (!Color.TRANSPARENT.equals(adBannerConfig.backgroundColor)) {
                            v.container.setBackgroundColor(adBannerConfig.backgroundColor!!)
                        }
                        // padding for this vh; padding and margin lists are ordered left, top, right, bottom
                        v.container.setPadding(
                                adBannerConfig.paddingList[0].toPx(itemView),
                                adBannerConfig.paddingList[1].toPx(itemView),
                                adBannerConfig.paddingList[2].toPx(itemView),
                                adBannerConfig.paddingList[3].toPx(itemView)
                        )
                        // Size and margins are set here from the config and set again in setData,
                        // which also applies defaultHeight.
                        val layoutParams = v.rlBanner.layoutParams as FrameLayout.LayoutParams
                        // With a positive ratio, the height follows the usable width: the config
                        // width (or the screen width if the config width is not positive) minus
                        // the left and right padding and margin. For example, with a width of
                        // 1080, paddings of 36 and 36, margins of 0 and 0 and a ratio of 0.5, the
                        // height is (1080 - 72) * 0.5 = 504.
                        if (adBannerConfig.heightRatio > 0) {
                            val screenWith = ScreenUtil.getScreenWidth(context)
                            var width = if (adBannerConfig.width > 0) adBannerConfig.width else screenWith
                            width -= adBannerConfig.paddingList[0].toPx(itemView)
                            width -= adBannerConfig.paddingList[2].toPx(itemView)
                            width -= adBannerConfig.marginList[0].toPx(itemView)
                            width -= adBannerConfig.marginList[2].toPx(itemView)
                            layoutParams.height = (width * adBannerConfig.heightRatio).toInt()
                        }
                        layoutParams.setMargins(
                                adBannerConfig.marginList[0].toPx(itemView),
                                adBannerConfig.marginList[1].toPx(itemView),
                                adBannerConfig.marginList[2].toPx(itemView),
                                adBannerConfig.marginList[3].toPx(itemView))
                        v.rlBanner.layoutParams = layoutParams
                    }

                    // Returns null until data has been bound.
                    override fun getReactiveDataIfExist(): ReactiveData<out AdBannerListVO2>? {
                        return mData
                    }

                    // Passes this holder to the visitor, so the visitor can act according to the
                    // holder's type.
                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    // Null data skips the layout and banner setup, but it is still handed to the
                    // binding, which is then executed at once.
                    override fun setData(data: AdBannerListVO2?) {
                        super.setData(data)
                        mData = data
                        data?.run {
                            val layoutParams =
                                    v.rlBanner.layoutParams as FrameLayout.LayoutParams
                            if (adBannerConfig.heightRatio > 0) {
                                val screenWith = ScreenUtil.getScreenWidth(context)
                                var width = if (adBannerConfig.width > 0) adBannerConfig.width else screenWith
                                width -= adBannerConfig.paddingList[0].toPx(itemView)
                                width -= adBannerConfig.paddingList[2].toPx(itemView)
                                width -= adBannerConfig.marginList[0].toPx(itemView)
                                width -= adBannerConfig.marginList[2].toPx(itemView)
                                layoutParams.height = (width * adBannerConfig.heightRatio).toInt()
                            }
                            layoutParams.setMargins(
                                    adBannerConfig.marginList[0].toPx(itemView),
                                    adBannerConfig.marginList[1].toPx(itemView),
                                    adBannerConfig.marginList[2].toPx(itemView),
                                    adBannerConfig.marginList[3].toPx(itemView))
                            // A positive defaultHeight overrides any height derived from the
                            // ratio.
                            if (adBannerConfig.defaultHeight > 0) {
                                layoutParams.height = adBannerConfig.defaultHeight
                            }
                            v.rlBanner.layoutParams = layoutParams
                            // The URL list has one entry per ad, so this check only tests whether
                            // the item has any ads. With no ads, the banner area is gone and no
                            // images are set.
                            if (!data.getShowUrlList().isEmpty()) {
                                // Images, delay and start are reapplied on every bind, so a
                                // recycled holder shows the new item's ads.
                                v.rlBanner.visible()
                                v.banner
                                        .setImages(data.getAdInfoList())
                                v
                                        .banner
                                        .setDelayTime(adBannerConfig.delayTime)
                                v.banner
                                        .start()
                            } else {
                                v.rlBanner.gone()
                            }
                        }
                        v.setVo(data)
                        // Applies the new vo immediately instead of on the next frame, so the
                        // layout's expressions match this bind before it returns.
                        v.executePendingBindings()
                    }

                    override fun onPropertyChanged(sender: Observable?, data: AdBannerListVO2, propertyId: Int) {

                    }

                }
        // The holder and the callback are set once as binding variables, for use by the layout's
        // expressions.
        v.vh = vh
        v.itemInteract = itemInteract
        return vh
    }

}
