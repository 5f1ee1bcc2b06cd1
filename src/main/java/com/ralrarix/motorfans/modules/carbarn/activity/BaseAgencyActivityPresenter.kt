/*
 * Presenter for a paged RecyclerView list of agency activity items that can be selected and
 * deleted. initRecyclerView must run first: it calls initDataSet to build the data set and
 * adapter, wraps them in a load-more helper, and routes scroll-end events into requestList.
 * Results are fed back through onRequestSuccess and onRequestFailed, which use mPage to tell a
 * first-page load from a load-more. Selection state lives in onSelect and selectedPos, which are
 * shared with the view-holder creator and reported through onSelectedChanged.
 */
package com.ralrarix.motorfans.modules.carbarn.activity

import android.app.Activity
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VH2Creator
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.collect.CollectionsWebApi
import com.ralrarix.motorfans.util.Check
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Subclasses supply initBuryPoint and override requestList; the base requestList only shows the
 * loading view on the first page.
 */
abstract class BaseAgencyActivityPresenter(view: AgencyActivityContract.IView) : BasePresenter<AgencyActivityContract.IView?>(view) {

    var mLoadMoreSupport: LoadMoreSupport? = null
    var mDataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    private var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    /**
     * Dereferenced with !! on every item click, so initBuryPoint must assign it.
     */
    var mBuryPoint: BuryPoint? = null

    init {
        // Runs during base-class construction, before any subclass property initializers have run.
        initBuryPoint()
    }


