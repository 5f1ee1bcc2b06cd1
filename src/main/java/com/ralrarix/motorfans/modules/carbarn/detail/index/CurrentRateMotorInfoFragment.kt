/*
 * Shows the dealer-quote listings for one goods item as two pager tabs, on sale and discontinued,
 * with a bottom price bar and an ask-price button. Arguments from newInstance feed lazily read
 * goods and car ids. initView binds the state view and creates DealHomePresenter, and initData
 * asks the presenter for detail once a default location is resolved. The view-contract override
 * displayCarInfo then builds the tabs. Page changes refresh the price bar from the selected child
 * fragment and toggle the ask-price button.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.cars.deal.DealContract
import com.ralrarix.motorfans.cars.deal.DealHomePresenter
import com.ralrarix.motorfans.cars.deal.DealListContract
import com.ralrarix.motorfans.cars.deal.MotorDealListActivity
import com.ralrarix.motorfans.cars.deal.MotorDealSaleListFragment
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.ActivityDealListBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

open class CurrentRateMotorInfoFragment : BaseDataBindingFragment<ActivityDealListBinding>(), DealListContract.Parent, DealContract.View{

    /**
     * Created in initPresenter and null before that, so every use is null-safe and silently does
     * nothing while it is unset.
     */
    private var presenter: DealHomePresenter? = null


    companion object {
        /**
         * A null carId is stored as an empty string, and both keys must match the ones read by the
         * lazy fields below.
         */
        fun newInstance(goodId: String, carId: String?): CurrentRateMotorInfoFragment {
            val bundle = Bundle()
            bundle.putString("extra_good_id", goodId)
            bundle.putString("extra_car_id", carId ?: "")
            val fragment = CurrentRateMotorInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
        const val INTENT_GOOD_ID = "intent_goodid"
    }

    /**
     * Reads the argument on first access and caches it; a missing bundle or key yields an empty
     * string.
     */
    private val goodIdLazy: Lazy<String> = lazy {
        arguments?.getString("extra_good_id") ?: ""
    }

    private val carIdLazy: Lazy<String> = lazy {
        arguments?.getString("extra_car_id") ?: ""
    }

    private fun getGoodId(): String = goodIdLazy.value

    private fun getCarId(): String = carIdLazy.value

    override fun setContentViewId(): Int = R.layout.activity_deal_list

    /**
     * Written by the location callback in initData and handed out through useLocation.
     */
    var locationInfo: LatAndLonEntity? = null

    /**
     * Resolves the default business province and city, copies their names, and takes coordinates
     * from the city when present. For example, a city latitude of "30.5" gives 30.5, while a null
     * latitude falls back to the cached device location. The fetch inside the callback is skipped
     * if the presenter has not been created yet.
     */
    override fun initData() {
        BusinessLocationManager.SingleHolder.getInstance()
                .getCarportBusinessDefault { provinceInfo: ChooseAddressVO2Impl, cityInfo: ChooseAddressVO2Impl ->
                    val entity = LatAndLonEntity()
                    entity.city= cityInfo.name
                    entity.province= provinceInfo.name
                    entity.lat =  cityInfo.latitude?.toDouble() ?: LocationManager.getInstance().locationCache.latitude
                    entity.lon =   cityInfo.longitude?.toDouble() ?: LocationManager.getInstance().locationCache.longitude
                    locationInfo = entity
                    locationInfo?.let { presenter?.fetchDetailInfo(it) }
                }
    }

    /**
     * Returns null until the location callback in initData has run.
     */
    override fun useLocation(): LatAndLonEntity? {
        return locationInfo
    }

    /**
     * Page data carrying goods_id is pushed to the tracker before the manual report, and the state
     * view is bound to the content container before the presenter exists.
     */
    override fun initView() {
        val arguments: MutableList<Pair<String, String>> = mutableListOf()
        arguments.add(Pair.create("goods_id", getGoodId()))
        PagerChainTracker.pressData(this, arguments)
        PagerChainTracker.manualReport()
        binding?.vContentFL?.let { stateView = StateView.bind(it) }
        initPresenter()
    }

    /**
     * Has three states: a null entity hides the whole bar, a zero count shows the empty
     * placeholder, and otherwise the price row is filled from the entity.
     */
    override fun displayPriceInfo(dealCityEntity: DealCityEntity?) {
        if (null == dealCityEntity){
            binding?.vBottomPriceRL?.visibility = View.GONE
        }else{
            binding?.vBottomPriceRL?.visibility = View.VISIBLE
            binding?.vBottomPriceRL?.visibility = View.VISIBLE
            if(dealCityEntity.intNum() == 0){
                binding?.vEmptyBottomLL?.visibility = View.VISIBLE
                binding?.vBottomPriceCL?.visibility = View.GONE
            }else{
                binding?.vEmptyBottomLL?.visibility = View.GONE
                binding?.vBottomPriceCL?.visibility = View.VISIBLE
                binding?.vMinPriceTV?.text =  Transformation.getPriceStrWithSymbolNoSpaceSameSize(dealCityEntity.minPrice, "暂无", false, true)
                // The drop row is shown only when the highest drop is above zero, but its text is
                // always set. For example, a value of "0.3" renders as "0.3万".
                binding?.vDropLL?.visibility = if(dealCityEntity.doubleHighestDropPrice()>0){
                    View.VISIBLE
                } else View.GONE
                binding?.vDropPriceTV?.text = "${dealCityEntity.highestDropPrice}万"
            }
        }
    }

    /**
     * Empty hook that displayCarInfo calls just before the tabs are built, so subclasses can
     * prepare extra views.
     */
    open fun initTabView() {
    }

    /**
     * Subclasses may return another tab layout; a null result skips the whole tab setup in
     * initTabLayout.
     */
    open fun initTab(): MotorSlidingTabLayout? {
        return binding?.tabLayout
    }


    private fun initTabLayout() {
        // A count of 0 gives the bare label, and a count of 3 gives "3款在售".
        val onSaleCarNum =  presenter?.getOnSaleCarNum()?:0
        val onSaleStr = if(onSaleCarNum == 0) "在售" else "${onSaleCarNum}款在售"
        initTab()?.apply {
            visibility = View.VISIBLE
            binding?.bar4TvTilte?.visibility = View.GONE
            val passCars: ArrayList<String> =
                arrayListOf(onSaleStr, "停售")
            // Type 1 is the on-sale list and type 0 the discontinued list, in the same order as
            // the titles above.
            val saleFragment = arrayListOf(
                MotorDealSaleListFragment.newInstance(1, getGoodId(), presenter?.carDetailInfo?.brandInfo?.brandName),
                MotorDealSaleListFragment.newInstance(0, getGoodId(), presenter?.carDetailInfo?.brandInfo?.brandName)
            )
            binding?.vDealViewPager?.adapter = MotorDealListActivity.SaleTabAdapter(
                childFragmentManager,
                passCars,
                saleFragment
            )
            val tabAdapter = ButtonTabAdapter()
            setTabViewAdapter(tabAdapter)
            // With only two pages, a limit of 2 keeps both child fragments alive, so the one read
            // later in onPageSelected stays available.
            binding?.vDealViewPager?.offscreenPageLimit  = 2
            setViewPager(binding?.vDealViewPager)
            // Marks the first tab as selected on the tab layout before any listener is attached.
            onPageSelected(0)
            // only the selected tab's text is enabled
            val onTabSelectListener: OnTabSelectListener = object : OnTabSelectListener {
                // A failure on one tab is logged and the loop moves on to the remaining tabs.
                override fun onTabSelect(position: Int) {
                    val tabsContainer: ViewGroup = this@apply.tabsContainer
                    val childCount: Int = tabsContainer.getChildCount()
                    for (i in 0 until childCount) {
                        try {
                            val tabTextView: TextView? =
                                tabAdapter.findTabTextView(tabsContainer.getChildAt(i))
                            if (tabTextView != null) {
                                tabTextView.isEnabled = i == position
                            }
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            }
            // Called once directly so the first tab is styled before any user selection arrives.
            onTabSelectListener.onTabSelect(0)
            setOnTabSelectListener(onTabSelectListener)
            // Sends pager swipes through the same styling as tab taps, so the enabled text follows
            // the visible page.
            binding?.vDealViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    onTabSelectListener.onTabSelect(position)
                }
            })
        }
    }


    override fun initPresenter() {
        presenter = DealHomePresenter(this, getGoodId())
    }

    /**
     * Wires the publish icon, the page-change handling for the price bar and ask button, and the
     * ask-price click.
     */
    override fun initListener() {
        binding?.vDealPublishIV?.setOnClickListener { onPublishClick() }
        binding?.vDealViewPager?.let { viewPager ->
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Tracks the tab change, reloads the price bar from the newly visible list's
                // selected city, and shows the ask-price button only on tab 0 when the loaded
                // detail supports it.
                override fun onPageSelected(position: Int) {
                    MotorLogManager.track("A_40595003241", Pair("goods_id", getGoodId()),Pair("tag", if (position == 0) "在售" else "停售"))
                    // If the adapter is not a SaleTabAdapter, for example before the tabs are
                    // built, the price bar is left unchanged.
                    val saletabAdapter = viewPager.adapter as? MotorDealListActivity.SaleTabAdapter
                    val curFragment = saletabAdapter?.getItem(position)
                   if (curFragment is MotorDealSaleListFragment){
                       displayPriceInfo(curFragment.selectCityInfo)
                   }
                    if(position == 1){
                        binding?.vAskPriceTV?.visibility = View.GONE

                    }else{
                        if(presenter?.carDetailInfo?.isSupportAskPrice() == true){
                            binding?.vAskPriceTV?.visibility = View.VISIBLE
                        }else{
                            binding?.vAskPriceTV?.visibility = View.GONE
                        }
                    }
                }
            })
        }
        binding?.vAskPriceTV?.setOnClickListener { onAskPriceClick() }

    }

    /**
     * Runs the login check first, and startPublish is invoked only when every check passes.
     */
    private fun onPublishClick() {
        MotorLogManager.track("A_40072004900", Pair.create("goods_id", getGoodId()))
        CheckableJobs.getInstance()
            .next(context?.let { HasLoginCheckJob(it, true) })
            .onAllCheckLegal {
                startPublish()
            }
            .start()
    }


    /**
     * Does nothing while the car detail is not loaded. If no matching style is found, the publish
     * screen still opens with a null extra.
     */
    private fun startPublish() {
        val firstCar = presenter?.carDetailInfo
        var publishInfoExtra: MotorDealPublishActivity.DealPublishExtra? = null
        if (firstCar != null) {
            // The car id may be an empty string when none was passed to newInstance.
            val currentCarEnti = firstCar.firstOrCurrentDealCarStyleEntity(getCarId())
            if (currentCarEnti != null) {
                publishInfoExtra = MotorDealPublishActivity.DealPublishExtra(
                    currentCarEnti.goodId.toString()
                    , currentCarEnti.carId.toString()
                    , currentCarEnti.getFullName())
            }
            context?.let {
                MotorDealPublishActivity.actionStart(it, publishInfoExtra)
            }
        }
    }

    /**
     * Stops early while detail is missing or asking is unsupported, and tracks the click with an
     * empty car_id when no on-sale style exists.
     */
    private fun onAskPriceClick() {
        val carDetail = presenter?.carDetailInfo
        if (carDetail == null) return
        if (presenter?.carDetailInfo?.isSupportAskPrice() != true)  return
        //询价
        val currentAskCarEntity = carDetail.firstOnSaleCarStyleEntity()
        MotorLogManager.track("A_40595003245",
            Pair.create("goods_id", getGoodId()),
            Pair.create("car_id", currentAskCarEntity?.carId?.let { "$it" } ?: ""))

        if (currentAskCarEntity != null) {
            // Copies the detail's goodId onto the style entity before it is turned into an
            // ask-price config.
            currentAskCarEntity.run { goodId = carDetail.goodId }
            launchAskPrice(currentAskCarEntity)
        } else {
            CenterToast.showToast("该车型未关联款型数据，无法进行询价操作")
        }
    }

    /**
     * The non-null assertion makes a null config throw instead of skipping the launch.
     */
    private fun launchAskPrice(entity: CarModelInfoEntity) {
        val config = entity.paras2AskExtraConfig()
        context?.let { AskPriceLaunch.launch(it, config!!) }
    }

    /**
     * Uses the default context and leaves binding empty, so no extra tracking data is attached
     * here.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

    /**
     * Rebuilds the tabs from the loaded detail and sets the ask-price button for tab 0, which is
     * the tab selected right after setup.
     */
    override fun displayCarInfo(info: CarDetailEntity) {
        initTabView()
        initTabLayout()
        //展示询价按钮
        if (info.isSupportAskPrice()) {
            binding?.vAskPriceTV?.visibility = View.VISIBLE
        } else {
            binding?.vAskPriceTV?.visibility = View.GONE
        }
    }
}
