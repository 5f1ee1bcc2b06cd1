/*
 * Drives the self-operated mall list screen. initData starts two independent loads: an ad flow
 * that fills or hides the banner, and a category request that builds the tab pager. Both
 * subscriptions deliver their results on the main thread and are registered with the presenter's
 * disposable tracking. Each category becomes a SelfMallListSubFragment page linked to the tab
 * layout, with an extra tab added at the front. Sharing builds a fixed config from getShareUrl and
 * shows it in the activity behind the attached context.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.util.Pair
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivitySelfMallListBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.home.SelfMallListSubFragment
import com.youth.banner.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.tracker.BuryPointContextWrapper

class SelfMallListPresenter(val binding:ActivitySelfMallListBinding?, val view: SelfMallListContract.View)
    : BasePresenter<SelfMallListContract.View>(view), SelfMallListContract.Presenter
{

    //# pagerChildren ####################################################################################################

    private val pagerChildren : MutableList<Contract.PagerChild> = mutableListOf()

    fun getShareUrl() = StringBuilder()
            .append("https://wap.mall-site.example")
            .append("/mall/halo-proprietary")
            .toString()

    // The arguments are positional: two fixed text strings, an image address, the link from
    // getShareUrl, then null and 0, whose meaning is defined inside More.ShareConfig.
    fun getShareConfig() = More.ShareConfig(
            "平台自营  正品保真",
            "平台自营，全网低价，售后无忧！",
            "http://imgs3.mall-site.example/img/6479350465719.png",
            getShareUrl(),
            null,
            0)

    // The two loads do not depend on each other, so the banner and the tabs can finish in either
    // order.
    fun initData() {
        initBannerData()
        initTab()
    }

    /**
     * 初始化banner数据
     */
    fun initBannerData() {
        // getAdFlow can return null. The safe-call chain then leaves o null, and the check below
        // hides the banner instead of subscribing.
        val o = AdListPresenter.getAdFlow("160")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onNext(adInfo: List<AdInfoBean>?) {
                        // A null or empty emission hides the banner through the elvis branch.
                        // Otherwise only entries with isUseful set are kept. If that filter drops
                        // every entry, initBannerView receives an empty list and hides the banner
                        // itself.
                        adInfo?.takeIf { it.isNotEmpty() }
                            ?.let { adInfoList ->
                                val list = adInfoList.filter { it.isUseful }
                                initBannerView(list)
                            }
                            ?: binding?.bannerLayout?.gone()
                    }

                    override fun onError(t: Throwable) {
                        // Errors from the ad flow are not propagated; the banner area is simply
                        // hidden.
                        binding?.bannerLayout?.gone()
                    }

                    override fun onComplete() {

                    }
                })

        if (o == null) {
            binding?.bannerLayout?.gone()
        }else{
            disposableHelper.addDisposable(o)
        }
    }

    // Banner positions are used directly as indices into adInfoBeanList. This works because the
    // images passed to setImages are mapped one-to-one from the same list. If binding is null,
    // nothing happens.
    fun initBannerView(adInfoBeanList: List<AdInfoBean>) {
        binding?.let {
            it.banner.setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    if (context == null || imageView == null) {
                        return
                    }
                    Glide.with(context).load(path).into(imageView)
                }
            })
            it.banner.setBannerStyle(1)
            it.banner.setIndicatorGravity(7)
            it.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Exposure is tracked each time a page is selected, using the ad at that
                    // position.
                    AdTrack.trackAdInfoExp(adInfoBeanList[position])
                }
            })
            it.banner.setOnBannerListener {position->
                AdTrack.trackAdInfoClick(adInfoBeanList[position])
                // A click first records the ad click, then navigates using the view's attached
                // context.
                AdClient.adJump(view.getAttachedContext(), adInfoBeanList[position])
            }
            if (adInfoBeanList.isNotEmpty()) {
                it.bannerLayout.visible()
                // A null singleImage becomes an empty entry rather than being dropped. This keeps
                // the image count equal to the list size, so the indices used above stay aligned.
                it.banner.setImages(adInfoBeanList.map { bean -> bean.singleImage ?: "" })
                it.banner.setDelayTime(8000)
                it.banner.start()
            } else {
                it.bannerLayout.gone()
            }
        }
    }

    fun initTab(){
        val api = MallApi.Factory.getApi()

        val  o = api.categoryList
                .compose(RxSchedulers.applyFlowableIo())
                ?.subscribeWith(object : CommonRetrofitSubscriber<List<SelfMallTabEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The error view's retry callback runs initTab again, which issues a new
                        // request and registers a new disposable each time.
                        view.showErrorView {
                            initTab()
                        }
                    }

                    override fun onSuccess(t: List<SelfMallTabEntity>?) {
                        super.onSuccess(t)
                        // If the list is null or empty, the empty state is shown and no pager is
                        // built.
                        if (t.isNullOrEmpty()) {
                            view.showEmptyView()
                        } else {
                            view.dismissStateView()

                            // The response is copied into a mutable list so an extra entry can be
                            // added. For example, server categories [A, B] become [全部商品, A, B], so
                            // the added entry is page 0.
                            val realTabList : MutableList<SelfMallTabEntity> = mutableListOf()
                            realTabList.addAll(t)
                            val allCategory = SelfMallTabEntity()
                            allCategory.categoryName = "全部商品"
                            allCategory.categoryId = ""
                            realTabList.add(0,allCategory)
                            initTabData(realTabList)

                        }
                    }
                })

        o?.let { addDisposable(it) }
    }

    override fun onMallTabsLoaded(mallMallChosenTabEntity: List<MallTabEntity>) {
    }

    // Fragments and titles are mapped from the same list in the same order, so page i and tab i
    // always refer to the same category. Nothing happens if binding or its pager is null.
    fun initTabData(mallMallChosenTabEntity: List<SelfMallTabEntity>){
        binding?.vMallMainVP?.let { vp ->
            vp.adapter = GeneralFragmentPagerAdapter(
                    view.supportFragmentManager(),
                    mallMallChosenTabEntity.map {
                        SelfMallListSubFragment.newInstance(it.categoryId, it.categoryName)
                    },
                    mallMallChosenTabEntity.map {
                        it.categoryName
                    })
            // The limit equals the page count, so every category fragment stays retained. For
            // example, three entries give a limit of 3.
            vp.offscreenPageLimit = mallMallChosenTabEntity.size
            binding.tabLayout.apply {
                setTabViewAdapter(DefaultTabAdapter())
                // The adapter is assigned above before this call because setViewPager builds the
                // tabs from the pager's adapter.
                setViewPager(vp)
                updateTabStyles()
                scrollTo(0, 0)
            }

            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Each newly selected page logs its title under the "tag" key; the event is
                    // skipped if the adapter or the title is null.
                    vp.adapter?.getPageTitle(position)?.let {
                        MotorLogManager.track("A_SC0637003596", Pair.create("tag", it.toString()))
                    }
                }
            })
        }
    }

    override fun share(buryPointContext: BuryPointContextWrapper) {
        // A new share config is built on every call.
        More.of(getShareConfig(),buryPointContext)
                .show(ApplicationContext.getActivityContext(view.getAttachedContext()))
    }

    override fun initFragment() {
    }

}
