/*
 * Shows a paged list of zones in a RecyclerView and lets the user open a zone, join it, or apply
 * to lead it. The presenter drives the data flow. backResource hands over the data set and wires
 * the adapters. displayMotorInterestDetailInfo appends fetched entities, onLoadSuccess advances
 * mPage, and onLoadingFailure shows a retry footer. mPage is shared by the first load, load-more,
 * retry and refresh paths. EventBus events either refresh the whole list after login or change one
 * item's status in place. Because dataSet and loadMoreSupport are lateinit, backResource must run
 * before initListener or any list update.
 */
package com.ralrarix.motorfans.modules.zone.index

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.present.InterestContact
import com.ralrarix.motorfans.modules.zone.index.present.MotorInterestPresent
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 兴趣页
 */
class MotorInterestListFragment: AbsZonesFragment(), InterestContact.View {
    private var recyclerView: RecyclerView?=null
    private var presenter: MotorInterestPresent?=null
    /**
     * Assigned only in backResource; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    /**
     * Assigned only in backResource; initListener, onRefreshRequest, onLoadingFailure and
     * onLoadSuccess all need it set first.
     */
    lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * Next page to request: starts at 1, becomes page+1 after each successful load, returns to 1
     * on refresh, and the presenter may overwrite it through retryListener.setPage.
     */
    var mPage: Int=1
    /**
     * Selects the list variant sent to the presenter and the tracking ids; each fetch call
     * substitutes TYPE_INTRESTING_ALL if it is null.
     */
    @Companion.Type
    private var type: Int?=TYPE_INTRESTING_INDEX

    companion object{
        const val BUNDLE_INT_TYPE = "BUNDLE_INT_TYPE"

        const val TYPE_INTRESTING_INDEX = 2

        @Deprecated("（新功能）圈子5期要上线的时候接口稀里糊涂的改了")
        const val TYPE_INTRESTING_ALL = 1

        const val TYPE_HOT = 3

        /**
         * Declares no retention or allowed values, so it marks Int parameters without restricting
         * which values can be passed.
         */
        annotation class Type

        /**
         * The type goes into the arguments Bundle so it survives fragment recreation;
         * getIntentInfo reads it back.
         */
        fun newInstance(@Type type: Int):MotorInterestListFragment{
            val fragment = MotorInterestListFragment()
            val bun = Bundle()
            bun.putInt(BUNDLE_INT_TYPE, type)
            fragment.arguments = bun
            return fragment
        }
    }

    override fun getIntentInfo() {
        // Both a missing Bundle and a missing key resolve to TYPE_INTRESTING_INDEX.
        type = arguments?.getInt(BUNDLE_INT_TYPE, TYPE_INTRESTING_INDEX) ?: TYPE_INTRESTING_INDEX
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_interest
    }

    override fun initView() {
        // The presenter is created here, so initData and the listeners can use it afterwards.
        recyclerView = view?.findViewById(R.id.motor_interest_rv_brands)
        initPresenter()
    }

    override fun displayMotorInterestDetailInfo(motorInterEntity: List<HotZoneEntity>) {
        dataSet.startTransaction()
        // Each entity is wrapped in an Impl item and appended inside a single start/end
        // transaction pair on dataSet.
        for (hotZoneEntity in motorInterEntity) {
            dataSet.add(ZoneIndexRecommItemVO2.Impl(hotZoneEntity))
        }
        dataSet.endTransaction()
    }

    override fun initListener() {
        // Load-more requests mPage, which onLoadSuccess has already advanced past the last loaded
        // page.
        loadMoreSupport.setOnLoadMoreListener { presenter?.fetchZoneList(mPage,retryListener,type?:TYPE_INTRESTING_ALL) }
    }

