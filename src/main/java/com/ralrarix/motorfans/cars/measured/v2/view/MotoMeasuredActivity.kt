/*
 * Shows measured data for one vehicle, picked by the good id in the launching intent, and lets
 * `MotoMeasuredPresenter` drive it through the contract's View methods. `initData` makes the first
 * access to the lazy presenter and calls `onCreate`. The presenter then answers through
 * `bindRVAdapter`, `bindVPAdapter` and `displayGoodInfo` to fill the list, the pager and the
 * header. The info pager and the tab strip are linked, and both a swipe and a tab tap go through
 * `selectPattenTab`. That method tells the presenter which tab is active and restyles the tabs.
 * Public hooks such as `onInfoRVScrolled`, `onLoadNextPage` and `onTabListReset` pass outside
 * events on to the presenter or the tab strip.
 */
package com.ralrarix.motorfans.cars.measured.v2.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredContract
import com.ralrarix.motorfans.cars.measured.v2.presenter.MotoMeasuredPresenter
import com.ralrarix.motorfans.cars.measured.v2.view.adapter.MotoMeasuredInfoPageAdapter
import com.ralrarix.motorfans.cars.measured.v2.view.adapter.MotoMeasuredPattenITabAdapter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredBinding
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.util.Transformation
import com.sankuai.waimai.router.annotation.RouterUri
import kotlin.math.abs
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

@RouterUri(exported = true,
        path = ["/garage/moto-measured"],
        interceptors = [RouterJumpInterceptor::class])
class MotoMeasuredActivity : DataBindingActivity<ActivityMotoMeasuredBinding>(), MotoMeasuredContract.View {

    companion object {
        const val KEY_GOOD_ID: String = "key_good_id"
    }

    /**
     * The presenter keeps a reference to this activity and is built only on first use, which is
     * normally `initData`.
     */
    private val presenter: Lazy<MotoMeasuredPresenter> = lazy { MotoMeasuredPresenter(this) }

    /**
     * Converts 70dp to pixels. It is lazy because the conversion needs the activity as a context.
     */
    private val scrollThreshold: Lazy<Float> = lazy { UiUtil.dip2px(this, 70F).toFloat() }

    /**
     * A missing extra becomes an empty string, so `obtainGoodID` never returns null.
     */
    private val goodId: Lazy<String> = lazy { intent.getStringExtra(KEY_GOOD_ID) ?: "" }

    override fun bindBuryPointContext() {

    }

