/*
 * Shows a list of account records in a RecyclerView, asking a MallAccountPresenter for data and
 * appending whatever it returns. The presenter answers through displayMallAccountList or
 * displayCreatorAccountList, which wrap each entity in the matching MallAccountItemVO2
 * implementation and add it to dataSet. dataSet is bound to the adapter chain built in initView,
 * so additions appear in the list. A load-more request triggers another fetch with the same empty
 * argument.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.CreatorAccountItemEntity
import com.ralrarix.motorfans.entity.mall.MallAccountItemEntity
import com.ralrarix.motorfans.modules.global.Divider

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_SC0453")
class MallAccountListActivity :CommonActivity(),MallAccountContract.View{

    var recyclerView: RecyclerView?= null
    private var loadMore: LoadMoreSupport?=null

    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }
    var presenter:MallAccountPresenter?=null
    private var contentLayout: FrameLayout?= null
    /**
     * Built on first access; this one data set backs every adapter layer created in initView.
     */
    val dataSet: PandoraRealRvDataSet<MallAccountItemVO2> by lazy {
        PandoraRealRvDataSet<MallAccountItemVO2>(Pandora.real())
    }


    override fun haveNextPage(nextPage: Int, hasNext: Boolean) {
    }

    /**
     * Rows are appended inside a transaction and nothing is cleared first, so each call adds to
     * the rows already shown; nextPage is not used.
     */
    override fun displayMallAccountList(data: List<MallAccountItemEntity>, nextPage: Int) {
        dataSet.startTransaction()
        data.forEach { dataSet.add(MallAccountItemVO2.Impl(it)) }
        dataSet.endTransaction()
    }

    override fun displayCreatorAccountList(data: List<CreatorAccountItemEntity.CreatorItem>, nextPage: Int) {
        dataSet.startTransaction()
        data.forEach { dataSet.add(MallAccountItemVO2.Impl2(it)) }
        dataSet.endTransaction()
    }

    override fun error(type: Int) {

    }

    /**
     * Shows the loading state and requests the list; while presenter is still null the request is
     * skipped.
     */
    override fun initData(bundle: Bundle?) {
        showLoadingView()
        presenter?.fetchMallAccountList("")
    }

    override fun initListener() {
        loadMore?.setOnLoadMoreListener {
            refreshData()
        }
    }

    override fun initView() {
        recyclerView = findViewById(R.id.vRecyclerView)
        contentLayout = findViewById(R.id.vContentFL)
        initPresenter()
        stateView = StateView.bind(contentLayout!!)
        // Both item classes are mapped to the same view holder creator type with an empty
        // interaction callback.
        dataSet.registerDVRelation(MallAccountItemVO2.Impl::class.java, MallAccountItemVHCreator(object : MallAccountItemVHCreator.ItemInteract {}))
        dataSet.registerDVRelation(MallAccountItemVO2.Impl2::class.java, MallAccountItemVHCreator(object : MallAccountItemVHCreator.ItemInteract {}))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // With no item animator, changes to the list appear without animation.
        recyclerView?.itemAnimator = null
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position -> isLastPosition(position) })
        val rvAdapter2 = RvAdapter2(dataSet)
        // RvAdapter2 reads dataSet, HeaderFooterAdapter wraps it, and LoadMoreSupport attaches to
        // the RecyclerView with that wrapper; its outer adapter is then used both for Pandora's
        // change binding and as the RecyclerView adapter, so both refer to the same adapter.
        val loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter2))
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), loadMoreSupport.adapter)
        recyclerView?.adapter = loadMoreSupport.adapter
        // initListener registers on this field and does nothing while it is still null, so the
        // listener is set only if it runs after this assignment.
        loadMore = loadMoreSupport
    }

    private fun refreshData(){
        presenter?.fetchMallAccountList("")
    }

    /**
     * Compares against the item count, so with three rows at positions 0 to 2 it is true for
     * position 3, the first position after the items.
     */
    private fun isLastPosition(position:Int):Boolean{
        return position == dataSet.count
    }

    override fun initPresenter() {
        presenter = MallAccountPresenter(this)
    }

    override fun setContentViewId(): Int  = R.layout.activity_mall_account_list


    companion object {
        /**
         * A null context starts nothing.
         */
        fun actionStart(context: Context?){
            context?.let {
                val intent = Intent(context, MallAccountListActivity::class.java)
                context.startActivity(intent)
            }

        }
    }

}
