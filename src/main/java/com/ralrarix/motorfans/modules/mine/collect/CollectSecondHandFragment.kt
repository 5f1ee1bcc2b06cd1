/*
 * Shows the signed-in user's collected used vehicles in a list, and lets a parent host switch the
 * list into a manage mode for deleting several items at once. backResource must run before
 * anything reads dataSet, because it assigns that lateinit field and registers one row creator per
 * row type. The presenter loads page 1 and calls displayCollectionDetailInfo, which rebuilds the
 * rows. Row checkboxes write row indices into selectedPos, which drives the parent's select-all
 * and delete-button state. Deleting collects the selected ids through the two visitor classes and
 * sends them to the presenter; on success the fragment leaves manage mode and reloads.
 */
package com.ralrarix.motorfans.modules.mine.collect

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.CollectionContact
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present.UserCollectionPresent
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVHCreator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVH2Creator
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarVO
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 个人中心到 收藏-二手车
 */
open class CollectSecondHandFragment : AbsViewPagerFragment(), CollectionContact.View, Contract.Son {

    /**
     * Assigned only in backResource, so getCount, setManagerEnable and the other readers throw if
     * they are called before that.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    override fun getCount(): Int = dataSet.count

    /**
     * Disabling management also empties the rows locally; they come back only through the next
     * load.
     */
    override fun setManagerEnable(enable: Boolean) {
        parent?.setManagerEnable(enable)
        if (!enable) {
            dataSet.clearAllData()
        }
    }

    companion object {
        fun newInstance() = CollectSecondHandFragment()

        fun newInstance(text: String) = CollectSecondHandFragment().apply {
            val bundle = Bundle()
            bundle.putString("text", text)
            arguments = bundle
        }

        /**
         * Same screen, but the AsFollow subclass reports its clicks under a different tracking
         * point.
         */
        fun newFollowInstance(text: String): CollectSecondHandFragment = AsFollow().apply {
            val bundle = Bundle()
            bundle.putString("text", text)
            arguments = bundle
        }

        class AsFollow : CollectSecondHandFragment() {
            override fun itemPoint(): String = "A_50225001088"
        }
    }

    private var bar: BarStyle1? = null
    private var recyclerView: RecyclerView? = null
    private var presenter: UserCollectionPresent? = null
    /**
     * Set only when the attaching context implements Contract.Parent; otherwise it stays null and
     * every parent call is skipped.
     */
    private var parent: Contract.Parent? = null
    private val textLazy = lazy {
        arguments?.getString("text", "收藏") ?: "收藏"
    }

