/*
 * Shows the users who praised an essay, loaded in pages of 20 with a load-more footer. initView
 * creates the presenter, and its constructor calls back onDataSetMounted. There the activity
 * builds the adapter chain (RvAdapter2 inside HeaderFooterAdapter through LoadMoreSupport) and
 * binds the presenter's data set to it. The first page is fetched in onFirstVisible. Load-more and
 * retry both request the current page, and onDataLoaded moves page forward.
 */
package com.ralrarix.motorfans.modules.praise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserItemInteract
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVHCreator
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PraiseListActivity : CommonActivity(), Contract.View {
    override fun getIntentInfo() {
        super.getIntentInfo()
        // Without the extra, the activity finishes and essayId gets an empty string, so the
        // lateinit is still initialized.
        essayId = intent?.getStringExtra(EXTRA_STR_ID) ?: run {
            finish()
            ""
        }
    }

    private lateinit var essayId: String

    /**
     * Next page to request, starting at 1. onDataLoaded sets it to the loaded page plus one, and
     * retryListener.setPage may overwrite it.
     */
    private var page = 1

    private var titleBar: BarStyle4? = null
    private var recyclerView: RecyclerView? = null

    private lateinit var presenter: Contract.Presenter
    private lateinit var rvAdapter2: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>
    private lateinit var loadMoreSupport: LoadMoreSupport

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_praise_list
    }

    override fun initListener() {
        // loadMoreSupport is lateinit and only assigned in onDataSetMounted, so this requires the
        // presenter to exist first.
        loadMoreSupport.setOnLoadMoreListener {
            reloadPraiseList()
        }
    }

    override fun initPresenter() {
        presenter = PraiseListPresenter(this)
    }

    override fun decorRootView(rootView: View?): View {
        val view = super.decorRootView(rootView)
        stateView = StateView.bind(view.findViewById(R.id.state_view_stub))
        return view
    }

    override fun initView() {
        titleBar = findViewById(R.id.praise_list_bar)
        recyclerView = findViewById(R.id.praise_list_rv)

        // Must come after recyclerView is looked up, because the presenter constructor calls
        // onDataSetMounted, which attaches load-more to recyclerView.
        initPresenter()

        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { v ->
            onBackClicked(v)
        }

        titleBar?.setTitle("点赞")

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.addItemDecoration(Divider.generalRvDividerPlus(this, 1, com.zennerel.emotofine.R.drawable.listview_divider, this::shouldSkipDivider))
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter.fetchPraiseList(this.essayId, this.page, this.retryListener)
    }

    override fun onDataLoaded(page: Int, praised: List<AuthorEntity>?) {
        // 20 matches the page size the presenter requests. After page 1 loads, page becomes 2 for
        // the next load-more.
        LoadMoreSupport.loadFinish(loadMoreSupport, praised, 20)
        this.page = page + 1
    }

    override fun onLoadMoreError(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    /**
     * Refetches the current page and passes itself as the listener again, so a repeated failure
     * can be retried again. Exceptions thrown while starting the request are only logged.
     */
    private val retryListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            try {
                presenter.fetchPraiseList(essayId, page, this)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

        override fun setPage(nextPageToLoad: Int) {
            this@PraiseListActivity.page = nextPageToLoad
        }

    }

    private fun reloadPraiseList() {
        try {
            presenter.fetchPraiseList(essayId, page, retryListener)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }


    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        rvAdapter2 = RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>(dataSet)
        dataSet.registerDVRelation(PraisedUserVO2.Impl::class.java, PraisedUserVHCreator(object : PraisedUserItemInteract {
            override fun navigateUser(pos: Int, data: PraisedUserVO2) {
                // A user id that is not a number opens user 0.
                UserBio2Activity.startActivity(context, data.userId().toIntOrNull() ?: 0)
            }
        }))

        // Load-more wraps rvAdapter2 in a HeaderFooterAdapter, and the resulting adapter is both
        // what the list shows and what the data set is bound to, so data changes notify the
        // wrapper.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
        loadMoreSupport = loadMoreSupport.withAdapter(HeaderFooterAdapter(rvAdapter2))
        recyclerView?.adapter = loadMoreSupport.adapter

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, loadMoreSupport.adapter)

    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Always false, so every row gets a divider.
     */
    private fun shouldSkipDivider(i: Int): Boolean {
        return false
    }


    companion object {
        const val EXTRA_STR_ID = "EXTRA_STR_ID"
        fun launch(context: Context, id: String) {
            // An empty id starts nothing.
            id.takeIf { !TextUtils.isEmpty(it) }?.let {
                val intent = Intent(context, PraiseListActivity::class.java)
                intent.putExtra(EXTRA_STR_ID, it)
                context.startActivity(intent)
            }
        }
    }

}
