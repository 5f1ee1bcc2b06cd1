/*
 * Backs a group chat member screen: members are fetched page by page into a Pandora data set that
 * a RecyclerView shows with load-more, while the leader is handed to the view separately.
 * initRecycler must run first, because it sets groupId and creates the load-more support that
 * later calls getPeopleList, which reads and advances pageId. Group detail, date-ride detail, quit
 * and member removal each run as their own request and report back through view callbacks. The
 * stored date-ride detail and isGroupLeader feed the tracking events and the row state.
 */
package com.ralrarix.motorfans.message.chat.group

import android.app.Activity
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatPeopleItemBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GroupChatPeoplePresenter(view: GroupChatPeopleContract.View) :
    BasePresenter<GroupChatPeopleContract.View>(view) {

    /**
     * Holds the member rows bound to the adapter in initRecycler; it is cleared when page 1 loads
     * and whenever a page request fails.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Null until initRecycler runs, and every use goes through ?., so load-more state changes are
     * skipped before that.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    var recyclerView: RecyclerView? = null
    /**
     * Page number of the next request; it starts at 1 and is raised in haveNextPage after each
     * page response, and nothing here sets it back to 1.
     */
    var pageId: Int = 1
    /**
     * Empty until initRecycler sets it; getPeopleList and the removal dialog read this field,
     * while the query methods take their own id argument.
     */
    var groupId: String = ""

    /** 是否是组长 **/
    var isGroupLeader: Boolean = false

    /** 群聊的详情 **/
    var queryGroupChatDetailBean: QueryGroupChatDetailInfoBean? = null


    fun initRecycler(recyclerView: RecyclerView, groupId: String) {
        this.recyclerView = recyclerView
        this.groupId = groupId

        // Rows of GroupChatPeopleItemVO2.Impl are built by GroupChatPeopleItemVHCreator, whose
        // callbacks route avatar taps and remove actions back into this presenter.
        this.dataSet.registerDVRelation(GroupChatPeopleItemVO2.Impl::class.java, GroupChatPeopleItemVHCreator(object :
            GroupChatPeopleItemItemInteract {

            override fun headListener(vo: GroupChatPeopleItemVO2) {
                //进入用户主页
                UserBio2Activity.startActivity(view.attachedContext, vo.bean.userId?.toIntOrNull()?: 0)
                // The group_leader field is sent as "0" whatever isGroupLeader holds.
                MotorLogManager.track(
                        "A_50824004443",
                        Pair("groupchat_id", groupId),
                        Pair("cycling_id", queryGroupChatDetailBean?.activityId),
                        Pair("uid", vo.bean.userId),
                        Pair("group_leader", "0")
                )
            }

            override fun removeGroupChat(vo: GroupChatPeopleItemVO2) {
                showExitChat(vo)
                MotorLogManager.track(
                        "A_50824004445",
                        Pair("groupchat_id", groupId),
                        Pair("cycling_id", queryGroupChatDetailBean?.activityId)
                )
            }

        }))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        // The RecyclerView gets the load-more wrapper's adapter, which wraps RvAdapter2, not
        // RvAdapter2 itself.
        recyclerView.adapter = loadMoreSupport?.adapter

        loadMoreSupport?.setOnLoadMoreListener { getPeopleList() }

        // The predicate is true only for the last row; with 5 rows, position 4 gives 5 >= 5.
        recyclerView.addItemDecoration(Divider.generalRvDivider(view.attachedContext, RecyclerView.VERTICAL) { position ->
            position + 1 >= dataSet.count
        })
        recyclerView.setNestedScrollingEnabled(false)
        // With no item animator, notifyChanged after a removal updates the list without change
        // animations.
        recyclerView.itemAnimator = null
    }


    /**
     * Shows an action sheet whose single action opens the removal confirmation rather than sending
     * a request itself.
     */
    fun showExitChat(vo: GroupChatPeopleItemVO2) {
        val shareConfig = More.ShareConfig("", "", "", "", null, 0)
        shareConfig.type = 0
        val more = More.of(shareConfig)
        more.addAction(More.ActionConfig(R.drawable.bd_icon_lahei, "加黑名单") {
            showRemoveMemberDialog(vo)
        })
        val attachedContext = view.attachedContext
        // More.show gets null when the view's context is not an Activity.
        more.show(if (attachedContext is Activity) attachedContext else null)
    }

    private fun showRemoveMemberDialog(vo: GroupChatPeopleItemVO2) {
        // The tracking event is sent on confirm, whatever the removal request later returns.
        view.showDialog("移除成员后，该成员将退出活动且不可再报名参与此活动", "确认移除", {
            // The row leaves the list only if the request succeeds; a null userId is sent as an
            // empty string.
            removeGroupChat(groupId, vo.bean.userId?: "") {
                dataSet.remove(vo)
                dataSet.notifyChanged()
            }
            MotorLogManager.track(
                "A_50824004446",
                Pair("groupchat_id", groupId),
                Pair("cycling_id", queryGroupChatDetailBean?.activityId),
                Pair("uid", vo.bean.userId)
            )
        })
    }


    /**
     * Requests page pageId for the current groupId; it is called from load-more and, per the
     * public API, may also be called directly.
     */
    fun getPeopleList() {

        val subscription = GroupChatApi.Factory.getApi().groupChatMember("$pageId", groupId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<GroupChatPeopleItemBean>>(){

                override fun onSuccess(t: MutableList<GroupChatPeopleItemBean>?) {
                    super.onSuccess(t)

                    // Page 1 acts as a refresh: the leader goes to the view, and the old rows are
                    // cleared before the new ones are added.
                    if (pageId == 1) {
                        //组长单独交给页面展示
                        t?.find { it.isGroupLeader }?.let {
                            (view as GroupChatPeopleContract.View).getGroupLeaderDetail(it)
                            // Set before the rows below are mapped, so page 1 rows already carry
                            // it; later pages reuse the value computed from page 1.
                            isGroupLeader = it.userId == IUserInfoHolder.userInfo.uid.toString()
                        }
                        dataSet.clearAllData()
                    }

                    // The leader is filtered out, so the list holds only ordinary members.
                    t?.takeIf { it.isNotEmpty() }?.let { list ->
                        dataSet.addAll(list.filter { !it.isGroupLeader }.map { GroupChatPeopleItemVO2.Impl(it, isGroupLeader) })
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failure on any page empties the whole list and stops further loading.
                    dataSet.clearAllData()
                    loadMoreSupport?.setNoMore()
                }

                override fun haveNextPage(b: Boolean) {
                    // The page advances on every page response, whether or not more pages follow.
                    pageId += 1
                    if (b) {
                        loadMoreSupport?.endLoadMore(false)
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }
            })

        subscription?.let { addDisposable(it) }
    }



    /**
     * 约骑详情队长信息
     *
     * @param businessId groupId （群id）
     */
    fun queryDateRideDetailInfo(businessId: String) {
        // Requests the date-ride detail for businessId; the result is kept for the tracking fields
        // used by the row callbacks.
        val subscription = GroupChatApi.Factory.getApi().queryByGroupChatInfo(businessId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<QueryGroupChatDetailInfoBean>() {

                override fun onSuccess(data: QueryGroupChatDetailInfoBean?) {
                    super.onSuccess(data)
                    // A null result also overwrites an earlier stored detail, while the view is
                    // told only about a non-null one.
                    queryGroupChatDetailBean = data
                    data?.let {
                        (view as GroupChatPeopleContract.View).getDateRideDetail(it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        subscription?.let { addDisposable(it) }
    }

    /**
     * 查询群聊详情
     *
     * @param groupId groupId （群id）
     */
    fun queryGroupChatDetail(groupId: String) {
        val subscription = GroupChatApi.Factory.getApi().queryGroupChatDetail(groupId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<QueryGroupChatDetailBean>() {

                override fun onSuccess(data: QueryGroupChatDetailBean?) {
                    super.onSuccess(data)
                    // The view hears about the detail only when isDateRide is true; any other
                    // result is dropped.
                    data?.takeIf { it.isDateRide }?.let {
                        (view as GroupChatPeopleContract.View).getChatDetail(it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        subscription?.let { addDisposable(it) }
    }

    /**
     * 退出群聊
     *
     * @param groupId groupId （群id）
     */
    fun quitGroupChat(groupId: String) {
        val subscription = GroupChatApi.Factory.getApi().quitGroupChat(groupId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                // On success the view gets exitChatQuitPoint first and then exitChatSuccess.
                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    (view as GroupChatPeopleContract.View).exitChatQuitPoint()
                    (view as GroupChatPeopleContract.View).exitChatSuccess()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        subscription?.let { addDisposable(it) }
    }

    /**
     * 移除群成员
     *
     * @param groupId groupId （群id）
     * @param userId userId
     */
    fun removeGroupChat(groupId: String, userId: String, function: (() -> Unit)? = null) {
        val subscription = GroupChatApi.Factory.getApi().removeGroupChat(groupId, userId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    // The callback runs only on success, so a failed removal leaves the list
                    // unchanged.
                    function?.invoke()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        // The subscription is registered with the base presenter like the other requests.
        subscription?.let { addDisposable(it) }
    }
}
