/*
 * Shows the user's favorited mall goods in a paged, pull-to-refresh list and supports a manage
 * mode for removing favorites in bulk. Each fetched page reaches displayMallList and then
 * haveNextPage. Page 1 clears the list, and a single delete-marker row goes in front of the first
 * off-shelf item. Selection is kept as dataSet indexes in selectedPos; the card view holders,
 * selectAll and invokeDelete all share it, and changes are reported to the Contract.Parent found
 * in onAttach. Deletion runs from the confirm dialog to invokeDelete and then
 * presenter.deletePost; onDeleteSuccess leaves manage mode and reloads page 1 after a short delay.
 */
package com.ralrarix.motorfans.modules.mine.collect

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.detail.MallGoodUnShelvesDetailActivity
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardItemInteract
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVH2Creator
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallCardVO2
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteItemInteract
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVHCreator
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallDeleteVO2
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallVO
import kotlin.Lazy
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class CollectMallFragment : AbsViewPagerFragment(), Contract.Son, CollectMallContract.View {

    /**
     * These views stay null until butterKnife2FindViewById looks them up in rootView, so every use
     * goes through a safe call.
     */
    private var flContainer: FrameLayout? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Tells the parent whether every card index in dataSet is selected and whether anything is
     * selected. It does nothing while no parent is attached.
     */
    private var onSelectedChangedCallback: ((HashSet<Int>) -> Unit)? = { positions ->
        if (parent != null) {
            // The marker row is left out, so "all selected" compares card indexes only. For
            // example, with rows [card0, marker1, card2], the set {0, 2} counts as all selected.
            val cardPositions = (0 until dataSet.count).filter { dataSet.getDataByIndex(it) !is CollectionMallDeleteVO2.Impl }
            parent!!.notifySelectedAll(positions.containsAll(cardPositions))
            parent!!.setDeleteActive(positions.isNotEmpty())
        }
    }
    /**
     * Holds the value stored by setLoadMore and returned by getLoadMore.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    private var parent: Contract.Parent? = null
    /**
     * Ensures only one delete marker across all pages. Page 1 resets it, so a later page with
     * off-shelf items adds no second marker.
     */
    private var hasUnshelvedHeader = false
    /**
     * Holds positions in dataSet, not item ids, so it is only meaningful for the current row
     * order. It is cleared when manage mode ends.
     */
    val selectedPos = HashSet<Int>()
    /**
     * The presenter is created on first use, which is the first fetch or a listener callback.
     */
    private val presenterLazy: Lazy<CollectMallPresenter> = lazy { CollectMallPresenter(this) }

    private val presenter: CollectMallPresenter
        get() = presenterLazy.value

    private var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun getIntentInfo() = Unit

    /**
     * 批量删除成功的一个实现方式
     * 移除所有用于占位的删除标记item，和下架item
     */
    override fun actionDeleteSuccess() {

        // 只做一次 notifyChanged(), 不确保是否能用
        dataSet.startTransaction()

        // Uses an explicit iterator so rows can be removed while walking the list. Marker rows and
        // off-shelf cards are dropped, and on-shelf cards are kept.
        dataSet.realDataSet.apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val vo = iterator.next()
                if (vo is CollectionMallDeleteVO2.Impl) {
                    iterator.remove()
                }

                if (vo is CollectionMallCardVO2.Impl && !vo.item.isOnShelves) {
                    iterator.remove()
                }
            }
        }
        dataSet.endTransaction()

        dataSet.notifyChanged()
    }

    override fun butterKnife2FindViewById() {
        super.butterKnife2FindViewById()

        flContainer = rootView?.findViewById(R.id.fl_container)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        refreshLayout = rootView?.findViewById(R.id.container)
    }

    override fun deleteSelected() {

        // With no context the dialog cannot be built, so the selected items are deleted without
        // asking.
        val context = getContext() ?: kotlin.run {
            invokeDelete()
            return
        }

        CommonDialog.newBuilder(context)
            .content("是否取消收藏")
            .negative("再想想", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                }
            })
            .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    invokeDelete()
                }
            })
            .build()
            .showDialog()
    }

    override fun displayMallList(list: List<MallItemEntity>, page: Int) {
        dataSet.startTransaction()
        // Page 1 means a fresh load, so the old rows and the marker flag go. For example, page 1
        // with [A on, B off, C off] gives rows [A, marker, B, C]. A page 2 with [D off] then just
        // appends D.
        if (page == 1) {
            dataSet.clearAllData()
            hasUnshelvedHeader = false // 重置
        }

        list.forEach {
            if (!it.isOnShelves && !hasUnshelvedHeader) {
                hasUnshelvedHeader = true
                dataSet.add(CollectionMallDeleteVO2.Impl())
            }
            dataSet.add(CollectionMallCardVO2.Impl(it))
        }

        dataSet.endTransaction()
        dataSet.notifyChanged()

        try {
            // Manage mode is only offered while the list has rows. Failures from the parent are
            // logged instead of thrown.
            parent?.setManagerEnable(dataSet.count > 0)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun haveNextPage(page: Int, hasNextPage: Boolean) {
        refreshLayout?.isRefreshing = false

        // The loading state view is removed only after the first page. The empty view appears only
        // if that first page came back empty and there is no next page.
        if (page == 1) dismissStateView()

        if (hasNextPage) {
            loadMore?.endLoadMore()
        } else {
            if (page == 1 && dataSet.count == 0) {
                showEmptyView()
            }
            loadMore?.setNoMore()
        }
    }

    override fun initListener() {

        // Load-more fetches whatever page the presenter holds next. A refresh first resets the
        // page to 1 and the load-more state.
        this.loadMore?.setOnLoadMoreListener {
            presenter.fetchMallFavList()
        }

        refreshLayout?.setOnRefreshListener {
            presenter.page = 1
            loadMore?.reset()
            presenter.fetchMallFavList()
        }
    }

    override fun initView() {

        val onItemClick = object : CollectionMallCardItemInteract {
            override fun onItemClick(vo: CollectionMallCardVO2) {
                // Logs the click with the item id, and a type label that is "车辆" for motorcycles
                // or SourceTypeStr() otherwise. Then it opens the normal detail page for on-shelf
                // goods or the off-shelf detail page for the rest.
                MotorLogManager.track(
                    "A_50120000783",
                    android.util.Pair.create("reality_id", vo.item.id),
                    android.util.Pair.create(
                        "reality_type",
                        if (vo.item.isMoto()) "车辆" else
                            vo.item.SourceTypeStr()
                    ),
                    android.util.Pair.create("tag", "商城")
                )

                context?.let {
                    if (vo.item.isOnShelves) {
                        MallDetailStarter(
                            vo.item.sourceType,
                            vo.item.id
                        ).start(it)
                    } else {
                        MallGoodUnShelvesDetailActivity.actionStart(
                            it,
                            vo.item.id,
                            vo.item.sourceType
                        )
                    }
                }
            }
        }

        dataSet.apply {
            // The card view holder creator gets the manageMode LiveData, a check against
            // selectedPos, and a toggle that updates selectedPos and then fires
            // onSelectedChangedCallback. It needs an AppCompatActivity and throws if the host is
            // anything else.
            registerDVRelation(
                CollectionMallCardVO2.Impl::class.java,
                CollectionMallCardVH2Creator(
                    onItemClick,
                    BuryPointContextWrapper.createDefault(),
                    activity as? AppCompatActivity ?: kotlin.run {
                        throw RuntimeException("this is not AppCompatActivity")
                    },
                    manageMode,
                    { selectedPos.contains(it) },
                    { pos, isSelected ->
                        if (isSelected) {
                            selectedPos.add(pos)
                        } else {
                            selectedPos.remove(pos)
                        }
                        onSelectedChangedCallback?.invoke(selectedPos)
                    }
                )
            )

            // Tapping the marker row asks the presenter to delete the off-shelf goods and logs the
            // event.
            registerDVRelation(
                CollectionMallDeleteVO2.Impl::class.java,
                CollectionMallDeleteVHCreator(object : CollectionMallDeleteItemInteract {
                    override fun onDeleteClick() {
                        // 下架支援删除
                        presenter.deleteOffShelfGoods()

                        MotorLogManager.track("A_50419002891")
                    }
                })
            )
        }

        val realAdapter = RvAdapter2(dataSet)

        // Binds the underlying data set to the adapter, so notifyChanged on dataSet reaches the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, realAdapter)

        recyclerView?.apply {

            itemAnimator = null

            layoutManager = LinearLayoutManager(this@CollectMallFragment.context)

            addItemDecoration(
                Divider.generalRvDividerM14(this@CollectMallFragment.context, 1) { pos ->
                    pos == dataSet.count
                            || dataSet.getDataByIndex(pos) is CollectionMallDeleteVO2.Impl
                            || dataSet.getDataByIndex(pos + 1) is CollectionMallDeleteVO2.Impl
                })

            // LoadMoreSupport wraps realAdapter, and the RecyclerView gets the wrapping adapter so
            // the load-more footer is part of the list.
            loadMore = LoadMoreSupport(this).withAdapter(realAdapter)

            adapter = loadMore?.adapter
        }
    }

    override fun getCount() = dataSet.count

    override fun getLoadMore() = loadMoreSupport

    fun getOnSelect() = manageMode

    fun getOnSelectedChanged() = onSelectedChangedCallback

    override fun initData() = Unit

    override fun initPresenter() = Unit

    override fun isManageMode(): Boolean {
        // A null LiveData value counts as not in manage mode.
        return manageMode.value == true
    }

    private fun reloadMallList() {
        // Follows the same order as the pull-to-refresh listener: reset the page, reset load-more,
        // then fetch.
        presenter.page = 1
        loadMore?.reset()
        presenter.fetchMallFavList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        flContainer?.let { stateView = StateView.bind(it) }

        // Without a Contract.Parent host, parent stays null and every parent call in this class is
        // skipped.
        if (context is Contract.Parent) {
            this.parent = context
        }
    }

    /**
     * The parent leaves edit mode and selection is cleared. The reload from page 1 is posted 100
     * ms later on rootView.
     */
    override fun onDeleteSuccess() {
        // 退出编辑模式
        parent?.back2NormalState()
        onLeaveManageMode()

        // 延迟重新拉取数据
        rootView.postDelayed({ reloadMallList() }, 100)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first time the fragment is visible, it shows the loading state and fetches page 1.
        // It also registers itself with the parent so the parent's manage actions reach it.
        showLoadingView()
        presenter.fetchMallFavList()
        parent?.attachSon(this)

        try {
            parent?.setManagerEnable(dataSet.count > 0)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun onLeaveManageMode() {
        loadMore?.enable(true)     // 打开加载更多按钮,管理模式是没有加载按钮的
        // postValue applies the change asynchronously on the main thread. notifyChanged rebinds
        // the rows so cleared selections stop showing.
        manageMode.postValue(false)
        selectedPos.clear()
        dataSet.notifyChanged()
    }

    override fun onManageMode() {
        loadMore?.enable(false) // 关闭加载更多按钮,管理模式是没有加载按钮的
        manageMode.postValue(true)
    }

    override fun onUserVisible() {
        super.onUserVisible()

        // The son is registered again on every visibility, so the parent talks to whichever tab is
        // showing.
        parent?.attachSon(this)

        try {
            parent?.setManagerEnable(dataSet.count > 0)
            Log.e(
                "xxx",
                "onUserVisible setPublishIconDisplay" + CollectMallFragment::class.java.simpleName
            )
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun selectAll(isSelected: Boolean) {
        selectedPos.apply {
            if (isSelected) {
                // Adds every index in dataSet, the marker row included. onSelectedChangedCallback
                // is not fired here; the parent's delete button state is set directly below.
                for (index in 0 until dataSet.count) {
                    add(index)
                }
            } else {
                clear()
            }
        }

        dataSet.notifyChanged()

        parent?.setDeleteActive(selectedPos.isNotEmpty())
    }

    override fun setContentViewId() = R.layout.app_recycleview4

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        loadMoreSupport = loadMore
    }

    fun setOnSelectedChanged(onSelectedChanged: ((HashSet<Int>) -> Unit)?) {
        onSelectedChangedCallback = onSelectedChanged
    }

    private val manageMode = MutableLiveData<Boolean>(false)

    private fun invokeDelete() {

        // Favorite ids are joined with commas. For example, selected items with favId 7 and 9 are
        // sent as "7,9".
        val selectMap: ApiParam.MultiValue = ApiParam.MultiValue(",")

        val visitor = DeleteVisitor(
            object : CollectionMallVO.InternalDataVisitor() {
                override fun visit(bean: MallItemEntity) {
                    super.visit(bean)
                    selectMap.addValue(bean.favId)
                }
            },
            CollectionMallVO::class.java
        )

        // Each selected index is passed to realDataSet.accept with the visitor. visit(bean) then
        // adds that bean's favId to selectMap.
        selectedPos.forEach {
            dataSet.realDataSet.accept(it, visitor)
        }

        dataSet.notifyChanged()

        // The request is sent with the "mall_goods" type. The list is rebuilt only after
        // onDeleteSuccess reloads it.
        presenter.deletePost("mall_goods", selectMap)
    }

    override fun refreshingEnd() {
        // Called when a fetch ends, so the pull-to-refresh spinner stops.
        refreshLayout?.isRefreshing = false
    }

    companion object {

        fun newInstance() = CollectMallFragment()
    }
}
