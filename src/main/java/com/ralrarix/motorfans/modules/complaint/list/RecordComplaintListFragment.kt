/*
 * Shows a user's published complaint records as a list inside a host that implements
 * Contract.Parent, and supports a manage mode for selecting and deleting entries.
 * ComplaintListPresenter owns the paged data set (mDataSet) and the page counter.
 * mountDataResource wires that data set to the RecyclerView, the load-more footer and a
 * PublishFeedDvPresenter, which holds the selection. The parent is kept in sync about whether
 * management is possible and whether deletion is active. Selected positions, stored in
 * feedDvPresenter, and mDataSet are shared by select-all, delete and mode switching, and a
 * PostComplaintSuccessEvent restarts loading from page 1.
 */
package com.ralrarix.motorfans.modules.complaint.list

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintSuccessEvent
import com.ralrarix.motorfans.modules.feed.PublishFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedMomentChunkStyleHandlerFactory
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mine.record.Contract
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 投诉内容公示列表
 */
class RecordComplaintListFragment: CommonFragment() , ComplaintListContract.View , Contract.Son {
    /**
     * Looked up by the id container in mountDataResource and null until then, so initListener only
     * sets a refresh listener if mounting already ran.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var presenter: ComplaintListContract.Presenter? = null
    /**
     * Assigned only in mountDataResource when recycler_view is found; initListener, resetLoadMore,
     * onLoadMoreEnd and the mode switches throw UninitializedPropertyAccessException if they run
     * before that.
     */
    private lateinit var loadMoreSupport : LoadMoreSupport
    /**
     * Set only when the hosting context implements Contract.Parent; otherwise every parent
     * callback below is skipped by the safe calls.
     */
    private var parent : Contract.Parent? = null
    /**
     * Holds selectedPos and the onSelect flag used by manage mode, select-all and delete.
     */
    private var feedDvPresenter: PublishFeedDvPresenter? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Contract.Parent){
            parent = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object{
        fun newInstance(): RecordComplaintListFragment {
            return RecordComplaintListFragment()
        }
    }

    override fun initData() {

    }

    override fun setContentViewId(): Int {
        return R.layout.hm_base_fragment_recyclerview
    }

    override fun initPresenter() {
        this.presenter = ComplaintListPresenter(this)
    }

    override fun initView() {
        initPresenter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishSuccess(event: PostComplaintSuccessEvent){
        // The refresh is held until the fragment is resumed, then delayed a further 1500 ms, and
        // restarts from page 1 instead of appending.
        lifecycleScope.launchWhenResumed {
            rootView?.postDelayed(
                {
                    presenter?.disposeAllApiRequest()
                    presenter?.mPage = 1
                    presenter?.getComplaintList()
                },1500
            )
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first page is requested only when the fragment first becomes visible.
        presenter?.getComplaintList()
        if (parent != null) {
            parent?.attachSon(this)
            try {
                // The elvis result is compared, so a null or empty data set gives false and three
                // items give true.
                parent?.setManagerEnable(presenter?.mDataSet?.count ?: 0 > 0)
                parent?.setPublishIconDisplay(false, com.zennerel.emotofine.R.drawable.fabukoubei)
            } catch (e: java.lang.Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        parent?.run {
            // The parent is first reset to a disabled state, then this fragment is reattached and
            // management is recomputed from the current count.
            setPublishIconDisplay(false, com.zennerel.emotofine.R.drawable.fabukoubei)
            setManagerEnable(false)
        }
        parent?.apply {
            attachSon(this@RecordComplaintListFragment)
            try {
                this.setManagerEnable(this@RecordComplaintListFragment.presenter?.mDataSet?.count?:0>0)


                setPublishIconDisplay(false, com.zennerel.emotofine.R.drawable.fabukoubei)
            }catch (e: java.lang.Exception){
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun decorRootView(rootView: View?): View? {
        val view = super.decorRootView(rootView)
        // Binds the state view to the vContainerFL frame, so state screens appear inside that
        // container.
        view?.findViewById<FrameLayout>(R.id.vContainerFL)?.let {
            stateView = StateView.bind(it)
        }
        return view
    }

    override fun onDeleteSuccess() {

    }

    override fun onLoadMoreEnd(isNoData: Boolean, isLoadSucc: Boolean) {
        // The footer ends with the success flag, and the no-more state is updated only when
        // isNoData is false.
        loadMoreSupport.endLoadMore(isLoadSucc)
        if (!isNoData) {
            loadMoreSupport.setNoMore(isLoadSucc)
        }
    }

    override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {
        loadMoreSupport.showError(listener)
    }

    override fun getPtrView(): SwipeRefreshLayout? {
        return  swipeRefreshLayout
    }

    override fun getCount(): Int {
        return presenter?.mDataSet?.count?:0
    }

    override fun resetLoadMore() {
        loadMoreSupport.reset()
    }

    override fun displayData(mDataSet: PandoraRealRvDataSet<DataSet.Data?>) {
        try {
            // Its only effect is to keep the parent's management switch in line with the item
            // count.
            parent?.setManagerEnable(mDataSet.count > 0)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }


    override fun mountDataResource(realData: PandoraRealRvDataSet<DataSet.Data?>) {
        feedDvPresenter = PublishFeedDvPresenter(
                attachedContext,
                object : BuryPointContextWrapper() {
                    // Only the item key is remapped, to a single normal bury point; empty and
                    // other keys fall back to the base mapping.
                    override fun transferKeyInternal(originKey: String): Set<BuryPoint> {
                        if (TextUtils.isEmpty(originKey)) {
                            return super.transferKeyInternal(originKey)
                        }
                        return when(originKey) {
                            "index_feed_item_key" -> {
                                setOf(
                                    BuryPointFactory.normal("A_50310003120"))
                            }
                            else -> {
                                super.transferKeyInternal(originKey)
                            }
                        }
                    }
                    override fun createContextDataInternal(pointKey: String): List<Pair<String, String>>? {
                        // Returning null adds no extra context data to the points.
                        return null
                    }
                },
                childFragmentManager,
                12
        )
        feedDvPresenter?.momentStyle = FeedMomentChunkStyleHandlerFactory.getComplaintStyle()
        feedDvPresenter?.fromWhere = "1"

        // After each selection change, the parent shows all-selected when the selected size equals
        // the item count (5 of 5), and delete is active for any non-empty selection.
        feedDvPresenter?.onSelectedChanged = {
            parent?.apply {
                this.notifySelectedAll(it.size == this@RecordComplaintListFragment.presenter?.mDataSet?.count)
                this.setDeleteActive(it.isNotEmpty())
            }
        }
        feedDvPresenter?.bindDVRelation(realData)

        val rv = rootView?.findViewById<RecyclerView>(R.id.recycler_view)
        if (rv != null) {
            val adapter2 = RvAdapter2(realData)
            // The adapter is wrapped in HeaderFooterAdapter so LoadMoreSupport can append its
            // footer. The RecyclerView receives the wrapped adapter, while Pandora forwards data
            // set changes to adapter2.
            loadMoreSupport = LoadMoreSupport.attachedTo(rv)
                .withAdapter(HeaderFooterAdapter(adapter2))
            Pandora.bind2RecyclerViewAdapter(
                realData.dataSet, adapter2
            )
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = loadMoreSupport.adapter
            rv.addItemDecoration(Divider.generalRvDividerM14(context, 1) { false })
        }
        swipeRefreshLayout = rootView?.findViewById(R.id.container)

    }

    override fun initListener() {
        // Every load-more trigger asks the presenter for the list again.
        loadMoreSupport.setOnLoadMoreListener {
            presenter?.getComplaintList()
        }
        swipeRefreshLayout?.setOnRefreshListener {
            reloadWithLoading()
        }
    }

    override fun onLeaveManageMode() {
        // Leaving manage mode turns refresh and load-more back on, clears the selection and
        // notifies the data set so items redraw without selection marks.
        swipeRefreshLayout?.isEnabled = true
        loadMoreSupport.enable(true)
        feedDvPresenter?.onSelect?.postValue(false)
        feedDvPresenter?.selectedPos?.clear()
        presenter?.mDataSet?.notifyChanged()
    }

    override fun isManageMode(): Boolean {
        return  feedDvPresenter?.onSelect?.value?:false
    }

    override fun onManageMode() {
        // Refresh and load-more are off while managing, so the data set is not reloaded under the
        // selected positions.
        swipeRefreshLayout?.isEnabled = false
        loadMoreSupport.enable(false)
        feedDvPresenter!!.onSelect.postValue(true)

    }

    override fun deleteSelected() {
        // With no context no dialog can be built, so the elvis branch deletes at once without
        // confirmation.
        context?.let {
            CommonDialog.newBuilder(it)
                .content("是否确认删除")
                .negative("否") { _, _ -> }
                .positive(
                    "是",
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            invokeDelete()
                        }
                    })
                .build()
                .showDialog()
        }?: invokeDelete()

    }

    override fun selectAll(isSelectAll: Boolean) {
        val selectedPos:MutableSet<Int>?  = feedDvPresenter?.selectedPos
        if (isSelectAll) {
            // Adds every index below the count, so four items give {0, 1, 2, 3}.
            for (i in 0 until presenter?.mDataSet?.count!!) {
                selectedPos?.add(i)
            }
        } else {
            selectedPos?.clear()
        }
        presenter?.mDataSet?.notifyChanged()
        parent?.setDeleteActive(selectedPos!!.isNotEmpty())
    }

    private fun invokeDelete() {
        val selectedPos = feedDvPresenter!!.selectedPos
        // Collected ids are joined with commas for the delete request.
        val ids = ApiParam.MultiValue(",")
        val dataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)
                ids.addValue(bean.id)
            }
        }
        val visitor =
            DeleteVisitor(dataVisitor, FeedChunkVO::class.java)
        // Each selected position is visited to collect its IndexDTO id into ids before any item is
        // removed, because removal shifts positions.
        for (integer in selectedPos) {
            presenter?.mDataSet?.dataSet?.accept(integer, visitor) as FeedChunkVO?
        }

        // 移除数据 本地
        val posList: List<Int> =
            ArrayList<Int>(selectedPos)
        // The selection is copied to a list and walked from its last entry to its first while
        // items are removed.
        var i = posList.size - 1
        while (i >= 0) {
            presenter?.mDataSet?.dataSet?.removeAtPos(posList[i])
            i--
        }
        feedDvPresenter?.selectedPos?.clear()
        if (presenter?.mDataSet?.dataSet?.dataCount == 0) {  //数据源 若是一条都没了，返回正常态
            parent?.back2NormalState()
        }
        presenter?.mDataSet?.notifyChanged()
        // The server delete is sent after the local removal, using the ids gathered earlier.
        presenter?.deletePost(ids)
    }


    private fun reloadWithLoading(){
        // Shows the loading view, then posts the reload to run 1 ms later. It drops pending
        // requests, resets the page to 1 and the load-more footer, and fetches the list again.
        showLoadingView()
        rootView?.postDelayed(
            {
                try {
                    presenter?.apply {
                        disposeAllApiRequest()
                        mPage = 1
                        loadMoreSupport.reset()
                        getComplaintList()
                    }

                }catch (e: Exception){
                    L.e(e)
                }
            },1
        )
    }
}
