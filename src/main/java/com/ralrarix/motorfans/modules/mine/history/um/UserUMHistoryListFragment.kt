/*
 * Shows the user's browsing history of used motorcycles as a list grouped by date, with a manage
 * mode for selecting and deleting entries. The presenter feeds rows through bindDataSet and
 * displayCollectionDetailInfo. The second of these rebuilds the whole data set, adding a date
 * title row whenever the formatted save date changes and picking an on-shelf or off-shelf item
 * type. selectedPositions holds the selection as data-set indices; the item view creators,
 * selectAll and the delete path all share it, and changes are reported to the hosting
 * Contract.Parent. Deletion goes through a confirmation dialog and the presenter, and
 * onDeleteSuccess brings the page back to normal mode.
 */
package com.ralrarix.motorfans.modules.mine.history.um

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.collect.Contract
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVHCreator
import com.ralrarix.motorfans.modules.mine.history.widget.UsedMotoHistoryTitleVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVH2Creator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Acts both as the View of its presenter and as the child page that the parent drives for
 * manage-mode actions such as select all, delete and leaving manage mode.
 */
class UserUMHistoryListFragment : AbsViewPagerFragment(), UserUMHistoryListContract.View,
    Contract.Son {

    /**
     * Created by initPresenter, which initView calls; until then, calls on the presenter are
     * skipped through the safe calls.
     */
    private var presenter: UserUMHistoryListContract.Presenter? = null
    /**
     * Set only in onAttach, and only when the host context implements Contract.Parent; otherwise
     * every notice to the parent is skipped.
     */
    private var parent: Contract.Parent? = null
    private var bar: BarStyle1? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in bindDataSet; getCount, selectAll, getNonTitleCount and the display methods
     * read it, so calling them before binding throws UninitializedPropertyAccessException.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Registers one view creator per row type, then sets the layout manager and adapter, binds the
     * data set to the adapter, and finally swaps in the load-more wrapper as the adapter the
     * RecyclerView actually uses.
     */
    override fun bindDataSet(realData: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet = realData
        val headerAdapter: HeaderFooterAdapter<RecyclerView.ViewHolder>? = null
        val adapter = RvAdapter2(dataSet)
        dataSet.registerDVRelation(
            UsedMotoHistoryTitleVO2.Impl::class.java,
            UsedMotoHistoryTitleVHCreator()
        )
        // Creator for on-shelf rows (Impl): a click opens the detail page with the entity id when
        // a context exists, and always logs the click.
        val onlineUICreator =
            UserOldCarCollectionItemVH2Creator(
                object :
                    UserOldCarCollectionItemItemInteract {
                    override fun onCollectionItemClick(collecItemVO2: UserOldCarCollectionItemVO2) {
                        context?.let {
                            DefaultUriRequest(it, "/used-car-detail")
                                .putExtra("id", collecItemVO2.Id().toString())
                                .start()
                        }
                        MotorLogManager.track(
                            itemPoint(),
                            Pair.create("tag", "二手车"),
                            Pair.create("type", "second_car"),
                            Pair.create("reality_id", collecItemVO2.Id().toString())
                        )
                    }
                },
                (activity as? AppCompatActivity) ?: throw RuntimeException("this is not AppCompatActivity"),
                manageMode,
                { position -> selectedPositions.contains(position) },
                { position, select ->
                    if (select) {
                        selectedPositions.add(position)
                    } else {
                        selectedPositions.remove(position)
                    }
                    // After each toggle the whole set is handed to onSelectedChanged, which keeps
                    // the parent's select-all and delete controls in step.
                    onSelectedChanged?.invoke(selectedPositions)
                }
            )

        dataSet.registerDVRelation(
            UserOldCarCollectionItemVO2.Impl::class.java,
            onlineUICreator
        )
        // Creator for off-shelf rows (NImpl): the click is always logged first, then the detail
        // page opens only if canJump() is true; otherwise a toast is shown.
        val offlineLineUICreator =
            UserOldCarCollectionItemVH2Creator(
                object :
                    com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract {
                    override fun onCollectionItemClick(collecItemVO2: UserOldCarCollectionItemVO2) {
                        MotorLogManager.track(
                            itemPoint(),
                            Pair.create("tag", "二手车"),
                            Pair.create("type", "second_car"),
                            Pair.create("reality_id", collecItemVO2.Id().toString())
                        )
                        if (collecItemVO2.canJump()) {
                            context?.let {
                                DefaultUriRequest(it, "/used-car-detail")
                                    .putExtra("id", collecItemVO2.Id().toString())
                                    .start()
                            }
                        } else {
                            CenterToast.showToast("车辆已失效")
                        }
                    }

                },
                (activity as? AppCompatActivity) ?: throw RuntimeException("this is not AppCompatActivity"),
                manageMode,
                { position -> selectedPositions.contains(position) },
                { position, select ->
                    if (select) {
                        selectedPositions.add(position)
                    } else {
                        selectedPositions.remove(position)
                    }
                    onSelectedChanged?.invoke(selectedPositions)
                }
            )

        dataSet.registerDVRelation(
            UserOldCarCollectionItemVO2.NImpl::class.java, offlineLineUICreator
        )

        //6、设置RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // Connects the data set to the adapter so that notifyChanged on the data set reaches the
        // list.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView?.itemAnimator = null
        // Wraps the adapter in a HeaderFooterAdapter so LoadMoreSupport can show its footer; the
        // next statement makes that wrapper the RecyclerView's adapter.
        loadMoreSupport =
            LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        recyclerView?.adapter =
            if (loadMoreSupport != null) loadMoreSupport!!.adapter else headerAdapter

        //7、加载更多
        loadMoreSupport?.setOnLoadMoreListener {
            // Load-more always passes false to the presenter, meaning a next-page load rather than
            // a refresh.
            refreshOrLoadMore()
        }
    }


    /**
     * Attaches the inherited stateView to the collection_con container and sets the empty-state
     * text and icon that showEmptyView later displays.
     */
    override fun decorRootView(view: View?): View {
        val vg = super.decorRootView(view)
        stateView = StateView.bind(vg!!.findViewById<ViewGroup>(R.id.collection_con))
        stateView.setEmptyViewStyle("您还没有浏览过二手车哦~", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        return vg
    }

    /**
     * With no context the selection is deleted right away, with no confirmation; otherwise only
     * the positive button deletes and the negative callback does nothing.
     */
    override fun deleteSelected() {
        (getContext() ?: return deleteSelectedItems()).let {
            CommonDialog.newBuilder(it)
                .content("是否确认删除")
                .negative(
                    "否",
                    object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        }
                    }
                )
                .positive(
                    "是",
                    object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                            deleteSelectedItems()
                        }
                    }
                )
                .build().showDialog()

        }
    }

    /**
     * Rebuilds the list from scratch. Example: save times formatting to "A", "A", "B" give the
     * rows Title(A), item, item, Title(B), item, which is 5 rows with 3 deletable. Only
     * consecutive entries are compared, so a date that shows up again after a different one gets a
     * second title.
     */
    override fun displayCollectionDetailInfo(
        totalCount: Int,
        collectionlist: MutableList<UsedMotorDetailEntity>
    ) {
        // The clear and the refill happen inside one transaction, and notifyChanged is called only
        // after it ends.
        dataSet.startTransaction()
        dataSet.clearAllData()
        if (collectionlist.isNotEmpty()) {
            var lastDate = ""
            with(collectionlist) {
                dataSet.setData(
                    mutableListOf<DataSet.Data>().apply {
                        this@with.forEach {
                            if (lastDate != DateUtils.getMallHistoryNotice(it.historySaveTime)) {
                                lastDate = DateUtils.getMallHistoryNotice(it.historySaveTime)
                                add(UsedMotoHistoryTitleVO2.Impl(lastDate))
                            }
                            // isOnShelves decides between Impl and NImpl, and so which creator
                            // draws the row and how its click behaves.
                            if (it.isOnShelves) {
                                add(
                                    UserOldCarCollectionItemVO2.Impl(
                                        it
                                    )
                                )
                            } else {
                                add(
                                    UserOldCarCollectionItemVO2.NImpl(
                                        it
                                    )
                                )
                            }
                        }

                    }

                )
                dismissStateView()
            }
        } else {
            showEmptyView()
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()

        try {
            // Manage mode is offered only when there is at least one row; any exception is logged
            // and swallowed.
            parent?.setManagerEnable(dataSet.count > 0)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * The count includes date title rows; getNonTitleCount excludes them.
     */
    override fun getCount(): Int = dataSet.count


    override fun getIntentInfo() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        this.presenter = UserUMHistoryListPresenter(this)
    }

    /**
     * Looks up the views from the inflated root, hides the bar, then creates the presenter.
     */
    override fun initView() {
        bar = view?.findViewById(R.id.usermotorcollection_bar)
        recyclerView = view?.findViewById(R.id.user_manager_collection_rv)
        bar?.gone()
        initPresenter()
    }

    /**
     * manageMode is changed with postValue, so straight after onManageMode or onLeaveManageMode
     * this can still return the old value until the main thread applies it.
     */
    override fun isManageMode(): Boolean {
        return manageMode.value == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Contract.Parent) {
            parent = context
        }
    }

    /**
     * Tells the parent to return to normal state, then leaves manage mode here and clears the
     * selection.
     */
    override fun onDeleteSuccess() {
        parent?.back2NormalState()
        onLeaveManageMode()
    }


    override fun onDestroyView() {
        // The presenter is released before the superclass tears down the view.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
       // The empty view shows until the presenter, started just below, delivers data.
       showEmptyView()

        presenter?.onCreated()


        parent?.apply {
            // Registers this page as the parent's current child and enables manage mode according
            // to the current row count.
            attachSon(this@UserUMHistoryListFragment)
            try {
                setManagerEnable(dataSet.count > 0)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }


    /**
     * Clears the selection and notifies the data set so rows re-query selectedPositions through
     * the creators' lambdas.
     */
    override fun onLeaveManageMode() {
        manageMode.postValue(false)
        selectedPositions.clear()
        dataSet.notifyChanged()
    }

    /**
     * With a next page, a refresh first resets LoadMoreSupport and then ends the load; with no
     * next page it is marked as having no more data.
     */
    override fun onLoadMoreEnd(hasNextPage: Boolean, isRefresh: Boolean) {
        L.d("UMHistory", "hasNextPage $hasNextPage")
        if (hasNextPage) {
            if (isRefresh)
                loadMoreSupport?.reset()

            loadMoreSupport?.endLoadMore()
        } else loadMoreSupport?.setNoMore()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        parent?.apply {
            // Runs on every visible switch, so the parent always acts on the page currently shown.
            attachSon(this@UserUMHistoryListFragment)
            try {
                setManagerEnable(dataSet.count > 0)
                Log.e("xxx","onUserVisible setPublishIconDisplay"+UserUMHistoryListFragment::class.java.simpleName)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Selects every non-title index; for rows Title, item, item, Title, item this gives {1, 2, 4}.
     * Unlike onSelectedChanged, it updates only the delete control, not the select-all state.
     */
    override fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            for (i in 0 until dataSet.count) {
                if (dataSet.getDataByIndex(i) !is UsedMotoHistoryTitleVO2.Impl)
                    selectedPositions.add(i)
            }
        } else {
            selectedPositions.clear()
        }
        dataSet.notifyChanged()
        parent?.setDeleteActive(selectedPositions.isNotEmpty())
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_oldcar_collection
    }

    /**
     * Event id passed to MotorLogManager.track by both item click handlers.
     */
    fun itemPoint(): String {
        return "A_50120000783"
    }

    override fun obtainLifeCycle(): LifecycleOwner {
        return this
    }

    @Deprecated("父类废弃了")
    override fun onLoadSuccess(id: Int, p2: Int, p3: Int) {
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {
    }

    override fun onManageMode() {
        // Observed by both item creators, which received this LiveData in bindDataSet.
        manageMode.postValue(true)
    }

    /**
     * Starts as false; getOnSelect exposes the same instance to outside observers.
     */
    private val manageMode = MutableLiveData(false)

    fun getOnSelect(): MutableLiveData<Boolean> {
        return manageMode
    }

    private fun refreshOrLoadMore() {
        presenter?.processRefreshOrLoadMoreAction(false)
    }

    /**
     * Holds indices into the current data set rather than entity ids, so an entry stays tied to
     * whatever row sits at that index.
     */
    private val selectedPositions = hashSetOf<Int>()

    /**
     * Returns the live set itself, so changes made by the caller change the selection.
     */
    fun getSelectedPos(): HashSet<Int> {
        return selectedPositions
    }

    /**
     * Reports select-all as true when the selection size equals the non-title row count, for
     * example 3 selected of 3 items; this is a public var, so callers can replace it.
     */
    var onSelectedChanged: ((HashSet<Int>) -> Unit)? = {
        parent?.let { p ->
            p.notifySelectedAll(it.size == getNonTitleCount())
            p.setDeleteActive(it.isNotEmpty())
        }
    }

    /**
     * @return 可删除的VO数量
     */
    fun getNonTitleCount(): Int {
        // Starts from the full row count and subtracts one for each date title row.
        var count = dataSet.count
        for (i in 0 until dataSet.count) {
            if (dataSet.getDataByIndex(i) is UsedMotoHistoryTitleVO2.Impl) count--
        }
        return count
    }

    fun deleteSelectedItems() {
        // Hands the selected indices to the presenter; onDeleteSuccess runs once it reports
        // success.
        presenter?.processDeleteAction(selectedPositions)
    }
}