    /**
     * Sends value as its toString to deleteCollection. A loading dialog is shown on start and
     * dismissed on failure or success, and success calls the view's onDeleteSuccess without an id.
     * The subscriber is handed to addDisposable.
     */
    fun deletePost(type: String, value: ApiParam.MultiValue) {

        val subscribeWith: CommonRetrofitSubscriber<Any> = CollectionsWebApi.Factory.getInstance().deleteCollection(type, value.toString()).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<Any>() {
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissLoadingDialog()
            }

            override fun onStart() {
                super.onStart()
                view?.showLoadingDialog("")
            }

            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                view?.let {
                    it.dismissLoadingDialog()
                    it.onDeleteSuccess()
                    CenterToast.showToast("操作成功")
                }
            }
        })
        addDisposable(subscribeWith)
    }

    open fun deleteItem(value: String?) {
    }

    /**
     * Next page to request: it starts at 1 and advances only after a non-empty page arrives.
     */
    var mPage = 1

    val onSelect = MutableLiveData<Boolean>(false)
    /**
     * Holds adapter positions of selected rows; onSelectedChanged receives this same set instance.
     */
    val selectedPos = HashSet<Int>()
    var onSelectedChanged: ((HashSet<Int>) -> Unit)? = null

    fun initDataSet() {
        val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
        this.mDataSet = dataSet
        val myInteract = object : AgencyActivity2ItemInteract {
            override fun onItemClicked(vo: AgencyActivity2VO2) {
                val bean: AgencyActivityVO2Impl = vo.bean
                // Throws if mBuryPoint was never set.
                MotorLogManager.track(mBuryPoint!!.mItemClick, Pair.create("id", bean.id))
                MotorLogManager.track("A_50120002904", Pair.create("activity_id", bean.id))
                if (view == null) return
                val context = view!!.attachedContext ?: return
                // Items whose activityClass is "7" also pass shopId to the starter.
                if (bean.activityClass == "7") {
                    WebActivityStarter.startAgencyActivity(context,bean.id,bean.shopId)
                } else {
                    WebActivityStarter.startAgencyActivity(context, bean.id)
                }
            }
        }
        val buryPointWrapper = BuryPointContextWrapper.createDefault()
        val activity = view?.attachedContext
        // A null view also reaches this throw, because null is not an AppCompatActivity.
        if (activity !is AppCompatActivity) throw java.lang.RuntimeException("mContext is not AppCompatActivity")
        // The first lambda tells a view holder whether its position is selected. The second adds
        // or removes the position and then notifies onSelectedChanged.
        dataSet.registerDVRelation(AgencyActivity2VO2.Impl::class.java, AgencyActivity2VH2Creator(
            myInteract, buryPointWrapper,activity,onSelect,{pos ->selectedPos.contains(pos) }
            ,{pos, isSelected ->
                if (isSelected){
                    selectedPos.add(pos)
                }else{
                    selectedPos.remove(pos)
                }
                onSelectedChanged?.invoke(selectedPos)
        }))
        this.adapter = RvAdapter2(this.mDataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this.adapter!!)
    }

    fun initRecyclerView(rvList: RecyclerView?) {
        // Returning here leaves mDataSet and mLoadMoreSupport null, and later calls dereference
        // them with !!.
        if (view == null || view!!.attachedContext == null) return
        this.initDataSet()
        val linearLayoutManager = LinearLayoutManager(view!!.attachedContext)
        // The HeaderFooterAdapter wrapper gives the load-more helper footer rows beyond the data
        // items.
        this.mLoadMoreSupport = LoadMoreSupport.attachedTo(rvList).withAdapter(HeaderFooterAdapter<RecyclerView.ViewHolder>(this.adapter!!))
        rvList?.layoutManager = linearLayoutManager
        rvList?.adapter = mLoadMoreSupport?.adapter
        // Rows at or past the data count are footer rows. With 10 items, position 10 is beyond the
        // data set.
        rvList?.addItemDecoration(Divider.generalRvDividerPlus(view!!.attachedContext, 1, R.drawable.listview_divider) { pos -> isBeyondDataSet(pos) })
        this.mLoadMoreSupport?.setOnLoadMoreListener { loadNextPage() }
    }

    private fun isBeyondDataSet(pos: Int): Boolean {
        return pos >= mDataSet!!.count
    }

    /**
     * loadNextPage, retryFirstPage and retryLoadMore all call requestList; the current mPage alone
     * decides which page is fetched.
     */
    private fun loadNextPage() {
        this.requestList()
    }

    private fun retryFirstPage() {
        this.requestList()
    }

    private fun retryLoadMore() {
        this.requestList()
    }

    open fun requestList() {
        if (this.mPage == 1) {
            view!!.showLoadingView()
        }
    }

    /**
     * Example: on page 1, 20 items clear the old data, are added, and set mPage to 2. If page 2
     * then comes back empty, setNoMore is called and mPage stays 2. An empty first page shows the
     * empty view instead.
     */
    fun onRequestSuccess(data: List<DataSet.Data>?) {
        if (this.view == null) return
        this.view!!.dismissStateView()
        if (Check.isListNullOrEmpty(data)) {
            if (this.mPage == 1) {
                this.view!!.showEmptyView()
            } else {
                this.mLoadMoreSupport!!.setNoMore()
            }
        } else {
            if (this.mPage == 1) mDataSet?.clearAllData()
            this.mDataSet!!.addAll(data)
            this.mLoadMoreSupport!!.endLoadMore()
            ++this.mPage
        }
    }

    /**
     * A first-page failure shows a full error view with retry. Later failures show the retry
     * inside the load-more footer, so already loaded items stay visible.
     */
    fun onRequestFailed(e: RetrofitException) {
        if (this.view == null) return
        this.view!!.dismissStateView()
        if (this.mPage == 1) {
            this.view!!.showErrorView(e.msg) {
                retryFirstPage()
            }
        } else {
            this.mLoadMoreSupport!!.showError {
                retryLoadMore()
            }
        }
    }

    fun onTokenError() {
        if (view != null) {
            // Finishes the hosting activity, if one can be resolved from the view's context.
            val activityContext: Activity? = ApplicationContext.getActivityContext(view!!.attachedContext)
            activityContext?.finish()
        }
    }

    /**
     * Removes every AgencyActivityVO2Impl whose id matches, inside one transaction. The count is
     * re-read on each pass because it shrinks as items are removed.
     */
    fun onDeleteSuccess(id: String) {
        if (this.mDataSet!!.count <= 0) {
            return
        }

        this.mDataSet!!.startTransaction()
        var i = 0

        while (true) {
            if (i >= this.mDataSet!!.count) {
                this.mDataSet!!.endTransaction()
                // Shows the empty view once the removals leave no items.
                if (this.mDataSet!!.count <= 0 && view != null) {
                    view!!.showEmptyView()
                }
                return
            }
            val data: DataSet.Data? = this.mDataSet!!.getDataByIndex(i)
            if (data != null && data is AgencyActivityVO2Impl && data.id == id) {
                this.mDataSet!!.removeAtPos(i)
                // Undoes the coming ++i so the item that shifted into index i is checked next.
                // Example: with [A,B,B,C] and id B, both B items are removed.
                --i
            }
            ++i
        }
    }

    /**
     * Must assign mBuryPoint.
     */
    abstract fun initBuryPoint()

    class BuryPoint {
        // Event key tracked with the item id on each item click.
        var mItemClick: String? = null
    }
}
