/*
 * Shows the user's own comments in a RecyclerView with pull-to-refresh, paged load-more and a
 * manage mode for deleting several comments at once. MineCommentListPresenter owns the data set
 * (mDataSet) and calls back into the view methods here (mountDataResource, displayData,
 * refreshFinish, the load-more callbacks). The host activity, when it implements Contract.Parent,
 * learns the selection and delete-button state and whether managing is possible. It then drives
 * manage mode through onManageMode, onLeaveManageMode, selectAll and deleteSelected. Selection is
 * kept as data-set positions in selectedPos, which the view holder creator reads and updates
 * through its checkSelected and onSelectChanged lambdas.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreLayout
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.praise.FeedChunkVO
import com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentItemInteract
import com.ralrarix.motorfans.modules.mine.comment.MineArticleCommentVO2
import com.ralrarix.motorfans.modules.mine.comment.MineCommentListContract
import com.ralrarix.motorfans.modules.mine.comment.MineCommentListPresenter
import com.ralrarix.motorfans.modules.mine.comment.SelectMineArticleCommentVHCreator
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity
import com.zennerel.emotofine.R as EmotoR

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Besides the presenter's view contract, implements Contract.Son so the parent can switch manage
 * mode, select all and delete.
 */
class  RecordCommentListFragment : CommonFragment(), MineCommentListContract.View, Contract.Son {
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Created in initPresenter, which initView calls; until then every access goes through safe
     * calls and does nothing.
     */
    private var presenter: MineCommentListContract.Presenter? = null

    /**
     * Assigned in mountDataResource, so initListener only sets the load-more listener if
     * mountDataResource has already run.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Stays null unless the context given to onAttach implements Contract.Parent; every parent
     * notification is then skipped.
     */
    private var parent: Contract.Parent? = null

    /**
     * Starts false and is changed with postValue, so isManageMode can still read the old value
     * right after a switch.
     */
    private val manageMode = MutableLiveData<Boolean>(false)

    /**
     * Holds positions in the data set, not comment ids, so it is cleared after deletion and on
     * leaving manage mode because positions shift.
     */
    val selectedPos = HashSet<Int>()

    /**
     * Default callback run after each checkbox toggle: reports the all-selected state and enables
     * the delete action only while something is selected.
     */
    var onSelectedChanged: ((select: HashSet<Int>) -> Unit)? = { positions ->
        parent?.let {
            it.notifySelectedAll(isAllSelected())
            it.setDeleteActive(!positions.isEmpty())
        }
    }

    fun getOnSelect(): MutableLiveData<Boolean> {
        return manageMode
    }

