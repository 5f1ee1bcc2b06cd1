/*
 * Shows dealer offers for one vehicle model in two tabs: on-sale and discontinued. initView
 * reports page tracking, binds a StateView to the content frame and creates DealHomePresenter.
 * initData resolves a default business location and passes it to the presenter's fetchDetailInfo.
 * The presenter answers through displayCarInfo and displayPriceInfo. Tab switches refresh the
 * bottom price bar from the selected fragment and set whether the ask-price button shows. The
 * presenter is reached only through safe calls, so nothing is fetched or launched while it is
 * still null.
 */
package com.ralrarix.motorfans.cars.deal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.ActivityDealListBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_40595", autoReport = false)
class MotorDealListActivity : DataBindingActivity<ActivityDealListBinding>(),
    DealListContract.Parent, DealContract.View {


    /**
     * Each call runs setupTabs, which builds new fragments and a new adapter, so repeated calls
     * replace both tabs. The ask-price button then follows isSupportAskPrice.
     */
    override fun displayCarInfo(info: CarDetailEntity) {
        //是否支持询底价
        setupTabs()
        val supportAskPrice = info.isSupportAskPrice()
        if (supportAskPrice) {
            binding?.vAskPriceTV?.visibility = View.VISIBLE
        } else {
            binding?.vAskPriceTV?.visibility = View.GONE
        }
    }

    /**
     * A null entity hides the bar with INVISIBLE, so it keeps its layout space. A non-null entity
     * whose intNum is 0 shows the empty placeholder. Any other count shows the minimum price and
     * the drop block.
     */
    override fun displayPriceInfo(entity: DealCityEntity?) {
        if (null == entity) {
            binding?.vBottomPriceRL?.visibility = View.INVISIBLE
        } else {
            binding?.vBottomPriceRL?.visibility = View.VISIBLE
            binding?.vBottomPriceRL?.visibility = View.VISIBLE
            if (entity.intNum() == 0) {
                binding?.vEmptyBottomLL?.visibility = View.VISIBLE
                binding?.vBottomPriceCL?.visibility = View.GONE
            } else {
                binding?.vEmptyBottomLL?.visibility = View.GONE
                binding?.vBottomPriceCL?.visibility = View.VISIBLE
                binding?.vMinPriceTV?.text = Transformation.getPriceStrWithSymbolNoSpaceSameSize(entity.minPrice, "暂无", false, true)
                //有降价信息
                binding?.vDropLL?.setVisibility(if (entity.doubleHighestDropPrice() > 0) View.VISIBLE else View.GONE)
                // The text is set even when vDropLL is hidden, and 万 is appended to
                // highestDropPrice as given. For example, "1.5" shows as "1.5万".
                binding?.vDropPriceTV?.text = "${entity.highestDropPrice}万"
            }
        }

    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        const val EXTRA_GOOD_ID = "extra_good_id"

        const val EXTRA_CAR_ID = "extra_car_id"

        /**
         * A null carId is stored as an empty string, so the extra is always a String.
         */
        fun actionStart(context: Context, goodId: String, carId: String?) {
            val intent = Intent(context, MotorDealListActivity::class.java)
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_CAR_ID, carId ?: "")
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the launching intent on first access. A missing extra gives an empty string.
     */
    private val goodsId: String by lazy {
        val stringExtra = intent?.getStringExtra(EXTRA_GOOD_ID)
        stringExtra
            ?: ""
    }

    private val carId: String by lazy {
        val stringExtra = intent?.getStringExtra(EXTRA_CAR_ID)
        stringExtra
            ?: ""
    }

    override fun setContentViewId(): Int = R.layout.activity_deal_list

    /**
     * Stays null until initPresenter runs. Every use goes through a safe call, so events that come
     * earlier do nothing.
     */
    private var presenter: DealHomePresenter? = null

    override fun initListener() {
        binding?.vDealPublishIV?.setOnClickListener {
            //卖车点击
            MotorLogManager.track(
                "A_40595003244", Pair.create(
                    "goods_id",
                    goodsId
                )
            )
            // The block in onAllCheckLegal runs only when the login check passes. Nothing is
            // checked until start is called.
            CheckableJobs
                .getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    // If the car detail has not loaded yet, the click does nothing after the login
                    // check.
                    presenter?.carDetailInfo?.let { info ->
                        val car = info.firstOrCurrentDealCarStyleEntity(carId)
                        // When no style matches carId, the publish screen still opens, but with
                        // null extras.
                        var extraParams: MotorDealPublishActivity.DealPublishExtra? = null
                        if (null != car) {
                            extraParams = MotorDealPublishActivity.DealPublishExtra(
                                car.goodId.toString(),
                                car.carId.toString(),
                                car.fullName
                            )
                        }
                        MotorDealPublishActivity.actionStart(context, extraParams)
                    }
                }
                .start()
        }
        //返回按钮点击
        binding?.ivCusBack?.setOnClickListener { finish() }
        binding?.vDealViewPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Position 0 is the on-sale tab and 1 the discontinued tab, the same order
                // setupTabs uses for titles and fragments.
                override fun onPageSelected(position: Int) {
                    MotorLogManager.track(
                        "A_40595003241", Pair.create(
                            "goods_id",
                            goodsId
                        )
                        , Pair.create(
                            "tag",
                            if (position == 0) "在售" else "停售"
                        )
                    )

                    val adapter = binding?.vDealViewPager?.adapter
                    val tabAdapter = adapter as? SaleTabAdapter

                    // getItem returns the fragment already in the adapter's list, not a new one,
                    // so selectCityInfo is that page's current city.
                    var item = tabAdapter?.getItem(position)
                    if (item is MotorDealSaleListFragment) {
                        displayPriceInfo(item.selectCityInfo)
                    }


                    // The discontinued tab always hides ask-price. On the first tab, a null detail
                    // or null support flag counts as unsupported.
                    if (position == 1) {
                        binding?.vAskPriceTV?.visibility = View.GONE
                    } else {
                        val supportAskPrice = presenter?.carDetailInfo?.isSupportAskPrice()
                        if (supportAskPrice == true) {
                            binding?.vAskPriceTV?.visibility = View.VISIBLE
                        } else {
                            binding?.vAskPriceTV?.visibility = View.GONE
                        }
                    }
                }
            }
        )
        // The click goes on only when the detail is loaded and ask-price is supported. The button
        // may be hidden anyway.
        binding?.vAskPriceTV?.setOnClickListener {
            //询底价
            presenter?.carDetailInfo?.let { info ->
                if (presenter?.carDetailInfo?.isSupportAskPrice() == true) {
                    // The first on-sale style is taken here. It is tracked before the null check,
                    // so a missing style logs an empty car_id.
                    val car = info.firstOnSaleCarStyleEntity()
                    MotorLogManager.track(
                        "A_40595003245", Pair.create(
                            "goods_id",
                            goodsId
                        )
                        , Pair.create(
                            "car_id", (car?.carId ?: "").toString()
                        )
                    )
                    if (null == car) {
                        CenterToast.showToast("该车型未关联款型数据，无法进行询价操作")
                    } else {
                        // The model's goodId is copied onto the style entity before
                        // paras2AskExtraConfig builds the launch config from it.
                        car.goodId = info.goodId
                        launchAskPrice(car)
                    }
                }
            }
        }
    }

    override fun initView() {
        val params = java.util.ArrayList<Pair<String, String>>().apply {
            add(
                Pair.create(
                    "goods_id",
                    goodsId
                )
            )
        }
        /**
         * 页面全链路埋点
         */
        PagerChainTracker.pressData(this@MotorDealListActivity, params)
        // The page annotation sets autoReport to false, so the report is sent by hand here, after
        // the goods_id params are pressed in.
        PagerChainTracker.manualReport()
        this@MotorDealListActivity.binding?.vContentFL?.let {
            // stateView is bound only if the binding and vContentFL exist.
            stateView = StateView.bind(it)
        }

        // The location callback in initData reaches the presenter through a safe call, so the
        // fetch happens only if this has already run.
        initPresenter()
    }


    private fun launchAskPrice(entity: CarModelInfoEntity) {
        val paras2AskExtraConfig2Car = entity.paras2AskExtraConfig()
        AskPriceLaunch.launch(context, paras2AskExtraConfig2Car)
    }

    /**
     * 初始化ViewPager
     */
    private fun setupTabs() {
        // A null presenter or a count of 0 gives the plain title. For example, 3 gives "3款在售".
        val onSaleCarNum = presenter?.getOnSaleCarNum() ?: 0
        val onSaleBarStyle = if (onSaleCarNum == 0) "在售" else "${onSaleCarNum}款在售"

        binding?.tabLayout?.let { tab ->
            tab.visibility = View.VISIBLE
            binding?.bar4TvTilte?.visibility = View.GONE
            val datas = arrayListOf(onSaleBarStyle, "停售")
            // The first fragment gets argument 1 and the second gets 0. This order must match
            // datas and the position checks in onPageSelected.
            val fragments = arrayListOf<MotorDealSaleListFragment>(
                MotorDealSaleListFragment.newInstance(
                    1,
                    goodsId, presenter?.carDetailInfo?.brandInfo?.brandName
                ),
                MotorDealSaleListFragment.newInstance(
                    0,
                    goodsId, presenter?.carDetailInfo?.brandInfo?.brandName
                )
            )

            binding?.vDealViewPager?.adapter = SaleTabAdapter(
                supportFragmentManager,
                datas = datas,
                fragmentList = fragments
            )
            // A limit of 2 covers both pages, so neither tab's fragment is destroyed when the user
            // swipes.
            binding?.vDealViewPager?.offscreenPageLimit = 2
            tab.setViewPager(binding?.vDealViewPager)
            // This marks the first tab as selected in the tab strip after it is linked to the
            // pager.
            tab.onPageSelected(0)

        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The callback gives a province and a city. Latitude and longitude are parsed from the
        // city's strings; when those are null, the cached device location is used.
        BusinessLocationManager.SingleHolder.getInstance().getCarportBusinessDefault { province, city ->
            locationInfo = LatAndLonEntity().apply {
                this.city = city.name
                this.province = province.name
                this.lat = city.latitude?.toDouble()
                    ?: LocationManager.getInstance().locationCache.latitude
                this.lon = city.longitude?.toDouble()
                    ?: LocationManager.getInstance().locationCache.longitude
            }

            // The fetch starts only after the location is known, and only if the presenter exists.
            locationInfo?.let { presenter?.fetchDetailInfo(it) }
        }
    }


    override fun initPresenter() {
        presenter = DealHomePresenter(this, this.goodsId)
    }

    /**
     * Titles come from datas and pages from fragmentList, and getCount uses datas alone. Both
     * lists must therefore have the same length and order.
     */
    class SaleTabAdapter(
        val fm: FragmentManager, val datas: List<String>,
        val fragmentList: ArrayList<MotorDealSaleListFragment>
    ) : BaseFragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence = datas[position]

        override fun getCount() = datas.size

        /**
         * The fragment instance is returned as it is, so the fragments are the ones created in
         * setupTabs.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

    }

    /**
     * 更新Tab样式
     */
    fun updateTabStyleCnt(cnt: String) {
        // Only the first tab's title changes. For example, "5" becomes "5款在售", and nothing happens
        // if the tab layout or title view is missing.
        binding?.tabLayout
            ?.getTitleView(0)?.apply {
                text = "${cnt}款在售"
            }

    }

    /**
     * 当前位置信息
     */
    var locationInfo: LatAndLonEntity? = null
    /**
     * Returns null until the location callback in initData has set locationInfo.
     */
    override fun useLocation(): LatAndLonEntity? = locationInfo
}
