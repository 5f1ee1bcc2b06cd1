/*
 * Shows a zone's growth tips as a paged list and opens a tip's web page when it is tapped.
 * initView sets up the toolbar and creates ZoneGrowthTipsPresenter, whose constructor calls back
 * onDataSetMounted to wire the RecyclerView, the load-more footer and the item creator before the
 * first page is fetched. The presenter appends each page to the shared data set and reports
 * success or failure through onLoadSuccess and onLoadingFailure, which drive the LoadMoreSupport
 * footer. Scrolling to the footer and tapping retry both call fetchGrowthList again with
 * retryListener, which can also overwrite the presenter's page number.
 */
package com.ralrarix.motorfans.modules.zone.growth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityZoneGrowthTipsBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.dao.FunctionLearnedDao
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipItemInteract
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVHCreator
import com.ralrarix.motorfans.modules.zone.growth.widget.GrowthTipVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class ZoneGrowthTipsActivity : DataBindingActivity<AppActivityZoneGrowthTipsBinding>(),ZoneGrowthContract.View {
    /**
     * Set in initPresenter; every call through it is null-safe, so calls made before it exists do
     * nothing.
     */
    private var presenter : ZoneGrowthContract.Presenter? = null
    /**
     * Created in onDataSetMounted; it wraps the list adapter with the footer used for load-more
     * and its error state.
     */
    private var loadMoreSupport : LoadMoreSupport? = null

    /**
     * Passed to every fetch; onRetryClick requests the presenter's current page again, and that
     * page only advances after a page succeeds.
     */
    private val retryListener = object : OnRetryClickListener{
        override fun onRetryClick() {
            presenter?.fetchGrowthList(zoneId, this)
        }

        override fun setPage(p: Int) {
            // Writes p into the presenter's page only when a presenter exists; with none, the
            // chain stops at null.
            presenter?.mPage.takeIf { true }?.let { presenter?.mPage = p }
        }

    }

    /**
     * Read once, on first use; with no zone id extra the activity finishes and an empty string is
     * returned, so callers still get a value.
     */
    private val zoneIdLazy: Lazy<String> = lazy {
        intent.getStringExtra(EXTRA_STR_ZONE_ID) ?: run {
            finish()
            ""
        }
    }

    val zoneId: String
        get() = zoneIdLazy.value

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
            .also { stateView = StateView.bind(it.findViewById<ViewGroup>(R.id.state_view_stub)) }

    }

    /**
     * Constructing the presenter already mounts the data set through onDataSetMounted, so the
     * adapter is in place before the first fetch starts here.
     */
    override fun initPresenter() {
        (ZoneGrowthTipsPresenter(this)).also { presenter = it }
            .run { fetchGrowthList(zoneId, retryListener) }
    }

    override fun initView() {
        binding?.toolBar?.apply {
            displayLeft(com.zennerel.emotofine.R.drawable.ic_back,this@ZoneGrowthTipsActivity::onBackClicked)
            setTitle("成长指导手册")
            hideDivider()
        }
        initPresenter()
    }

    private fun onBackClicked(v: View) {
        finish()
    }


    override fun initData(intentExtras: Bundle?) {
        MotorLogManager.track("P_60354")
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data?>) {
        val adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(
            GrowthTipVO2.Impl::class.java, GrowthTipVHCreator(
                object : GrowthTipItemInteract{
                    override fun getP_ON_TIP_CLICKED(): String {
                        return ""
                    }

                    override fun onTipClicked(vo: GrowthTipVO2) {
                        // Marks a tip read only the first time, storing it under the same
                        // zone_growth_item_ key the presenter checks when it builds each page, so
                        // the read state comes back on later loads; the web page opens on every
                        // tap.
                        if (!vo.getHasRead()) {
                            vo.setHasRead(true)
                            FunctionLearnedDao.learn("zone_growth_item_${vo.getTipId()}")
                        }
                        WebActivityStarter.zoneGrowthTip(this@ZoneGrowthTipsActivity, vo.getTipId().toString())
                    }


                },buryPointContext)
        )


        binding.run {
            this?.growthTipsRv?.apply {
                // The RecyclerView is given the HeaderFooterAdapter wrapper rather than
                // RvAdapter2, so the load-more footer follows the data rows.
                loadMoreSupport = LoadMoreSupport.attachedTo(this)
                    .withAdapter(HeaderFooterAdapter(adapter)).also { this.adapter = it.adapter }

                layoutManager = LinearLayoutManager(this@ZoneGrowthTipsActivity.context)
                // 屏蔽默认的animator
                itemAnimator = null
                // The divider receives isLoadMorePosition as a per-position test, so it can tell
                // data rows from the positions after them.
                addItemDecoration(Divider.generalRvDividerPlus(this@ZoneGrowthTipsActivity, 1,
                    com.zennerel.emotofine.R.drawable.listview_divider) { position: Int ->
                    isLoadMorePosition(
                        dataSet,
                        position
                    )
                })
                // Links the real data set, which the presenter appends to, to the wrapping adapter
                // that the RecyclerView displays.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMoreSupport!!.adapter)
            }
        }

    }

    /**
     * 是否为数据项之后的位置（加载更多位置）
     */
    private fun isLoadMorePosition(dataSet: PandoraRealRvDataSet<DataSet.Data?>, position: Int): Boolean {
        // With 20 tips loaded, positions 0 to 20 give false and 21 onward give true.
        return position >= 1 + dataSet.count
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        // The presenter calls this only for failures after the first page; the footer keeps the
        // listener, so its retry requests the same page again.
        loadMoreSupport?.showError(listener)
    }

    override fun onLoadSuccess(page: Int, limit: Int, size: Int) {
        // Only the returned size is passed on; page and limit are not used here.
        loadMoreSupport?.let { LoadMoreSupport.loadFinish(it, size, true) }
    }

    override fun setContentViewId(): Int = R.layout.app_activity_zone_growth_tips

    override fun initListener() {
        // Registers only if onDataSetMounted has already created loadMoreSupport; otherwise the
        // null-safe call skips it.
        loadMoreSupport?.setOnLoadMoreListener {
            reloadGrowthList()
        }
    }

    private fun reloadGrowthList() {
        presenter?.fetchGrowthList(zoneId, retryListener)
    }

    override fun onDestroy() {
        // The presenter is torn down before the activity's own onDestroy runs.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper(){
            override fun createContextDataInternal(viewContext: String?): MutableList<Pair<String, String>> {
                // No extra tracking pairs are added for this page.
                return Collections.emptyList()
            }

        }
    }

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext

    }

    companion object {
        const val EXTRA_STR_ZONE_ID= "extra_zone_id"

        /**
         * Starts the activity with the extra that zoneIdLazy reads, then logs a tracking event.
         */
        fun newInstance(context: Context, zoneId: String) {
            Intent(context, ZoneGrowthTipsActivity::class.java)
                .apply { putExtra(EXTRA_STR_ZONE_ID, zoneId) }
                .let { context.startActivity(it) }

            MotorLogManager.track("P_60353")
        }
    }
}