    /**
     * Empty selection is false; a selection as large as the list is true. Otherwise every
     * unselected item must be a non-deletable comment. Example: 5 items, item 2 has canDelete
     * false, {0,1,3,4} selected: 4 != 5, the loop finds only index 2 unselected and undeletable,
     * so true.
     */
    private fun isAllSelected(): Boolean {
        if (selectedPos.isEmpty()) {
            return false
        }

        val cnt = presenter?.mDataSet?.count ?: 0

        if (cnt > 0 && selectedPos.size == cnt) {
            return true
        }

        // If the data set is not a RealDataSet the items cannot be checked, and the selection
        // counts as all-selected.
        val rds = presenter?.mDataSet?.dataSet as? RealDataSet ?: return true
        rds.forEachIndexed { index, any ->
            if (!selectedPos.contains(index)) {
                (any as? MineArticleCommentVO2)?.let {
                    //存在未选中的可删除项，则不是全选
                    if (it.canDelete) {
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun getCount(): Int {
        return presenter?.mDataSet?.count ?: 0
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_base_fragment_recyclerview
    }

    /**
     * Binds a StateView to the vContainerFL frame when the decorated root has one, so the base
     * class's stateView can show page states.
     */
    override fun decorRootView(rootView: View?): View? {
        val decorate = super.decorRootView(rootView)

        decorate?.run {
            val container = findViewById<FrameLayout>(R.id.vContainerFL)
            container?.let { stateView = StateView.bind(it) }
        }
        return decorate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Contract.Parent) {
            parent = context
        }
    }

    override fun initData() {

    }

    /**
     * Finds the refresh layout before creating the presenter, which receives this fragment as its
     * view.
     */
    override fun initView() {
        rootView?.run {
            swipeRefreshLayout = findViewById(R.id.container)
        }
        initPresenter()
    }

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { presenter?.getCommentList() }

        // Load-more state is reset before the presenter refreshes, so a no-more or error footer
        // from the old list is cleared first.
        swipeRefreshLayout?.setOnRefreshListener {
            loadMoreSupport?.reset()
            presenter?.refresh()
        }
    }


    override fun initPresenter() {
        presenter =
            MineCommentListPresenter(
                this
            )
    }

    /**
     * Called by the presenter with its data set. Builds the adapter chain: RvAdapter2 over the
     * data set, wrapped in HeaderFooterAdapter for the load-more footer, and the RecyclerView uses
     * the LoadMoreSupport adapter. Pandora links data-set changes to rvAdapter.
     */
    override fun mountDataResource(realDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        rootView?.run {
            val rv = findViewById<RecyclerView>(R.id.recycler_view)
            rv?.run {
                val lis = object : MineArticleCommentItemInteract() {
                    override fun onSourceClicked(itemData: MineArticleCommentVO2) {
                        itemData.apply {
                            // Each click handler first blocks comments whose showState is set,
                            // with a toast built from stateStr.
                            if (showState) {
                                CenterToast.showToast("评论${this.stateStr}，无法查看")
                                return
                            }
                            // Sources of this kind open DetailActivity2 with the essay id; other
                            // sources fall through to the default handling.
                            if (realDate.sourceIsKouBei()) {
                                realDate.essayData?.run {
                                    DetailActivity2.newInstance(requireContext(),  essayId.toInt(), type, null, null, true, null)
                                }
                                return
                            }
                        }
                        super.onSourceClicked(itemData)
                    }

                    override fun onClickCommentTarget(itemData: MineArticleCommentVO2) {
                        itemData.apply {
                            if (showState) {
                                CenterToast.showToast("评论${this.stateStr}，无法查看")
                                return
                            }
                            // Abnormal comments show their abnormalText instead of opening
                            // anything.
                            if(isAbnormal){
                                CenterToast.showToast(abnormalText)
                                return
                            }
                            openSourceDetail(this)
                        }

                    }

                    override fun onClickUserInfo(itemData: MineArticleCommentVO2) {
                        itemData.apply {
                            if (showState) {
                                CenterToast.showToast("评论${this.stateStr}，无法查看")
                                return
                            }
                            if(isAbnormal){
                                CenterToast.showToast(abnormalText)
                                return
                            }
                            openSourceDetail(this)
                        }
                    }
                }

                // The host context must be an AppCompatActivity to serve as lifecycle owner;
                // otherwise a RuntimeException is thrown here.
                val creator = SelectMineArticleCommentVHCreator(
                    lis,
                    BuryPointContextWrapper.createDefault(),
                    lifecycleOwner = this@RecordCommentListFragment.context as? AppCompatActivity
                        ?: throw RuntimeException("${this@RecordCommentListFragment.context} is not AppCompatActivity"),
                    onSelectMode = manageMode,
                    checkSelected = { pos ->
                        return@SelectMineArticleCommentVHCreator selectedPos.contains(pos)
                    },
                    onSelectChanged = { pos, isChecked ->
                        if (isChecked) {
                            selectedPos.add(pos)
                        } else {
                            selectedPos.remove(pos)
                        }
                        onSelectedChanged?.invoke(selectedPos)
                    }
                )

                // Only MineArticleCommentVO2.Impl items are bound by this creator.
                realDataSet.registerDVRelation(
                    MineArticleCommentVO2.Impl::class.java,
                    creator
                )

                val rvAdapter = RvAdapter2(realDataSet)
                loadMoreSupport = LoadMoreSupport.attachedTo(rv)
                    .withAdapter(HeaderFooterAdapter(rvAdapter))
                Pandora.bind2RecyclerViewAdapter(realDataSet.dataSet, rvAdapter)

                layoutManager = LinearLayoutManager(requireContext())
                adapter = loadMoreSupport?.adapter


                // A 1-unit divider whose hide callback defers to shouldHideDivider.
                val divider = Divider.generalRvDividerM14(this@RecordCommentListFragment.context,1) {
                    return@generalRvDividerM14 shouldHideDivider(it)
                }
                addItemDecoration(divider)
            }
        }
    }

    /**
     * Returns false for every position, so every divider is shown.
     */
    private fun shouldHideDivider(pos:Int):Boolean{
        return false
    }

    /**
     * 刷新结束
     */
    override fun refreshFinish() {
        swipeRefreshLayout?.isRefreshing = false
    }

    override fun resetLoadMore() {
        loadMoreSupport?.reset()
    }

    override fun onLoadMoreEnd(isFirstPage: Boolean, noMore: Boolean) {
        // endLoadMore runs on every page; the no-more state is only set explicitly for pages after
        // the first.
        loadMoreSupport?.endLoadMore(noMore)
        if (!isFirstPage) {
            loadMoreSupport?.setNoMore(noMore)
        }
    }

    override fun onLoadMoreErr(listener: LoadMoreLayout.OnRetryClickListener) {
        loadMoreSupport?.showError(listener)
    }

    /**
     * Ignores the passed data set and only enables the parent's manage button when the presenter's
     * list has items; parent errors are logged, not thrown.
     */
    override fun displayData(realDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        try {
            parent?.let {
                val cnt = presenter?.mDataSet?.count ?: 0
                it.setManagerEnable(cnt > 0)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Starts the first fetch and registers with the parent. The manage-button state uses the count
     * at this moment, and displayData sets it again once data is shown.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.getCommentList()
        parent?.let {
            it.attachSon(this)
            try {
                val cnt = presenter?.mDataSet?.count ?: 0
                it.setManagerEnable(cnt > 0)
                it.setPublishIconDisplay(false, EmotoR.drawable.icon_mine_publish_fab)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the publish icon and disables managing first, then re-registers and re-enables
        // managing from the current count.
        parent?.setPublishIconDisplay(false,0)
        parent?.setManagerEnable(false)
        parent?.let {
            it.attachSon(this)
            try {
                val cnt = presenter?.mDataSet?.count ?: 0
                it.setManagerEnable(cnt > 0)
                it.setPublishIconDisplay(false, EmotoR.drawable.icon_mine_publish_fab)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    companion object {

        fun newInstance(): RecordCommentListFragment {
            return RecordCommentListFragment()
        }
    }

    override fun isManageMode(): Boolean {
        return manageMode.value == true
    }

    /**
     * Refresh and load-more are disabled so the list cannot change while positions are being
     * selected.
     */
    override fun onManageMode() {
        swipeRefreshLayout?.isEnabled = false
        loadMoreSupport?.enable(false)
        manageMode.postValue(true)
    }

    override fun onLeaveManageMode() {
        swipeRefreshLayout?.isEnabled = true
        loadMoreSupport?.enable(true)
        // Clearing the selection and notifying the data set rebinds the rows so no checkbox stays
        // ticked.
        manageMode.postValue(false)
        //清除选中标记
        selectedPos.clear()
        presenter?.mDataSet?.notifyChanged()
    }

    /**
     * Checking adds only deletable comments to any existing selection; unchecking clears it.
     * Unlike a single toggle, this does not call onSelectedChanged, so only the delete button
     * state is sent to the parent.
     */
    override fun selectAll(checked: Boolean) {
        if (checked) {
            presenter?.mDataSet?.let {
                (it.dataSet as? RealDataSet)?.forEachIndexed { index, any ->
                    (any as? MineArticleCommentVO2)?.apply {
                        if (this.canDelete) {
                            selectedPos.add(index)
                        }
                    }
                }
            }

        } else {
            selectedPos.clear()
        }
        presenter?.mDataSet?.notifyChanged()
        parent?.let {
            it.setDeleteActive(!selectedPos.isEmpty())
        }
    }

    /**
     * Asks for confirmation before deleting; the positive button runs invokeDelete, the negative
     * one only dismisses.
     */
    override fun deleteSelected() {

        val onClick = object : CommonDialog.OnPositiveClickedListener() {
            override fun onPositiveClicked(dialog: CommonDialog?, target: View?) { invokeDelete() }
        }

        val ctx = context
        // Without a context no dialog can be built, so the selection is deleted at once.
        if (ctx == null) {
            //无上下文时不弹确认框，直接删除
            invokeDelete()
            return
        }

        CommonDialog.newBuilder(ctx)
            .content("是否确认删除")
            .negative("否", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, target: View?) { dialog?.dismiss() }
            })
            .positive("是", onClick)
            .build()
            .showDialog()
    }

    /**
     * Collects the ids first, while the positions still match the list. Then it removes the items
     * locally and hands the ids to presenter.deletePost.
     */
    private fun invokeDelete() {
        // Ids are gathered here with a comma separator.
        val mv = ApiParam.MultiValue(",")

        // Each MineCommentEntity visited through the DeleteVisitor adds its id.
        val dv = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: MineCommentEntity) {
                super.visit(bean)
                mv.addValue(bean.id)
            }
        }

        val del = DeleteVisitor(dv, FeedChunkVO::class.java)
        selectedPos.forEach {
            (presenter?.mDataSet?.dataSet as? RealDataSet)?.accept(it, del)
        }

        // Example: selection {4,1,2} sorts to [1,2,4] and is removed as 4, 2, 1, so no removal
        // shifts a position still to be removed.
        val rList = ArrayList<Int>(selectedPos)
        //从大到小移除，避免位置错乱
        rList.sort()
        for (i in rList.size - 1 downTo 0) {
            (presenter?.mDataSet?.dataSet as? RealDataSet)?.removeAtPos(rList[i])
        }

        selectedPos.clear()
        presenter?.mDataSet?.notifyChanged()

        // When the list becomes empty the parent is returned to its normal state.
        presenter?.mDataSet?.let {
            val empty = (it.dataSet as? RealDataSet)?.dataCount == 0
            if (empty) {
                parent?.back2NormalState()
            }
        }
        presenter?.mDataSet?.notifyChanged()
        presenter?.deletePost(mv)
    }

    /**
     * Opens the comment history for a comment and logs a tracking event. The tracking id defaults
     * to the comment's repostid.
     */
    private fun openSourceDetail(commentData: MineArticleCommentVO2) {
        var mTrackId  = "${commentData.realDate.repostid}"
        var sourceReply = commentData.realDate.sourceReply
        // A comment with a sourceReply opens the history of that reply; second-hand motor comments
        // use the used-motor starter.
        if (sourceReply != null) {
            CommentHistoryActivity.Starter.run {
                enableViewSource = true
                if (commentData.isSecondHandMotor) {
                    //二手车
                    startForUsedMotor(requireContext(), commentData.realDate.sourceid?:"", "${sourceReply.repostid}", true, true,
                        commentData.realDate.type, false, commentData.realDate.sourceid, sourceReply.repostid)
                }

                else {
                    start(requireContext(), sourceReply.sourceid?:"", "${sourceReply.repostid}", true,  false,
                        true, sourceReply.type, false)
                }
            }
            // For the tracking event, the essay id takes priority over the second-hand car id.
            val essayData = commentData.realDate.essayData
            if (essayData != null) { //口碑
                mTrackId= "${essayData.essayId}"
            } else {
                if (commentData.realDate.secondHandCarData != null) { //二手车
                    mTrackId= "${commentData.realDate.secondHandCarData?.secondHandCarId}"
                }
            }
        } else {
            // Each source type below is checked on its own, so more than one start call runs if
            // several of these fields are set.
            if (commentData.realDate.essayData != null) {
                CommentHistoryActivity.Starter.run {
                    // Viewing the source is disabled only when the essay's redPacketFlag is 1. A
                    // missing essay compares as not 1, so the source stays viewable.
                    enableViewSource = commentData.realDate.essayData?.redPacketFlag != 1
                    start(requireContext(), commentData.realDate.sourceid?:"", "${commentData.realDate.repostid}",
                        true, false,
                        true, commentData.realDate.type,  false)
                }
            }

            commentData.realDate.secondHandCarData?.let {
                CommentHistoryActivity.Starter.run {
                    enableViewSource = true
                    startForUsedMotor(requireContext(), commentData.realDate.sourceid?:"", it.secondHandCarId?.toString() ?: "", true, true,
                        commentData.realDate.type,false, commentData.realDate.sourceid, it.secondHandCarId)
                }
            }

            if (commentData.realDate.cyclingRouteData != null) {
                CommentHistoryActivity.Starter.run {
                    enableViewSource = commentData.realDate.essayData?.redPacketFlag != 1
                    start(requireContext(), commentData.realDate.sourceid?:"", "${commentData.realDate.repostid}",
                        true, false,
                        true, commentData.realDate.type,  false)
                }
            }

            if (commentData.realDate.motorPunchPointDTO != null) {
                CommentHistoryActivity.Starter.run {
                    enableViewSource = commentData.realDate.essayData?.redPacketFlag != 1
                    start(requireContext(), commentData.realDate.sourceid?:"", "${commentData.realDate.repostid}",
                        true, false,
                        true, commentData.realDate.type,  false)
                }
            }

            if (commentData.realDate.ridingActivityDTO != null) {
                CommentHistoryActivity.Starter.run {
                    enableViewSource = commentData.realDate.essayData?.redPacketFlag != 1
                    start(requireContext(), commentData.realDate.sourceid?:"", "${commentData.realDate.repostid}",
                        true, false,
                        true, commentData.realDate.type,  false)
                }
            }

            if (commentData.realDate.refitListDTO != null) {
                CommentHistoryActivity.Starter.run {
                    enableViewSource = commentData.realDate.essayData?.redPacketFlag != 1
                    start(requireContext(), commentData.realDate.sourceid?:"", "${commentData.realDate.repostid}",
                        true, false,
                        true, commentData.realDate.type,  false)
                }
            }
        }
        // Logged on every call, including when no start branch matched.
        MotorLogManager.track("A_50153000782",
                Pair.create("reality_type","reply_detail"),
                Pair.create("reality_id", mTrackId),
                Pair.create("tag", "评论"))
    }

    /**
     * Nothing to do, since invokeDelete already removed the items locally.
     */
    override fun onDeleteSuccess() {
        //无动作
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter?.onDestroy()
        super.onDestroy()
    }

}
