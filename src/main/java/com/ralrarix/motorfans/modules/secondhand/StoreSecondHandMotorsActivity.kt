package com.ralrarix.motorfans.modules.secondhand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Shows one store's second-hand motorcycles as a paged list. The store id and name come from the
 * launch intent, and the activity finishes when the id is not numeric or the name is empty. The
 * View callbacks divide the work: onDataSetMounted builds the adapter chain and registers the item
 * type, onLoadSuccess advances paging, and onLoadingFailure shows a retry. pageIndex holds the
 * next page to request and is shared by the first fetch, load-more and retry.
 */
class StoreSecondHandMotorsActivity : CommonActivity(), StoreSecondHandMotorsContract.View {
    private var recyclerView: RecyclerView? = null
    private var barStyle: BarStyle4? = null
    private lateinit var presenter: StoreSecondHandMotorsContract.Presenter
    private lateinit var storeId: String
    private var loadMoreSupport: LoadMoreSupport? = null
    private var storeName: String? = null
    private var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    val buryPointContext = BuryPointContextWrapper.createDefault()

    /**
     * Retry re-requests the current pageIndex and passes itself again, so a further failure offers
     * the same retry; setPage lets the caller move pageIndex.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            presenter.fetchSecondHandsMotors(pageIndex, storeId, this)
        }

        override fun setPage(page: Int) {
            pageIndex = page
        }

    }

    /**
     * Starts at 1 and becomes refreshingPage + 1 after each successful load, so once page 1 has
     * loaded the next request is for page 2.
     */
    private var pageIndex = 1

    override fun decorRootView(contentView: View?): View {
        val rootView = super.decorRootView(contentView)
        stateView = StateView.bind(rootView.findViewById(R.id.store_sh_motors_stub))
        return rootView
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        intent?.let {
            storeId = it.getStringExtra(EXTRA_STORE_ID_KEY) ?: ""

            storeName = it.getStringExtra(EXTRA_STORE_NAME_KEY)
        }

        // A missing id becomes "" and, like "12a", fails toIntOrNull, so the screen closes.
        if (storeId.toIntOrNull() == null || storeName.isNullOrEmpty()) {
            finish()
        }

    }

    override fun initListener() {
        initPresenter()

        // The listener is registered only if loadMoreSupport already exists; loadMoreSupport is
        // created in onDataSetMounted.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter.fetchSecondHandsMotors(this.pageIndex, storeId, retryClickListener)
        }
    }

    override fun initPresenter() {
        presenter = StoreSecondHandMotorsPresenter(this)
        presenter.fetchSecondHandsMotors(this.pageIndex, storeId, retryClickListener)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.store_sh_motors_rv)
        barStyle = findViewById(R.id.store_sh_motors_bar)
        barStyle?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { v -> onBackPressed() }
        barStyle?.setTitle(storeName)
        // The predicate is true for positions at or beyond the data count, which covers the footer
        // rows added by HeaderFooterAdapter; while dataSet is still null, every position counts.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(this, 1) { position ->
            position >= (dataSet?.count ?: 0)
        })
    }

    override fun initData(arguments: Bundle?) {

    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        this.loadMoreSupport?.showError(listener)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_store_second_hand_motors
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = dataSet

        // Adapters nest as RvAdapter2 inside HeaderFooterAdapter inside LoadMoreSupport, and the
        // RecyclerView gets the outermost one.
        val adapter = RvAdapter2(dataSet)
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))

        recyclerView?.let {
            it.adapter = loadMoreSupport?.adapter
            it.layoutManager = LinearLayoutManager(this)
        }

        // Connects realDataSet to the inner RvAdapter2, not to the wrapper adapters.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        // The flag picks which item class gets a view holder creator: RecommendUsedMotorVO2.Impl,
        // which also receives the tracking context, when it is set, and SecondHandMotorVO2.Impl
        // otherwise.
        if (StoreSecondHandMotorsContract.Companion.useNewApi) {
            dataSet.registerDVRelation(
                    RecommendUsedMotorVO2.Impl::class.java,
                    RecommendUsedMotorVHCreator(object : RecommendUsedMotorItemInteract {
                        override fun navigate2Detail(position: Int, vo: RecommendUsedMotorVO2) {
                            DefaultUriRequest(this@StoreSecondHandMotorsActivity, "/used-car-detail")
                                    .putExtra("id", vo.id)
                                    .start()
                        }

                    }, buryPointContext)

            )
        } else {

            dataSet.registerDVRelation(SecondHandMotorVO2.Impl::class.java,
                    SecondHandMotorVHCreator(object : SecondHandMotorItemInteract {
                        override fun navigate2SecondHandMotor(position: Int, vo: SecondHandMotorVO2) {
                            // A tracking event carrying the item id is logged before navigation,
                            // and nothing navigates when context is null.
                            MotorLogManager.track("A_40071001367", Pair("id", vo.id()))
                            context?.let {
                                DefaultUriRequest(it, "/used-car-detail")
                                        .putExtra("id", vo.id())
                                        .start()
                            }
                        }

                    }))
        }


    }

    override fun onLoadSuccess(refreshingPage: Int, dataSize: Int, total: Int) {
        pageIndex = refreshingPage + 1
        LoadMoreSupport.loadFinish(loadMoreSupport, total, dataSize, true)
    }

    companion object {
        const val EXTRA_STORE_ID_KEY = "EXTRA_STR_STORE_ID"
        const val EXTRA_STORE_NAME_KEY = "EXTRA_STR_STORE_NAME"

        /**
         * getIntentInfo reads both extras back under the same keys; storeId must parse as an Int
         * and storeName must be non-empty, or the screen finishes at once.
         */
        fun launch(context: Context, storeId: String, storeName: String) {
            val intent = Intent(context, StoreSecondHandMotorsActivity::class.java)

            intent.putExtra(EXTRA_STORE_ID_KEY, storeId)
            intent.putExtra(EXTRA_STORE_NAME_KEY, storeName)

            context.startActivity(intent)
        }


    }
}
