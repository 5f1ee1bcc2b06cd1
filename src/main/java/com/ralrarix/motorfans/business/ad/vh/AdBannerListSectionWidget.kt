/*
 * Builds a banner of ad images whose look and size come from an AdBannerConfig, and reports taps
 * and page changes on it. The constructor inflates the layout and applies every layout setting
 * once, before any data arrives. bindAdList then attaches the listeners, hands the list to the
 * banner and starts it, or hides the banner area when the list is empty. Both listeners look up
 * the AdInfoBean by position in the list from the latest bindAdList call and pass it to
 * itemInteract, if one was given.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.business.ad.AdListImageLoader
import com.ralrarix.motorfans.databinding.AppVhAdBannerListBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.youth.banner.Banner
import java.util.ArrayList
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AdBannerListSectionWidget(val context: Context,
                                val adBannerConfig: AdBannerConfig,
                                val itemInteract: AdBannerListItemInteract?)
    : StatefulWidget<AppVhAdBannerListBinding>(DataBindingUtil.inflate(LayoutInflaterWrapper.from(context),
        R.layout.app_vh_ad_banner_list, null, false)) {
    private var bannerIndex: Int = 0

    init {
        val banner = binding.banner
        try {
            // The pager is found by id inside the library's banner view. If the lookup or cast
            // fails, the error is only logged and the pager keeps its default page margin.
            val mBannerPager = banner.findViewById<View>(com.zennerel.emotofine.R.id.bannerViewPager) as ViewPager
            mBannerPager.pageMargin = DisplayUtils.convertDpToPx(banner.getContext(), adBannerConfig!!.pagerMargin)
        } catch (e: Exception) {
            L.e(e)
        }

        //设置banner样式
        banner!!.setBannerStyle(1)
        //设置指示器位置（当banner模式中有指示器时）
        banner!!.setIndicatorGravity(7)
        //设置图片加载器
        banner!!.setImageLoader(AdListImageLoader())

        // A null color makes the container transparent. A color equal to Color.TRANSPARENT changes
        // nothing, so the layout's own background stays.
        if (this.adBannerConfig!!.backgroundColor == null) {
            binding.container.setBackgroundColor(Color.TRANSPARENT)
        } else if (this.adBannerConfig!!.backgroundColor != Color.TRANSPARENT) {
            binding.container.setBackgroundColor(this.adBannerConfig!!.backgroundColor!!)
        }


        //设置背景内边距
        binding.container.setPadding(
            toPx(adBannerConfig!!.paddingList.get(0), banner!!.getContext()),
            toPx(adBannerConfig!!.paddingList.get(1), banner!!.getContext()),
            toPx(adBannerConfig!!.paddingList.get(2), banner!!.getContext()),
            toPx(adBannerConfig!!.paddingList.get(3), banner!!.getContext()))

        // paddingList and marginList are read as left, top, right, bottom, so each needs at least
        // four entries.
        val rlParams = binding.rlBanner.layoutParams as FrameLayout.LayoutParams
        // 按比例计算实际显示区域高度
        if (adBannerConfig.heightRatio > 0) {
            /*
             这里计算图片高度
             图片高度 = (宽度 - (PaddingLeft + PaddingRight + MarginLeft + MarginRight)) X heightRatio
             宽度取配置的宽度，未配置时取屏幕宽度
             */
            var w = ScreenUtil.getScreenWidth(banner!!.getContext())
            if (this.adBannerConfig!!.width > 0) w = this.adBannerConfig!!.width
            // Only the horizontal padding and margins are subtracted. For example, a width of 1080
            // px with converted insets totaling 60 px and a heightRatio of 0.5 gives (1080 - 60) *
            // 0.5 = 510 px. A configured width is used as pixels without conversion.
            rlParams.height = ((w
                    - toPx(adBannerConfig!!.paddingList.get(0), banner!!.getContext())
                    - toPx(adBannerConfig!!.paddingList.get(2), banner!!.getContext())
                    - toPx(adBannerConfig!!.marginList.get(0), banner!!.getContext())
                    - toPx(adBannerConfig!!.marginList.get(2), banner!!.getContext())) * adBannerConfig!!
                .heightRatio).toInt()
        }
        //设置边距
        rlParams.setMargins(
            toPx(adBannerConfig!!.marginList.get(0), banner!!.getContext()),
            toPx(adBannerConfig!!.marginList.get(1), banner!!.getContext()),
            toPx(adBannerConfig!!.marginList.get(2), banner!!.getContext()),
            toPx(adBannerConfig!!.marginList.get(3), banner!!.getContext()))

        // A positive defaultHeight is used as pixels and overrides any height computed from the
        // ratio.
        if (adBannerConfig!!.defaultHeight > 0) {
            rlParams.height = adBannerConfig!!.defaultHeight
        }
        // Assigning the params back makes the view apply the changed height and margins.
        binding.rlBanner.layoutParams = rlParams
    }

    fun bindAdList(adInfoList: ArrayList<AdInfoBean>) {
        val banner = binding.banner
        // banner设置部分
        banner!!.setOnBannerListener { position -> handleBannerClick(banner, adInfoList, position) }
        banner!!.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                itemInteract?.onPageSelected(banner.getContext(), adInfoList.get(position))
            }
        })
        // An empty list hides the banner area, while the listeners set above stay attached either
        // way.
        if (adInfoList != null && adInfoList.isNotEmpty()) {
            binding.rlBanner.visible()
            binding.banner.setImages(adInfoList)
            binding.banner.setDelayTime(adBannerConfig!!.delayTime)
            binding.banner.start()
        } else {
            binding.rlBanner.gone()
        }
    }


    private fun handleBannerClick(banner: Banner, mList: ArrayList<AdInfoBean>, position: Int) {
        itemInteract?.onSingleBannerClick(banner.getContext(), mList.get(position))
    }
}
