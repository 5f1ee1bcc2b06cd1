/*
 * Shows a paged list of the zones a given user has joined, and lets the viewer open a zone or
 * apply to lead it. The user id and tab name come from the arguments written by newInstance. On
 * first visibility loadData fetches page 1, and each load-more callback fetches the next page; its
 * items are wrapped as Impl2 and appended to dataSet, which is bound to the adapter. pageIndex is
 * shared state: on page 1 the loaders drive the full-screen loading, empty and error views, and on
 * later pages they drive the load-more footer. Each request's disposable goes into
 * disposableHelper, which is disposed in onDestroyView.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PersonZoneListFragment : BaseUserBioFragment(){

    companion object {
        const val ARG_UID = "uid"
        const val ARG_TAB = "tab"

        /**
         * Values go into the fragment arguments Bundle, so getIntentInfo can read them back even
         * after the system recreates the fragment.
         */
        fun newInstance(userId: Int, tabName: String?) = PersonZoneListFragment().apply {
            arguments = Bundle().also {
                it.putInt(ARG_UID, userId)
                it.putString(ARG_TAB, tabName)
            }
        }
    }

    private var recyclerView: RecyclerView? = null
    override fun getRecyclerView(): RecyclerView? {
        return recyclerView
    }

    //<editor-fold desc="消息体定义">
    private lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * Rows shown by the list; initRecyclerView binds it to the adapter, so addAll in loadData is
     * what puts new items on screen.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val disposableHelper = RxDisposableHelper()
    /**
     * Next page to request, starting at 1; it is raised only after a non-empty page, so a retry
     * after a failure asks for the same page again.
     */
    private var pageIndex = 1
    /**
     * Stays -1 if getIntentInfo has not run or the argument is absent.
     */
    private var userId: Int = -1
    private var tabName: String? = null
    //</editor-fold>

    //<editor-fold desc="实现类约束">
    override fun initPresenter() = Unit
    /**
     * Reads the lateinit loadMoreSupport, so initRecyclerView must already have assigned it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initListener() {
        loadMoreSupport.setOnLoadMoreListener { loadData() }
    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.recycler_view)

        getIntentInfo()
        initRecyclerView()
    }
    override fun initData() {
        getIntentInfo()
    }

    /**
     * Disposing first stops pending list and join subscribers from touching views, dialogs or the
     * footer once the view is gone.
     */
    override fun onDestroyView() {
        disposableHelper.dispose()
        super.onDestroyView()
    }

    /**
     * The first page is requested only when the fragment is first shown, not when it is created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadData()
    }

    override fun setContentViewId(): Int = R.layout.fragment_list_zone_person
    //</editor-fold>

    private fun initRecyclerView() {

        val adapter = RvAdapter2(dataSet)

        // Binding lets changes to the data set reach the adapter, so the list refreshes when
        // dataSet changes.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        // Impl2 is the only row type registered here, and loadData adds only Impl2 items.
        dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl2::class.java, ZoneIndexRecommItemVHCreator(
            object : ZoneIndexRecommItemItemInteract {
                override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                    //前端无需处理
                }
                override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                    MotorLogManager.track("A_501260364",
                        Pair.create("userid", userId.toString()), Pair.create("type", tabName), Pair.create("id", recomItemVO2.hoopId))
                    context?.let {
                        ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                    }
                }
                // Tracks the tap before the login check. A logged-out viewer goes to login.
                // Otherwise mineStatus 1 opens the leader explanation page, verifyStatus 0 asks to
                // join and calls sendZoneJoinRequest with action 1, and any other case opens the
                // zone detail.
                override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                    context?.let {
                        //前端硬编码
                        MotorLogManager.track("A_10282001924",
                            Pair.create("id", recomItemVO2.hoopId), Pair.create("tag", "个人主页"))
                        val b = IUserInfoHolder.userInfo.hasLogin()
                        if (b) {
                            when {
                                recomItemVO2.mineStatus==1 -> {
                                    WebActivityStarter.startLeaderExplain(it, recomItemVO2.hoopId, recomItemVO2.name)
                                }
                                recomItemVO2.verifyStatus==0 -> CommonDialog.newBuilder(this@PersonZoneListFragment.context).content("您未加入该摩友圈，是否加入并申请圈主？")
                                    .negative("取消") { }
                                    .positive("是") {
                                        sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), recomItemVO2, 1)
                                    }.build().showDialog()
                                else -> this@PersonZoneListFragment.context?.let { ctx ->
                                    ZoneDetailActivity.launch(ctx, recomItemVO2.hoopId)
                                }
                            }
                        } else Utility.startLogin(it)
                    }
                }

            }, false))

        // The recycler view receives the HeaderFooterAdapter wrapper rather than the raw adapter,
        // so the load-more footer can appear below the rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(HeaderFooterAdapter(adapter)).also {
            recyclerView?.layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(context)
            recyclerView?.adapter = it.adapter
        }
    }

    /**
     * Absent arguments leave userId at -1 and tabName null; this runs from both initView and
     * initData.
     */
    private fun getIntentInfo(){
        userId = arguments?.getInt(ARG_UID, -1) ?: -1
        tabName = arguments?.getString(ARG_TAB)
    }

    /**
     * Requests page pageIndex with 20 items for userId; the viewer's uid is sent only when logged
     * in, otherwise null.
     */
    private fun loadData() {
        val subscriber = object : CommonRetrofitSubscriber<HoopListEntity>() {
            override fun onSuccess(data: HoopListEntity?) {
                // A null list and an empty list are treated alike. Page 1 shows the empty view;
                // later pages mark the footer as having no more. For example, page 1 returns 20
                // items: the state view is dismissed, the rows are added and pageIndex becomes 2.
                // If page 2 then comes back empty, setNoMore is called and pageIndex stays 2.
                data?.hoopVOList?.let {
                    if (it.isNotEmpty()) {
                        if (pageIndex == 1) {
                            dismissStateView()
                        }
                        dataSet.addAll(it.map { entity -> ZoneIndexRecommItemVO2.Impl2(entity) })
                        loadMoreSupport.endLoadMore()
                        pageIndex++
                    } else {
                        if (pageIndex == 1) {
                            showEmptyView()
                        } else {
                            loadMoreSupport.setNoMore()
                        }
                    }
                } ?: run {
                    if (pageIndex == 1) {
                        showEmptyView()
                    } else {
                        loadMoreSupport.setNoMore()
                    }
                }
            }


            // The full-screen loading view appears only for page 1; later pages rely on the footer
            // instead.
            override fun onStart() {
                super.onStart()
                if (pageIndex == 1) {
                    showLoadingView()
                }
            }

            // Both retry paths call loadData again with the unchanged pageIndex.
            override fun onFailure(e: RetrofitException?) {
                if (pageIndex == 1) {
                    showErrorView { loadData() }
                } else {
                    loadMoreSupport.showError { loadData() }
                }
            }
        }

        ZoneApi.Factory.getApi().fetchJoinedZoneList(
            userId,
            pageIndex,
            20,
            2,
            "4",
            if (IUserInfoHolder.userInfo.hasLogin())
                IUserInfoHolder.userInfo.uid
            else
                null
        )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
                .let(disposableHelper::addDisposable)
    }

    /**
     * 申请加入摩友圈；c 为 1 时加入成功后打开圈主说明页
     */
    fun sendZoneJoinRequest(uid: String, b: ZoneIndexRecommItemVO2, @ContentListContract.ActionForJoin c: Int) {
        // The loading dialog shown in onStart is dismissed on success, failure and token
        // invalidation alike.
        val subscriber = object : CommonRetrofitSubscriber<String>() {

            // The branch follows b.verifyStatus when the response arrives. With 0, the item is
            // marked joined (mineStatus 1), a ZoneJoinOrLeaveChangedEvent goes to the default
            // EventBus, and c == 1 also opens the leader explanation page. Any other value resets
            // the item's status to 0.
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                dismissLoadingDialog()
                if (b.verifyStatus == 0) {
                    b.mineStatus = 1
                    b.updateStatus(1)
                    // The event carries the entity only when b is an Impl2; otherwise it carries
                    // null.
                    EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(b.hoopId,1,(b as? ZoneIndexRecommItemVO2.Impl2)?.entity))
                    CenterToast.showToast("欢迎您加入${b.name}")
                    context?.let {
                        if (c ==1) {
                            WebActivityStarter.startLeaderExplain(it, b.hoopId, b.name)
                        }
                    }
                } else {
                    b.mineStatus = 0
                    b.updateStatus(0)
                }
            }

            override fun onTokenInvalid() {
                super.onTokenInvalid()
                dismissLoadingDialog()
            }

            override fun onStart() {
                super.onStart()
                showLoadingDialog("")
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                dismissLoadingDialog()
            }
        }

        // Uses the same disposableHelper as the list loads, so destroying the view also cancels a
        // pending join.
        ZoneApi.Factory.getApi().requestJoinZone(uid, b.hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
                .let(disposableHelper::addDisposable)
    }
}
