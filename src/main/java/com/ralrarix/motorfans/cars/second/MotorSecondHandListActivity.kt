/*
 * Lists used motors for a search model passed in the launch intent, with paging and a floating
 * button leading to the used-motor index. The presenter is built in initView from that model and
 * owns a data set. That data set reaches the screen through onDataSourceMounted, where each item
 * type is mapped to its view holder creator and the RecyclerView gets a load-more wrapper.
 * Reaching the end of the list asks the presenter for the next page, and it reports back through
 * onLoadSuccess, onLoadingFailure and hideFloatActionBar. Tracked events on the page carry the
 * model's goodId as goodsid.
 */
package com.ralrarix.motorfans.cars.second

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorItemInteract
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorVHCreator
import com.ralrarix.motorfans.cars.second.vh.NonUsedMotorVO2
import com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVHCreator
import com.ralrarix.motorfans.cars.second.vh.RecommendHeaderVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.ActivitySecondMotorListBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexActivity
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import com.milero.log.time.TimeDataManager

import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_ERSC0393")
class MotorSecondHandListActivity : DataBindingActivity<ActivitySecondMotorListBinding>(), MotorSecondHandListContract.View {
    private var presenter: MotorSecondHandListContract.Presenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Read on first use, from initPresenter or the tracking context. If the extra is absent or of
     * another type, a toast is shown and finish() is called. An empty model is still returned, so
     * callers always get a non-null value.
     */
    private val searchModelLazy: Lazy<UsedMotorSearchModel> = lazy {
        return@lazy if (intent.getSerializableExtra(EXTRA_SERI_MODEL) is UsedMotorSearchModel) {
            intent.getSerializableExtra(EXTRA_SERI_MODEL) as UsedMotorSearchModel
        } else {
            UsedMotorSearchModel().apply {
                CenterToast.showToast("缺少参数")
                finish()
            }
        }
    }
    /**
     * A missing title falls back to an empty string for the toolbar.
     */
    private val titleLazy: Lazy<String> = lazy {
        return@lazy intent.getStringExtra(EXTRA_STR_TITLE) ?: ""
    }


    override fun decorRootView(rootView: View): View {
        val decored = super.decorRootView(rootView)
        // Binds the inherited stateView to the stub inside the decorated root before that root is
        // returned.
        stateView = StateView.bind(decored.findViewById<ViewGroup>(R.id.state_view_stub))
        return decored
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }


    override fun initData(bundle: Bundle?) {
    }

    override fun initListener() {
        // loadMoreSupport is only created in onDataSourceMounted; if that has not run yet, this
        // call is skipped and no load-more listener is attached.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchSecondHandMotors()
        }