    override fun getIntentInfo() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host context is checked, never a parent fragment.
        if (context is Contract.Parent) parent = context
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView so the bus stops delivering events once the view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun decorRootView(rootView: View?): View {
        /*
         * 初始化 stateView
         */
        val view = super.decorRootView(rootView)
        stateView = StateView.bind(view.findViewById(R.id.collection_con))
        stateView.setEmptyViewStyle("暂时没有${text}的二手车信息~", com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        return view
    }

    val text: String get() = textLazy.value

    override fun initView() {
        bar = view?.findViewById(R.id.usermotorcollection_bar)
        recyclerView = view?.findViewById(R.id.user_manager_collection_rv)
        // The isRegistered check keeps a repeated initView from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        bar?.gone()
        initPresenter()
    }

    override fun initListener() {}

    /**
     * Shared with every item creator; true while in manage mode. It is set with postValue, so
     * isManageMode can still read the old value right after onManageMode or onLeaveManageMode.
     */
    val onSelect = MutableLiveData<Boolean>(false)
    /**
     * Holds adapter row indices, not ids, so it is cleared whenever the rows are rebuilt
     * (displayCollectionDetailInfo) or manage mode ends; otherwise an index would point at a
     * different row.
     */
    val selectedPos = HashSet<Int>()
    /**
     * The select-all flag is set once every row except the invalid-items title is selected.
     */
    var onSelectedChanged: ((selectedPos: HashSet<Int>) -> Unit)? = {
        parent?.notifySelectedAll(it.containsAll((0 until dataSet.count).filter { i -> dataSet.getDataByIndex(i) !is CollectionInvalidTitleVO2.Impl }))
        parent?.setDeleteActive(it.isNotEmpty())
    }

    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = realData

        val adapter = RvAdapter2(realData)

        val interact = object : UserOldCarCollectionItemItemInteract {
            // Valid rows open the detail page first and are then tracked.
            override fun onCollectionItemClick(item: UserOldCarCollectionItemVO2) {
                context?.let {
                    DefaultUriRequest(it, "/used-car-detail")
                            .putExtra("id", item.Id().toString())
                            .start()
                }
                MotorLogManager.track(itemPoint(), Pair.create("tag", "二手车"), Pair.create("type", "second_car"), Pair.create("reality_id", item.Id().toString()))
            }
        }
        // Valid rows (Impl) and invalid rows (NImpl) share one creator type and the same selection
        // callbacks, and differ only in their click handler. A host that is not an
        // AppCompatActivity makes this throw.
        dataSet.registerDVRelation(UserOldCarCollectionItemVO2.Impl::class.java,
                UserOldCarCollectionItemVH2Creator(interact,
                        (activity as? androidx.appcompat.app.AppCompatActivity)
                                ?: throw RuntimeException("this is not AppCompatActivity"),
                        onSelect,
                        checkSelected = {
                            selectedPos.contains(it)
                        },
                        onSelectChanged = { pos: Int, selected: Boolean ->
                            if (selected) {
                                selectedPos.add(pos)
                            } else {
                                selectedPos.remove(pos)
                            }
                            onSelectedChanged?.invoke(selectedPos)
                        })
        )
        val interact2 = object : UserOldCarCollectionItemItemInteract {
            override fun onCollectionItemClick(item: UserOldCarCollectionItemVO2) {
                MotorLogManager.track(itemPoint(), Pair.create("tag", "二手车"), Pair.create("type", "second_car"), Pair.create("reality_id", item.Id().toString()))
                // Invalid rows are always tracked, but they open the detail page only if canJump
                // allows it; otherwise a toast is shown.
                if (!item.canJump()) {
                    CenterToast.showToast("车辆已失效")
                    return
                }
                context?.let {
                    DefaultUriRequest(it, "/used-car-detail")
                            .putExtra("id", item.Id().toString())
                            .start()
                }
            }
        }
        dataSet.registerDVRelation(UserOldCarCollectionItemVO2.NImpl::class.java,
                UserOldCarCollectionItemVH2Creator(interact2,
                        (activity as? androidx.appcompat.app.AppCompatActivity)
                                ?: throw RuntimeException("this is not AppCompatActivity"),
                        onSelect,
                        checkSelected = {
                            selectedPos.contains(it)
                        },
                        onSelectChanged = { pos: Int, selected: Boolean ->
                            if (selected) {
                                selectedPos.add(pos)
                            } else {
                                selectedPos.remove(pos)
                            }
                            onSelectedChanged?.invoke(selectedPos)
                        })
        )
        // The invalid-items title row tracks a click on its clear action, then asks the presenter
        // to clear invalid collections.
        dataSet.registerDVRelation(CollectionInvalidTitleVO2.Impl::class.java,
                CollectionInvalidTitleVHCreator(object : CollectionInvalidTitleItemInteract {
                    override fun clearInvalidCollection() {
                        MotorLogManager.track("A_ERSC0311002268")
                        presenter?.clearInvalidCollection()
                    }
                }, BuryPointContextWrapper.createDefault()))

        // 在设置 LayoutManager 前后各设置一次 adapter
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // Binds the data set to the adapter, so later changes to the data set go through this
        // adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView?.itemAnimator = null
    }

    override fun onLoadingFailure(retryClickListener: OnRetryClickListener?) {}

    @Deprecated("父类废弃了")
    override fun onLoadSuccess(page: Int, nextPage: Int, totalPageNumber: Int) {}

    override fun setContentViewId(): Int = R.layout.activity_oldcar_collection

    override fun initData() {}

    override fun initPresenter() {
        presenter = UserCollectionPresent(this)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first visible call loads page 1 and passes retryClickListener, whose retry repeats
        // this same request.
        presenter?.userCollectionDetailInfo(IUserInfoHolder.userInfo.uid, 1, retryClickListener)
        parent?.let {
            it.attachSon(this)
            try {
                // Reading dataSet before backResource has run throws; the catch only logs, so the
                // parent's manage state then stays as it was.
                it.setManagerEnable(dataSet.count > 0)
            } catch (ex: Exception) {
                L.e(ex)
                ex.printStackTrace()
            }

        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        parent?.let {
            it.attachSon(this)
            try {
                it.setManagerEnable(dataSet.count > 0)
                // Same attach and enable steps as on first visibility, repeated each time the tab
                // becomes visible again.
                Log.e("xxx", "onUserVisible setPublishIconDisplay" + javaClass.simpleName);
            } catch (ex: Exception) {
                L.e(ex)
                ex.printStackTrace()
            }
        }
    }

    private val retryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // Passes itself again, so each failed retry can offer another retry.
            presenter?.userCollectionDetailInfo(IUserInfoHolder.userInfo.uid, 1, this)
        }