    /**
     * Binding the Pandora data set to the adapter lets later changes to `datasetTab.dataSet` reach
     * the RecyclerView without manual notify calls.
     */
    override fun bindRVAdapter(datasetTab: PandoraRealRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapter = RvAdapter2(datasetTab)
            Pandora.bind2RecyclerViewAdapter(datasetTab.dataSet, adapter)
            it.rvTabContent.layoutManager = LinearLayoutManager(this)
            it.rvTabContent.adapter = adapter
        }

    }

    override fun bindVPAdapter(infoPageAdapter: MotoMeasuredInfoPageAdapter) {
        binding?.let {
            with(it.vpInfoContent) {
                adapter = infoPageAdapter
                // Setting the offscreen limit to the page count keeps every info page alive, so
                // switching pages does not rebuild them.
                offscreenPageLimit = infoPageAdapter.count
                // Swipes go through the same `selectPattenTab` as tab taps, so the presenter and
                // the tab styling follow whichever action changed the page.
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        selectPattenTab(position)
                    }
                })
            }

            with(it.mstlPattenContent) {
                val mstlPattenITabAdapter = MotoMeasuredPattenITabAdapter()
                setTabViewAdapter(mstlPattenITabAdapter)
                // Links the tab strip to the pager, so the strip follows the pager's pages and
                // current item.
                setViewPager(it.vpInfoContent)
                setOnTabSelectListener(object: OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        selectPattenTab(position)
                    }

                    override fun onTabReselect(position: Int) {
                    }

                })
            }
        }

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun cutInfoVPPage(position: Int) {
        // Scrolls to the page with animation. The page-change listener then runs `selectPattenTab`
        // for the new position.
        binding?.vpInfoContent?.setCurrentItem(position, true)
    }

    override fun displayGoodInfo(bean: CarDetailEntity) {
        binding?.let {

            it.tvPattenName.text = bean.brandInfo.brandName + " " + bean.goodName

            // A range is shown only when both prices are positive and differ, for example 100000
            // and 120000. Equal prices, or a max of 0, fall through to the single min price. A min
            // of 0 or less gives the fallback text.
            it.tvPattenPrice.text = if (bean.intMinPrice() > 0 && bean.intMaxPrice() > 0 && bean.intMinPrice() != bean.intMaxPrice()) {
                "厂商指导价 ¥${Transformation.getPriceStr(bean.intMinPrice())}-${Transformation.getPriceStr(bean.intMaxPrice())}"
            } else {
                if (bean.intMinPrice() > 0) {
                    "厂商指导价 ¥${Transformation.getPriceStr(bean.intMinPrice())}"
                } else {
                    "暂无报价"
                }
            }

            ImageLoader.adapterLoadImg2(it.ivPattenPic, bean.goodPicPng, 4)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter.value.onCreate()
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        binding?.let {
            it.ivBack.setOnClickListener { _ ->
                finish()
            }

            it.ivAction.setOnClickListener { _ ->
                presenter.value.processShareAction()
            }

            // Fade the toolbar background in as the app bar collapses
            it.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offset: Float = abs(verticalOffset).toFloat()
                // Alpha grows with the collapse distance. If the threshold were 210px, an offset
                // of 105 gives alpha 0.5, and any offset past 210 is held at 1.
                if (offset > scrollThreshold.value) {
                    DisplayUtils.setAlphaAndColor(it.clToolBarParent, com.ralrarix.mtvideo.R.color.black, 1F)
                } else {
                    DisplayUtils.setAlphaAndColor(it.clToolBarParent, com.ralrarix.mtvideo.R.color.black, offset / scrollThreshold.value)
                }
            })
        }
    }

    /**
     * The presenter is told first. Then each tab child's `tvContent` gets the highlighted
     * background if its index equals `position`, and the plain one otherwise.
     */
    fun selectPattenTab(position: Int) {
        presenter.value.processPattenItemClickAction(position)
        binding?.let { binding ->
            binding.mstlPattenContent.tabsContainer?.let {
                for (i in 0 until it.childCount) {
                    // Exceptions are swallowed, so a child without a `tvContent` view is skipped
                    // and the loop goes on.
                    try {
                        it.getChildAt(i).findViewById<View>(R.id.tvContent).setBackgroundResource(if (position == i) R.drawable.bg_fff3f0_ff5924_radius_3 else com.zennerel.emotofine.R.drawable.bg_white_radius_3dp)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun obtainActivity(): Activity {
        return this
    }

    override fun obtainCurrentInfoPagePosition(): Int {
        // Returns -1 when the binding is null.
        return binding?.vpInfoContent?.currentItem ?: -1
    }

    fun obtainCurrentPattenID(): String {
        return presenter.value.obtainCurrentPattenID()
    }

    override fun obtainFragmentManager(): FragmentManager {
        return this.supportFragmentManager
    }

    override fun obtainGoodID(): String {
        return getGoodId()
    }

    private fun getGoodId(): String {
        return goodId.value
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    fun onInfoRVScrolled(firstVisibleItemPosition: Int) {
        // Passes `false` as the second argument, unlike a direct tab click.
        presenter.value.processTabItemClickAction(firstVisibleItemPosition, false)
    }

    fun onLoadNextPage() {
        binding?.let {
            // Moves the tab strip forward by one tab, with animation. Because the strip is linked
            // to the pager, this also moves the pager.
            it.mstlPattenContent.setCurrentTab(it.mstlPattenContent.currentTab + 1, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the spacer height is reset to the current status bar height
        // each time.
        MImmersionBar.resume(this, null, false)
        val statusHeight = MImmersionBar.getStatusBarHeight(this)
        binding?.let {
            if (it.viewTopMargin != null) {
                val layoutParams = it.viewTopMargin.layoutParams
                if (null != layoutParams) {
                    // Sizing the top spacer to the status bar height keeps the content below the
                    // status bar.
                    layoutParams.height = statusHeight
                    binding?.let {
                        it.viewTopMargin?.let { viewTopMargin ->
                            viewTopMargin.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    fun onTabListReset(tabList: MutableList<String>, infoPosition: Int) {
        // Hands the new tab titles and the info page position to the presenter, which rebuilds the
        // tabs.
        presenter.value.processShowTabAction(tabList, infoPosition)
    }

    fun getScrollThreshold(): Float {
        // Returns the same pixel threshold that the toolbar fade uses.
        return scrollThreshold.value
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_moto_measured
    }

    override fun setStatusBarColor() {
    }


}