        binding?.fab?.setOnClickListener {
            this.buryPointContext.track("A_ERSC0393002279")
            UsedMotorIndexActivity.newInstance(this)
        }
    }

    override fun initView() {
        binding?.toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            this.onBackPressed()
        }
        binding?.toolBar?.setTitle(titleLazy.value)
        binding?.toolBar?.hideDivider()

        // The presenter needs the search model, so searchModelLazy is resolved here unless the
        // tracking context already did so.
        initPresenter()

        //打点-性能
        TimeDataManager.getInstance().setTimePointData(this, "P_ERSC0393")
    }

    /**
     * Each registration ties a data class to the creator that builds its view holder, so items of
     * these four types can all be rendered from the one data set.
     */
    override fun onDataSourceMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            RecommendUsedMotorVO2.Impl2::class.java,
            RecommendUsedMotorVHCreator(object : RecommendUsedMotorItemInteract {
                override fun navigate2Detail(adapterPos: Int, entity: RecommendUsedMotorVO2) {
                    // The alias of the sub-adapter holding the clicked position is compared with
                    // the presenter's two group names to pick one of two tracking events. Any
                    // other alias, or a null presenter, logs nothing, and the navigation below
                    // happens in every case.
                    dataSet.retrieveAdapterByDataIndex(adapterPos)?.alias?.let {
                        when (it) {
                            presenter?.group_conclude -> {
                                this@MotorSecondHandListActivity.buryPointContext
                                    .track("A_ERSC0393002276", Pair("id", entity.id))
                            }
                            presenter?.group_exclude -> {
                                this@MotorSecondHandListActivity.buryPointContext
                                    .track("A_ERSC0393002277", Pair("id", entity.id))
                            }
                        }
                    }

                    // Opens the detail route with the item's id as an extra.
                    val createWithScheme =
                        DefaultUriRequest(this@MotorSecondHandListActivity.context, "/used-car-detail")
                            .putExtra("id", entity.id)
                    createWithScheme.start()
                }
            }, buryPointContext))
        dataSet.registerDVRelation(
            NonUsedMotorVO2.Impl::class.java,
            NonUsedMotorVHCreator(object : NonUsedMotorItemInteract {
                override fun onFindMoreUsedMotorClicked() {
                    this@MotorSecondHandListActivity.buryPointContext.track("A_ERSC0393002278")
                    UsedMotorIndexActivity.newInstance(this@MotorSecondHandListActivity)
                }
            }, buryPointContext))
        dataSet.registerDVRelation(
            RecommendHeaderVO2.Impl::class.java,
            RecommendHeaderVHCreator(null, buryPointContext)
        )
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator()
        )

        binding?.rvContent?.let {
            // RvAdapter2 is wrapped in a HeaderFooterAdapter so the load-more support can add its
            // footer. That wrapper, not rvAdapter, is linked to the data set and set on the
            // RecyclerView.
            val rvAdapter = RvAdapter2(dataSet)
            loadMoreSupport = LoadMoreSupport.attachedTo(it, true)
                .withAdapter(HeaderFooterAdapter(rvAdapter))

            loadMoreSupport?.adapter?.let { adapter ->
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                it.adapter = adapter
            }

            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                Divider.space(0)
                    .setPadding(it, 15.toPx(it), 15.toPx(it), 0, 0)
            )
            // The lambda decides per index whether a divider is drawn. With recommended items at 3
            // and 4 and a header at 5, index 3 returns false (no divider), while index 4 returns
            // true because its next neighbour is not recommended.
            it.addItemDecoration(
                Divider.generalRvDividerPlus(
                    it.context, 1, com.zennerel.emotofine.R.drawable.listview_divider
                ) { index ->
                    // no divider between two adjacent recommended items
                    dataSet.getDataByIndex(index) !is RecommendUsedMotorVO2 || dataSet.getDataByIndex(
                        index + 1
                    ) !is RecommendUsedMotorVO2
                })
        }
    }

    /**
     * The footer's loading state is ended after each successful page, before the empty-page check.
     */
    override fun onLoadSuccess(page: Int, pageSize: Int, count: Int) {
        loadMoreSupport?.endLoadMore()
        if (count == 0) {
            loadMoreSupport?.setNoMore(false)
        }
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
        // The given retry listener is handed to the footer's error display.
        loadMoreSupport?.showError(retryClickListener)
    }

    override fun hideFloatActionBar() {
        binding?.fab?.gone()
    }


    private fun getSearchModel(): UsedMotorSearchModel {
        return searchModelLazy.value
    }

    override fun bindBuryPointContext() {
        binding?.bp = this.buryPointContext
    }

    /**
     * Each call builds a one-entry list pairing goodsid with the search model's goodId as text,
     * which resolves searchModelLazy on its first use.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pagePoint: String?): MutableList<Pair<String, String>> {
                return arrayListOf(Pair("goodsid", getSearchModel().goodId.toString()))
            }

        }
    }


    override fun setContentViewId(): Int {
        return R.layout.activity_second_motor_list
    }

    override fun initPresenter() {
        presenter = MotorSecondHandListPresenter(this, getSearchModel())
    }



    companion object {
        const val EXTRA_SERI_MODEL: String = "ext_seri_model"
        const val EXTRA_STR_TITLE: String = "ext_str_title"

        /**
         * The model is read back by searchModelLazy and the title by titleLazy; without the model,
         * the opened screen shows a toast and finishes.
         */
        fun actionStart(context: Context, title: String, model: UsedMotorSearchModel) {
            val intent = Intent(context, MotorSecondHandListActivity::class.java)
            intent.putExtra(EXTRA_SERI_MODEL, model)
            intent.putExtra(EXTRA_STR_TITLE, title)
            context.startActivity(intent)
        }
    }
}