        override fun setPage(page: Int) {}
    }

    override fun deleteSelected() {
        // Without a context no dialog can be built, so the delete runs at once with no
        // confirmation.
        val context = getContext() ?: run {
            invokeDelete()
            return
        }
        CommonDialog.newBuilder(context)
                .content("是否取消收藏")
                .negative("再想想", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                        dialog.dismiss()
                    }
                })
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(commonDialog: CommonDialog, v: View) {
                        invokeDelete()
                    }

                })
                .build()
                .showDialog()
    }

    private fun invokeDelete() {
        val param = ApiParam.MultiValue(",")
        // The outer visitor is built for UserOldCarVO rows only. Matching rows pass the inner
        // visitor on to their beans, and it appends each bean id to param. For example, if
        // selectedPos is {0, 4}, the ids of rows 0 and 4 go into param.
        val visitor = InvokeDeleteVisitor(InvokeDeleteDataVisitor(param), UserOldCarVO::class.java)
        selectedPos.forEach {
            (dataSet.dataSet as RealDataSet<DataSet.Data>)
                    .accept(it, visitor)
        }
        // The rows are not removed here; the list changes only when onDeleteSuccess reloads it.
        dataSet.notifyChanged()
        presenter?.deletePost("used_car", param)
    }

    override fun onDeleteSuccess() {
        // Order on success: the parent goes back to normal state, local manage mode and selection
        // are cleared, then the server list is fetched again 100 ms later.
        parent?.back2NormalState()
        onLeaveManageMode()
        /*
         * 这里删除之后，重新请求服务器列表，来刷新数据
         */
        rootView.postDelayed({
            reloadData()
        }, 100)
    }

    private fun reloadData() {
        refreshList()
    }

    override fun displayCollectionDetailInfo(pageNo: Int,
                                             data: List<UsedMotorDetailEntity>,
                                             invalidData: List<UsedMotorDetailEntity>) {
        // Selection and the parent's select-all and delete flags are reset because the old indices
        // are about to become invalid.
        selectedPos.clear()
        parent?.notifySelectedAll(false)
        parent?.setDeleteActive(false)
        // The clear and the adds sit inside one transaction. Example: 3 valid and 2 invalid items
        // give rows 0 to 2 as Impl, row 3 as the title and rows 4 and 5 as NImpl, 6 rows in all;
        // the select-all check then needs {0, 1, 2, 4, 5}.
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.addAll(data.map { UserOldCarCollectionItemVO2.Impl(it) })
        // The title row and the invalid rows appear only when there is invalid data, so an
        // all-valid list has no title.
        if (invalidData.isNotEmpty()) {
            dataSet.add(CollectionInvalidTitleVO2.Impl())
            dataSet.addAll(invalidData.map { UserOldCarCollectionItemVO2.NImpl(it) })
        }
        dataSet.endTransaction()
        try {
            // An empty result disables the parent's manage action, which through
            // setManagerEnable(false) clears the local rows as well.
            parent?.setManagerEnable(dataSet.count > 0)
        } catch (ex: Exception) {
            L.e(ex)
            ex.printStackTrace()
        }
    }

    // 事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorCollectStateChangedEvent(event: CollectionContact.UsedMotorCollectStateChangedEvent) {
        // The event is handled on the main thread; after 300 ms page 1 is fetched again.
        rootView.postDelayed({
            presenter?.userCollectionDetailInfo(IUserInfoHolder.userInfo.uid, 1, retryClickListener)
        }, 300)
    }

    override fun refreshList() {
        presenter?.userCollectionDetailInfo(IUserInfoHolder.userInfo.uid, 1, retryClickListener)
    }

    override fun onManageMode() {
        onSelect.postValue(true)
    }

    override fun onLeaveManageMode() {
        onSelect.postValue(false)
        selectedPos.clear()
        // Redraws the rows so their checkboxes drop the cleared selection.
        dataSet.notifyChanged()
    }

    override fun isManageMode(): Boolean = onSelect.value == true

    override fun selectAll(selectAll: Boolean) {
        if (selectAll) {
            // Adds every index below count, including the title row's index, and then redraws.
            for (i in 0 until dataSet.count) {
                selectedPos.add(i)
            }
        } else {
            selectedPos.clear()
        }
        dataSet.notifyChanged()
        // Only the delete button is updated here; the select-all flag is left to the parent that
        // made this call.
        parent?.setDeleteActive(selectedPos.isNotEmpty())
    }

    /**
     * Tracking point sent with each row click; AsFollow overrides it.
     */
    open fun itemPoint(): String = "A_50120000783"
}
