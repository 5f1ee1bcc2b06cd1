/*
 * Shows the deal listing for one goods id and sale status as a row of city tabs, each backed by
 * its own sub-list page. Arguments from newInstance are read lazily. initListener builds the
 * presenter, and on first visibility the fragment takes a location from the host activity or the
 * cached location and asks the presenter for a summary. The presenter answers through
 * displayDealSummaryInfo, which builds one MotorDealSubListFragment per city, wires the pager and
 * tab layout and reports the selected city to the host, or through emptySummaryInfo, which reports
 * none. selectCityInfo holds the current city for the host.
 */
package com.ralrarix.motorfans.cars.deal

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCityEntity
import com.ralrarix.motorfans.cars.bean.DealHomeSummaryEntity
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.databinding.FragmentDealListBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorDealSaleListFragment : DataBindingFragment<FragmentDealListBinding>(), DealListContract.View {

    companion object {

        const val EXTRA_SALE_STATUS = "extra_sale_status"

        const val EXTRA_GOOD_ID = "extra_good_id"

        const val EXTRA_BRAND_NAME = "extra_brand_name"

        /**
         * The three values travel in the arguments bundle, so they are kept with the fragment.
         * brandName may be null and is read back as an empty string.
         */
        fun newInstance(saleStatus: Int, goodsId: String, brandName: String?): MotorDealSaleListFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_SALE_STATUS, saleStatus)
            bundle.putString(EXTRA_GOOD_ID, goodsId)
            bundle.putString(EXTRA_BRAND_NAME, brandName)
            val motorDealSaleListFragment = MotorDealSaleListFragment()
            motorDealSaleListFragment.arguments = bundle
            return motorDealSaleListFragment
        }
    }

    private val saleStatusLazy = lazy {
        // Falls back to 1 only when there are no arguments at all. If the bundle exists but lacks
        // the key, getInt returns 0.
        arguments?.getInt(EXTRA_SALE_STATUS) ?: 1
    }

    private val goodsIdLazy = lazy {
        arguments?.getString(EXTRA_GOOD_ID) ?: ""
    }

    private val brandNameLazy = lazy {
        arguments?.getString(EXTRA_BRAND_NAME) ?: ""
    }

    private val saleStatus by saleStatusLazy

    private val goodsId by goodsIdLazy

    private val brandName by brandNameLazy

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private var presenter: DealListPresenter? = null

    /**
     * Set in onAttach only when the host is a MotorDealListActivity. Otherwise it stays null and
     * every parent?. call below is skipped.
     */
    private var parent: DealListContract.Parent? = null

    override fun getIntentInfo() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_deal_list
    }

    override fun initData() {
    }

    override fun initView() {
        initPresenter()
    }

    override fun initListener() {
        // The presenter is created here, not in initPresenter. Until this runs, onFirstUserVisible
        // finds presenter null and fetches nothing.
        presenter = DealListPresenter(this, saleStatus, goodsId)

    }

    override fun initPresenter() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? MotorDealListActivity
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The host's location wins field by field. Province and city each fall back to
        // LocationManager's cache separately, so a host result with a city but no province mixes
        // the two sources.
        val latAndLonEntity = parent?.useLocation()
        val provinceName = latAndLonEntity?.province ?: LocationManager.getInstance().locationCache.province
        val cityName = latAndLonEntity?.city ?: LocationManager.getInstance().locationCache.cityName
        presenter?.fetchDealSummaryInfo(cityName, provinceName)
    }

    override fun displayDealSummaryInfo(info: DealHomeSummaryEntity) {

        // Only sale status 1 pushes the summary's car count to the host's tab.
        if (saleStatus == 1) {
            (activity as? MotorDealListActivity)?.updateTabStyleCnt(info.carNum)
        }

        val fragments = ArrayList<MotorDealSubListFragment>()

        // The list is overwritten before the pages and the tab adapter are built from it, so page
        // n, tab n and info.cities[n] all refer to the same city.
        info.cities = info.cities.prefix(1)

        info.cities.forEach { entity ->
            val extraEntity = MotorDealSubListFragment.ExtraEntity()
            extraEntity.cityName = entity.cityName
            extraEntity.goodsId = goodsId
            extraEntity.saleStatus = saleStatus
            // A city entry named 全国 gets contry 1. Any other name, including null, gets 0.
            extraEntity.contry = if (entity.cityName == "全国") 1 else 0
            extraEntity.provinceName = entity.provinceName
            extraEntity.brandName = brandName
            fragments.add(MotorDealSubListFragment.newInstance(extraEntity))
        }

        val adapter = DealSubTabAdapter(childFragmentManager, fragments)

        binding?.vMotorDealSubViewPager?.also { view ->
            view.setAllowUserScrollable(false)
            view.adapter = adapter
            val tbAdapter = MotorDealAdapter(info.cities)
            binding?.vDealTabLayout?.setTabViewAdapter(tbAdapter)
            binding?.vDealTabLayout?.setViewPager(view)
            binding?.vDealTabLayout?.onPageSelected(0)
            binding?.vDealTabLayout?.currentTab = 0
            // Retains every page, so with 4 cities the limit is 4, and sub-list pages are kept
            // rather than destroyed and recreated when tabs change.
            view.offscreenPageLimit = adapter.count
            tbAdapter.onPageSelect(0)

            view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Logs the goods id and the selected tab's city name, with an empty string
                    // when the name is null.
                    MotorLogManager.track("A_40595003242", Pair.create("goods_id",
                            goodsId), Pair.create("area", tbAdapter.cityList[position].cityName ?: ""))
                    tbAdapter.onPageSelect(position)
                    // Keeps selectCityInfo in step with the pager and hands the same entity to the
                    // host, as the initial selection below does.
                    selectCityInfo = info.cities[position]
                    parent?.displayPriceInfo(selectCityInfo)
                }
            })

        }

        // The initial selection matches currentTab 0 set above. It runs even when the pager
        // binding is absent.
        selectCityInfo = info.cities[0]
        parent?.displayPriceInfo(selectCityInfo)

    }


    /**
     * Null tells the host there is no city price to show.
     */
    override fun emptySummaryInfo() {
        parent?.displayPriceInfo(null)
    }

    var selectCityInfo: DealCityEntity? = null

    /**
     * getItem returns the same prebuilt instance for an index rather than constructing one, and
     * the count is the number of cities.
     */
    class DealSubTabAdapter(val fm: FragmentManager, val datas: ArrayList<MotorDealSubListFragment>) : BaseFragmentPagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            return datas[i]
        }

        override fun getCount(): Int {
            return datas.size
        }

    }
}