    override fun makeSureFinishRefresh() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        // The presenter is released only after unsubscribing, so no event can reach it once it is
        // destroyed.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun mainRv(): RecyclerView? {
        return recyclerView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) {
        // A login can change per-user join states, so the whole list is reloaded from page 1.
        onRefreshRequest()
    }

    override fun initData() {
        presenter?.fetchZoneList(mPage,retryListener,type?:TYPE_INTRESTING_ALL)
    }

    /**
     * onRetryClick passes this same listener on again, so repeated retries keep feeding page
     * changes back into mPage.
     */
    private val retryListener = object :OnRetryClickListener{
        override fun onRetryClick() {
            presenter?.fetchZoneList(mPage,this,type?:TYPE_INTRESTING_ALL)
        }

        override fun setPage(page: Int) {
            this@MotorInterestListFragment.mPage = page
        }
    }

    override fun initPresenter() {
        presenter = MotorInterestPresent(this)
    }

    override fun onRefreshRequest() {
        // After pages 1 to 3 have loaded, mPage is 4; a refresh resets it to 1, clears the
        // load-more footer state, refetches, and scrolls back to the top.
        mPage = 1
        loadMoreSupport.reset()
        presenter?.fetchZoneList(mPage,retryListener,type?:TYPE_INTRESTING_ALL)
        mainRv()?.scrollToPosition(0)
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMoreSupport.showError(listener)
    }

    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = realData
        val adapter = RvAdapter2(realData)
        // Every ZoneIndexRecommItemVO2.Impl row is rendered by this creator, and the creator
        // routes row clicks to the callbacks below.
        dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl::class.java,
                ZoneIndexRecommItemVHCreator(object:ZoneIndexRecommItemItemInteract{
                    override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                        context?.apply {
                            MotorLogManager.track("A_10282001589",Pair("id",recomItemVO2.hoopId))
                            ZoneDetailActivity.launch(this,recomItemVO2.hoopId)
                        }
                    }

                    override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                        // The tracking id depends on whether this list is TYPE_INTRESTING_ALL.
                        if(type!=TYPE_INTRESTING_ALL){
                            MotorLogManager.track("A_60159001634",
                                    Pair("id",recomItemVO2.hoopId))
                        }else{
                            MotorLogManager.track("A_60403003499",Pair("id",recomItemVO2.hoopId))
                        }
                        val userInfo = IUserInfoHolder.userInfo
                        // A uid above 0 counts as logged in. An item whose verifyStatus is 0 gets
                        // a join request with code 3; any other verifyStatus opens the zone
                        // detail.
                        if (userInfo.uid > 0){
                            if(recomItemVO2.verifyStatus==0
                                    ){
                                presenter?.sendZoneJoinRequest(""+userInfo.uid,recomItemVO2, 3)
                            }else {
                                context?.apply {
                                    ZoneDetailActivity.launch(this,recomItemVO2.hoopId)
                                }
                            }
                        } else{
                            Utility.startLogin(context)
                        }
                    }

                    override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                        context?.apply {
                            // The same event is sent with a different tag value for TYPE_HOT lists
                            // and for all other lists.
                            if(type==TYPE_HOT) {
                                MotorLogManager.track("A_10282001924",
                                        Pair("id",recomItemVO2.hoopId),Pair("tag","热门"))
                            }else{
                                MotorLogManager.track("A_10282001924",
                                        Pair("id",recomItemVO2.hoopId),Pair("tag","兴趣"))
                            }
                            if (!IUserInfoHolder.userInfo.hasLogin()) {
                                Utility.startLogin(this@apply)
                            }else{
                                // Status 1 opens the leader explanation page. Otherwise,
                                // verifyStatus 0 asks for confirmation and then sends a join
                                // request with code 1. Any other case opens the zone detail.
                                if(recomItemVO2.status==1){
                                    WebActivityStarter.startLeaderExplain(this@apply,recomItemVO2.hoopId
                                            ,recomItemVO2.name)
                                }else  if (recomItemVO2.verifyStatus==0) {
                                    CommonDialog.newBuilder(context)
                                            .content("您未加入该摩友圈，是否加入并申请圈主？")
                                            .negative("取消",object: CommonDialog.OnNegativeClickedListener(){
                                                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                                            })
                                            .positive("是",object: CommonDialog.OnPositiveClickedListener(){
                                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                                    presenter?.sendZoneJoinRequest(""+IUserInfoHolder.userInfo.uid,recomItemVO2
                                                            ,1);
                                                }
                                            })
                                            .build().showDialog()
                                }else{
                                    ZoneDetailActivity.launch(this,recomItemVO2.hoopId)
                                }
                            }
                        }
                    }

                }))
        // In the first branch the RecyclerView ends up with the load-more wrapper adapter. In the
        // TYPE_INTRESTING_ALL branch the plain adapter is set last, so it replaces the wrapper and
        // no footer is attached to the list.
        if(type!=TYPE_INTRESTING_ALL) {
            loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
            Pandora.bind2RecyclerViewAdapter(realData.realDataSet, adapter)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            // With no item animator, the in-place status updates redraw rows without change
            // animations.
            recyclerView?.itemAnimator = null
            recyclerView?.adapter = loadMoreSupport.adapter
        }else{
            loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
            recyclerView?.adapter = loadMoreSupport.adapter
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
            Pandora.bind2RecyclerViewAdapter(realData.realDataSet, adapter)
        }
    }

    override fun decorRootView(view: View?): View {
        val decorated = super.decorRootView(view)
        // The state view is bound to the stub inside the decorated root, so the root must contain
        // motor_interest_stub.
        stateView = StateView.bind(decorated.findViewById<ViewGroup>(R.id.motor_interest_stub))
        return decorated
    }

    override fun joinRequestSuccess(id: String) {
        // Ids are compared as strings, because the presenter reports the joined zone id as a
        // String.
        val found = dataSet.realDataSet?.find {
            (it as? ZoneIndexRecommItemVO2)?.hoopId.toString() == id
        }
        val impl = found as? ZoneIndexRecommItemVO2.Impl
        // If the matched item had verifyStatus 0, it moves to 1. Otherwise a matched item is set
        // to 0 and the detail page opens; the detail page also opens when nothing matches.
        if(impl!=null&&impl.verifyStatus==0){
            impl.updateStatus(1)
        }else{
            impl?.updateStatus(0)
            context?.apply {
                ZoneDetailActivity.launch(this,id)
            }
        }
        // The list is notified even when no item matched.
        dataSet.notifyChanged()
    }

    override fun onLoadSuccess(page: Int, total: Int, size: Int) {
        // For example, a successful load of page 2 sets mPage to 3 for the next load-more.
        this.mPage = page+1
        // The number of items just loaded is passed to loadFinish along with false.
        LoadMoreSupport.loadFinish(loadMoreSupport,size,false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        // Only states -1, 0 and 1 are applied; any other state is ignored.
        if (event.state == -1
                || event.state == 0
                || event.state == 1) {
            // Failures, such as dataSet not yet being initialized, are logged rather than
            // propagated out of the event handler.
            try {
                dataSet.startTransaction()
                dataSet.realDataSet.find {
                    // Here hoopId is compared directly with the event value, not as strings.
                    return@find (it as? ZoneIndexRecommItemVO2)?.hoopId == event.hoopId
                }?.apply {
                    if (this is ZoneIndexRecommItemVO2.Impl){
                        this.updateStatus(event.state)
                    }
                }
                dataSet.endTransaction()
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }
    }
}
