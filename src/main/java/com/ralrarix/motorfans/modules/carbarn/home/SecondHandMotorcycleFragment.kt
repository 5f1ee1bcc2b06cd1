/*
 * Shows a used-motorcycle list screen whose loading, filters, header and scrolling are driven by a
 * UsedMotorPresenter, with this fragment as that presenter's view. initView finds the views,
 * creates the presenter and hands it the header and list RecyclerViews before initFilterTab1.
 * initListener relies on that presenter, so it only has effect after initView has run. The first
 * visible pass loads all content, and pull-to-refresh resets paging to page 1 and reloads. Filter
 * results come back through onActivityResult, and lifecycle callbacks are forwarded to the
 * presenter.
 */
package com.ralrarix.motorfans.modules.carbarn.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.ui.StateView
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.filter.MCarportFilterActivity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexContract
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorPresenter
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFilterTabView
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.view.HomeNumBadge
import com.milero.log.time.TimeDataManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 二手摩托车列表
 */
@TrackedPager(autoReport = true, pagerPoint = "P_10307", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class SecondHandMotorcycleFragment : CommonFragment(),
        UsedMotorIndexContract.View, ITrackedPager.FragmentInViewPager {
    companion object {
        /**
         * onActivityResult treats this request code as a returned filter-condition list; any other
         * code goes to the presenter.
         */
        const val REQUEST_CONDITIONS = 22222
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): SecondHandMotorcycleFragment {
            val arg = Bundle()
            val fragment = SecondHandMotorcycleFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    var headerRecyclerView: RecyclerView? = null
    var listContainer: FrameLayout? = null
    var appBarLayout: AppBarLayout? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var filterTabView: UsedMotorFilterTabView? = null
    var searchLayout: LinearLayout? = null
    var shadowView: View? = null
    /**
     * Created in initView and null before that, so each presenter call here uses ?. and does
     * nothing until then.
     */
    var presenter: UsedMotorPresenter? = null
    var scrollTopView: ImageView? = null
    var numBadge: HomeNumBadge? = null
    var backImage: ImageView? = null
    private var listRecyclerView: RecyclerView? = null
    /**
     * Set through setRefreshEnable; while false, the app bar offset listener stops changing
     * whether swipe refresh is enabled.
     */
    var refreshEnabled: Boolean = true
    /**
     * Tracking context used by refreshData to record its refresh event.
     */
    val buryPointContext: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun appLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * Returns the child manager, so anything added through it is nested under this fragment.
     */
    override fun appFragmentManager(): androidx.fragment.app.FragmentManager {
        return childFragmentManager;
    }

    override fun appActivity(): AppCompatActivity {
        // Throws if the fragment is not attached, or if the host is not an AppCompatActivity.
        return requireActivity() as AppCompatActivity
    }

    override fun asFragment(): Fragment {
        return this
    }

    /**
     * Null because this view is a fragment, not an activity.
     */
    override fun asActivity(): AppCompatActivity? {
        return null
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun setContentViewId(): Int = R.layout.app_fragment_second_hand_motor

    /**
     * Left empty; the presenter is built in initView instead.
     */
    override fun initPresenter() {

    }

    /**
     * Each hookup runs only when both its view and the presenter exist.
     */
    override fun initListener() {
        searchLayout?.let { presenter?.initSearchClick(it) }
        presenter?.initConditionChanged()
        listRecyclerView?.let { presenter?.initScrollToTop(it) }
        scrollTopView?.let { presenter?.initScrollToTopClick(it) }
    }

    /**
     * Resets the request model to page 1 and clears lastId before the presenter calls that follow,
     * shows the spinner, then reloads quick access, header, filter tabs, list and banners.
     */
    fun refreshData() {
        val requestModel = presenter?.conditionsDataSet?.model
        requestModel?.page = 1
        requestModel?.lastId = null
        refreshLayout?.isRefreshing = true
        presenter?.queryQuickAccessList()
        presenter?.zipGetHeaderInfo()
        presenter?.getFilterTab()
        presenter?.getList()
        presenter?.getBannerList()
        buryPointContext.track("S_00000000000104")
    }

    @Deprecated("官方已废弃")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK under REQUEST_CONDITIONS is handled here; any other result for that code
        // is dropped, while other request codes go to the presenter.
        if (requestCode == REQUEST_CONDITIONS) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra, or one that is not an ArrayList, leaves arrayList null, and an
                // empty ConditionsDataSet is still passed to moreConditionSelected.
                val serializableExtra = data?.getSerializableExtra("rb")
                var arrayList: ArrayList<BaseCondition>? = serializableExtra as? ArrayList<BaseCondition>
                // Builds the new set on the presenter's current request model when there is one,
                // otherwise on a new UsedMotorSearchModel.
                val requestModel = presenter?.conditionsDataSet?.model ?: UsedMotorSearchModel()
                val conditionsDataSet = ConditionsDataSet(requestModel)
                arrayList?.forEach {
                    conditionsDataSet.addCondition(it)
                }
                presenter?.moreConditionSelected(conditionsDataSet)
            }
        } else {
            presenter?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initView() {
        // Views are looked up from the fragment's root view; if that is null, every field stays
        // null and the wiring below is skipped.
        listRecyclerView = view?.findViewById(R.id.rv_list)
        scrollTopView = view?.findViewById(R.id.iv_scroll_top)
        numBadge = view?.findViewById(R.id.bar6_fuc0_budge)
        backImage = view?.findViewById(R.id.vBackIV)
        filterTabView = view?.findViewById(R.id.ll_filter)
        searchLayout = view?.findViewById(R.id.vSearchLL)
        shadowView = view?.findViewById(R.id.vShadowView)

        refreshLayout = view?.findViewById(R.id.sl_refresh)
        headerRecyclerView = view?.findViewById(R.id.rv_head)
        listContainer = view?.findViewById(R.id.fl_list_content)
        appBarLayout = view?.findViewById(R.id.vAppBarLayout)
        // stateView is bound only when the list container was found.
        listContainer?.let {
            stateView = StateView.bind(it)
        }
        // The presenter is created after all views are found, because the init calls below pass
        // those views to it.
        presenter = UsedMotorPresenter(this, 1)

        headerRecyclerView?.let {
            presenter?.initHeaderRecyclerView(it)
        }

        listRecyclerView?.let {
            presenter?.initListRecyclerView(it)
        }

        presenter?.initFilterTab1()
        // Swipe refresh is allowed only while the app bar is fully expanded at offset 0; an offset
        // such as -120 disables it, so a pull while the bar is collapsed starts no reload. While
        // refreshEnabled is false this check is skipped and the layout keeps its disabled state.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (refreshEnabled) {
                refreshLayout?.isEnabled = i >= 0
            }
        })
        // refreshData sets isRefreshing itself, so a programmatic call also shows the spinner.
        refreshLayout?.setOnRefreshListener { refreshData() }

    }

    override fun initData() {

    }

    override fun getFilterView(): UsedMotorFilterTabView? {
        return filterTabView
    }

    override fun getListRecyclerView(): RecyclerView? {
        return listRecyclerView
    }

    override fun getFilterRecyclerView(): RecyclerView? {
        // This screen has no separate filter RecyclerView.
        return null
    }

    /**
     * These drawer callbacks do nothing in this fragment.
     */
    override fun drawBindSelectCarInfo(entity: MotorStyleModelEntity, pattenList: List<MotorStyleModelEntity>) {

    }

    override fun drawerReset() {

    }

    override fun drawSetBrandList(impl: UsedMotorDrawBrandVO2.Impl) {

    }

    override fun setSwipeBackEnable(enable: Boolean) {

    }

    /**
     * Stores the flag as well as applying it, so the app bar listener respects it on later offset
     * changes.
     */
    override fun setRefreshEnable(enabled: Boolean) {
        refreshEnabled = enabled
        refreshLayout?.isEnabled = enabled
    }

    override fun setRefreshState(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    override fun appBarClose() {
        // Collapses the app bar at once, without animation.
        appBarLayout?.setExpanded(false, false)
    }

    override fun setScrollTopVisible(visible: Boolean) {
        scrollTopView?.let { setVisible(it, visible) }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it as is.
     */
    override fun setShadowVisible(visibility: Int) {
        shadowView?.visibility = visibility
    }

    /**
     * Reads the conditions and the brand recommendation list from the presenter rather than from
     * the dataSet argument; if the presenter or its conditions are null, no filter screen is
     * opened.
     */
    override fun openDraw(dataSet: ConditionsDataSet) {
        val requestModel = presenter?.conditionsDataSet?.model
        val conditions = presenter?.conditionsDataSet?.getConditions()
        val list = presenter?.branRecommendList
        if (null != conditions) {
            MCarportFilterActivity.actionStart(
                this, 1, "1",
                conditions as ArrayList<BaseCondition>, list)
        }
    }

    /**
     * Unlike refreshData, this fetches hot brands, calls presenter.onFirstVisible, shows the
     * loading view instead of the refresh spinner and neither calls getFilterTab nor resets
     * paging.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        showLoadingView()
        presenter?.queryQuickAccessList()
        presenter?.zipGetHeaderInfo()
        presenter?.onFirstVisible()
        presenter?.getList()
        presenter?.fetchHotBrands()
        presenter?.getBannerList()
    }

    override fun onNormalVisible() {
        super.onNormalVisible()

    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()

        // Marks the time point for page P_10307 on each resume; onPause uploads the collected time
        // data.
        TimeDataManager.getInstance().setTimePointData(context, "P_10307")
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
        TimeDataManager.getInstance().callUpload(context)
    }

    override fun onDestroyView() {
        // Presenter cleanup runs before super.onDestroyView.
        presenter?.onDestroy()
        super.onDestroyView()

    }

    override fun getSearchText(): String {
        return ""
    }

    override fun displayHotSearchKeys(key: String) {

    }

    override fun getScope(): LifecycleCoroutineScope {
        return lifecycleScope
    }

    override fun needBanner(): Boolean {
        return super.needBanner()
    }
}
