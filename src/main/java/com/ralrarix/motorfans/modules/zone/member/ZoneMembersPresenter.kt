/*
 * Backs the zone member screen with a two-section list: zone owners first, then paged regular
 * members, both kept in one composite data set that the view receives at construction. Loading
 * always runs in order: fetchAllTypeOwners fills the owner section, resets mPage to 1 and then
 * starts fetchNormalMembersInZone. The member fetch advances mPage after each page it receives.
 * toggleManager and unMuteUser call the zone API, show a loading dialog and post EventBus events
 * on success. After a role change, a delayed reload runs the whole owner-then-member chain again.
 */
package com.ralrarix.motorfans.modules.zone.member

import androidx.annotation.IntRange
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber4
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus
import com.ralrarix.motorfans.modules.zone.ZoneUserType
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneItemEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class ZoneMembersPresenter(view: Contract.View, @ZoneUserType currentUserType: Int, hoopId: String) : BasePresenter<Contract.View>(view),
    Contract.Presenter {



    /**
     * Header for the owner section. Its count comes from the owner response total, or -1 when that
     * response is null.
     */
    override val ownerGroupVo:ZoneMemberGroupVO2.Impl = ZoneMemberGroupVO2.Impl("圈主/小圈主")
    /**
     * Header for the regular member section. The second argument is the text used when the zone
     * has no members.
     */
    override val memberGroupVo= ZoneMemberGroupVO2.Impl("圈友","本圈子还没有圈友哦～")
    /**
     * Invite entry. It is placed right after the member header only when buildNormalDataSet(true)
     * runs, which is on a successful first page or an always-empty result.
     */
    private val inviteVo= ZoneMemberInviteVO2.Impl()
    /**
     * Next member page to request. Owner success sets it back to 1, each member success adds one,
     * and the retry listener's setPage can overwrite it.
     */
    @IntRange(from = 1)
    override var mPage:Int=1
    val hoopId = hoopId

    /**
     * Last non-null owner response, kept so the member callbacks can add its total to the
     * displayed member count.
     */
    private var ownerZoneEntity:UserZoneEntity?=null

    private var memberTotal=0;

    /**
     * Fetches the owners again with a loading dialog, which in turn reloads member page 1. It also
     * resets the view's load-more state so paging starts over.
     */
    private val reloadRunnable = Runnable {

        fetchAllTypeOwners(hoopId,true)

        view.getPageLoadMoreSupport()?.reset()

    }
    /**
     * Composite set handed to the view. Sub-sets are shown in the order they were added, so owners
     * appear above members.
     */
    override val dataSet= PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    @ZoneUserType
    val currentUserType:Int=currentUserType

    private val ownerDataSet = Pandora.real<DataSet.Data>()
    private val normalDataSet = Pandora.real<DataSet.Data>()

    /**
     * Sub-sets must be registered and aliased before the view mounts the composite and before any
     * fetch writes into them.
     */
    init {
        dataSet.addSub(ownerDataSet)
        dataSet.addSub(normalDataSet)
        ownerDataSet.alias = alias_owner
        normalDataSet.alias = alias_member
        view.onDataSetMounted(dataSet)
    }


    /**
     * Rebuilds the member section from scratch: header, then the invite entry when justMember is
     * true. Callers append member rows to the set it returns, giving for example [header, invite,
     * m1..m20].
     */
    private fun buildNormalDataSet(justMember: Boolean=false): RealDataSet<DataSet.Data> {
        normalDataSet.clearAllData()
        normalDataSet.add(memberGroupVo)
        if(justMember) { normalDataSet.add(inviteVo) }
        return normalDataSet
    }
    /**
     * Clears the owner section down to its header so fetched owners can be appended after it.
     */
    private fun buildOwnerDataSet():RealDataSet<DataSet.Data>{
        ownerDataSet.clearAllData()
        ownerDataSet.add(ownerGroupVo)
        return ownerDataSet
    }


    /**
     * Debounces reloads. Any pending run is removed before a new one is posted 2000 ms later, so
     * several successes within two seconds cause only one reload. Nothing runs when the view or
     * its root view is null.
     */
    private fun scheduleReload() {
        view?.rootView()?.apply {
            try {
                removeCallbacks(reloadRunnable)
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
            postDelayed(reloadRunnable, 2000)
        }
    }


    /**
     * 设置管理员，或者取消管理员
     */
    override fun toggleManager(hoopId: String, vo: ZoneMemberVO2, state: Int) {

        // Sends the target member's uid and the current user's uid along with the requested state.
        val disposable = ZoneApi.Factory.getApi()
                .toggleZoneManager(hoopId,
                        vo.uid,
                        IUserInfoHolder.userInfo.uid,
                        state)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {

                    // Returns true for every error code, so the toasts in onFailure below are this
                    // subscriber's own failure messages.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        // Error 101038 gets the fixed "sub-owner limit reached" message. Every
                        // other failure shows the server message, which may be null.
                        if (exception!=null&&exception.code==101038){
                            CenterToast.showToast("当前小圈主人数已满")
                        }else{
                            CenterToast.showToast(exception?.msg)
                        }
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // A hoopId that is not numeric is reported as 0 in the event.
                        EventBus.getDefault().post(ZoneManagerChangedEvent(hoopId.toIntOrNull()
                                ?: 0,
                                vo.uid.toString(),
                                state))
                        EventBus.getDefault().post(ZoneApplyEvent("1"))
                        view?.let {
                            it.dismissLoadingDialog()
                            CenterToast.showToast("设置成功")
                        }
                        // Rather than editing the rows in place, both sections are reloaded, since
                        // the member's group can change.
                        scheduleReload()
                    }
                })
        addDisposable(disposable)
    }


    /**
     * 解除禁言
     */
    override fun unMuteUser(zoneId: String, vo: ZoneMemberVO2, @ZoneSpeakStatus speakStatus: Int) {
        // When zoneId is not an integer, nothing happens: no dialog, no request and no event.
        zoneId.toIntOrNull()?.let {
            zoneIdInt->
            val disposable = ZoneApi.Factory.getApi()
                    .unMuteUserV2("0",
                            IUserInfoHolder.userInfo.uid,
                            vo.uid.toString(),
                            zoneId)

                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                        override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                            return true
                        }

                        override fun onFailure(exception: RetrofitException?) {
                            super.onFailure(exception)
                            CenterToast.showToast(exception?.msg)
                            view?.dismissLoadingDialog()
                        }

                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingDialog()
                        }

                        override fun onSuccess(t: Any?) {
                            super.onSuccess(t)
                            EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(zoneIdInt, speakStatus, vo.uid))
                            EventBus.getDefault().post(ZoneApplyEvent("1"))
                            view?.let {
                                it.dismissLoadingDialog()
                                CenterToast.showToast("操作成功")
                                // Only the row's speakStatus is updated locally, with no reload,
                                // and only while the view is still attached.
                                vo.speakStatus=speakStatus
                            }
                        }
                    })
            addDisposable(disposable)
        }
    }

    /**
     * showDialog chooses between the loading dialog, used for reloads, and the full-page loading
     * view. On success the member fetch always follows, even when the response is null.
     */
    override fun fetchAllTypeOwners(hoopId: String, showDialog: Boolean) {
        val disposable = ZoneApi.Factory.getApi()
                .fetchZoneOwners(hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UserZoneEntity>() {

                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        if (showDialog) view?.dismissLoadingDialog()
                        // Retry re-runs the owner fetch through the form that takes only hoopId.
                        view?.showErrorView { fetchAllTypeOwners(hoopId) }

                    }

                    override fun onStart() {
                        super.onStart()
                        if (showDialog){
                            view?.showLoadingDialog()
                        }else{
                            view?.showLoadingView()
                        }
                    }

                    override fun onSuccess(t: UserZoneEntity?) {
                        super.onSuccess(t)
                        // A null response shows the empty view and sets the owner count to -1, but
                        // the member fetch below still runs.
                        if (t==null) view?.showEmptyView()
                        if (t==null && showDialog) view?.dismissLoadingDialog()
                        ownerGroupVo.count = t?.total ?: -1

                        t?.let {
                            result ->
                            view?.dismissStateView()
                            if (showDialog){
                                view?.dismissLoadingDialog()
                            }
                            ownerZoneEntity=result
                            dataSet.startTransaction()

                            // Each row gets currentUserType, so it knows which actions the viewer
                            // may perform.
                            val voList = result.list?.map { ZoneMemberVO2.Impl(it,currentUserType) }

                            voList?.apply {
                                // An empty list clears the whole owner section, header included,
                                // so the section disappears. A null list leaves the previous owner
                                // rows in place.
                                if (!isEmpty()){
                                    buildOwnerDataSet().addAll(this)
                                }else{
                                    ownerDataSet.clearAllData()
                                }
                            }
                            dataSet.endTransaction()
                        }
                        // Member paging restarts from page 1 whenever the owner list reloads.
                        mPage=1
                        // The retry listener re-requests the current mPage and lets the paging
                        // subscriber set the page through setPage.
                        fetchNormalMembersInZone(hoopId,object :OnRetryClickListener{

                            override fun onRetryClick() {
                                fetchNormalMembersInZone(hoopId, this)
                            }

                            override fun setPage(page: Int) {
                                mPage=page
                            }

                        })
                    }
                })

        addDisposable(disposable)
    }

    /**
     * Requests 20 members per page, starting from the current mPage.
     */
    override fun fetchNormalMembersInZone(hoopId: String, retryClickListener: OnRetryClickListener) {
        val disposable = ZoneApi.Factory.getApi()
                .fetchZoneNormalMembers(hoopId, mPage, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber4<UserZoneItemEntity>(mPage,
                        retryClickListener) {

                    // When the first page fails, the member section becomes the header plus a 300
                    // dp state view whose retry refetches. When a later page fails, the failure
                    // goes to the view's load-more footer.
                    override fun dispatchRetryListener(retryListener: OnRetryClickListener?) {
                        if (isFirstPage()){
                            dataSet.startTransaction()
                            memberGroupVo.count = -1
                            buildNormalDataSet().add(StateViewVO2.Impl(1, -1, toPx(300, MainApplication.getInstance()), StateViewVO2.StyleDecorator.sDefault).apply {
                                setOnRetryClickListener {
                                    fetchNormalMembersInZone(hoopId,retryClickListener)

                                }
                            })
                            dataSet.endTransaction()

                        }else{
                            view?.onLoadingFailure(retryListener)
                        }
                    }

                    // The first page rebuilds the section with the invite entry, and later pages
                    // append. For a first page of 20 items, the view gets onLoadSuccess(1, 0, 20,
                    // false) and mPage becomes 2.
                    override fun onSuccess(bean: PagerBean<UserZoneItemEntity>?) {

                        dataSet.startTransaction()
                        memberGroupVo.count = bean?.total?:-1
                        memberTotal=bean?.total?:0
                        if (isFirstPage())
                        buildNormalDataSet(true)
                        view?.onLoadSuccess(mPage, 0, bean?.list?.size?:0,!isFirstPage())

                        mPage++
                        val memList = bean?.list?.map { ZoneMemberVO2.Impl(it,currentUserType) }
                        memList?.apply {
                            normalDataSet.addAll(this)
                        }

                        // The displayed count is the owner total plus the member total. For
                        // example, 3 owners and 40 members shows 43.
                        view?.displayMemberCount((ownerZoneEntity?.total?:0)+(bean?.total?:0))
                        dataSet.endTransaction()
                        // The superclass callback runs only after the rows are committed.
                        super.onSuccess(bean)
                    }

                    // When the member list is empty, the section shows the header with count -1
                    // and the invite entry, with no state view.
                    override fun onAlwaysEmpty() {
                        dataSet.startTransaction()
                        memberGroupVo.count = -1
                        buildNormalDataSet(true)
                        dataSet.endTransaction()

                    }

                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        // When members fail to load, only the owner total is displayed.
                        view?.displayMemberCount((ownerZoneEntity?.total?:0)+0)
                    }

                })
        addDisposable(disposable)
    }

    /**
     * filterIsInstance builds a separate list first, so removing the state views from the set does
     * not alter the collection being looped over.
     */
    private fun removeStateViews(normalDataSet: RealDataSet<DataSet.Data>): RealDataSet<DataSet.Data> {
        normalDataSet.filterIsInstance<StateViewVO2>().run {
            forEach {
                normalDataSet.remove(it)
            }
        }
        return normalDataSet
    }
}
