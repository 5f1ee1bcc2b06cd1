/*
 * Drives a group chat screen by loading paged chat history from the group chat API into one
 * Pandora data set. Live socket events and the user's own sent messages are merged into that same
 * set, with time and notice tip rows inserted between messages. The RecyclerView uses a reversed
 * layout, so index 0 is the newest row at the bottom: new rows are inserted at index 0, and older
 * history pages are appended at the end. Load-more and scrolling do nothing until initRecycler
 * supplies the RecyclerView. initMsgListener registers a socket listener that onDestroyView
 * removes, and chatDetailBean, filled by queryGroupChatDetail, feeds the member count in the title
 * and the avatar tracking.
 */
package com.ralrarix.motorfans.message.chat.group

import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ChatDateUtil
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatHistoryItemBean
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatItemBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean
import com.ralrarix.motorfans.message.chat.group.bean.SendMsgRequest
import com.ralrarix.motorfans.message.notify.GroupChatMsgEvent
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.socket.SocketManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ride.GroupChatMsgReadBean
import com.ralrarix.motorfans.modules.zone.ride.RideGroupChatObserver
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.ride.bean.RideSocketMessage
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class GroupChatDetailPresenter(view: GroupChatDetailContract.View) : BasePresenter<GroupChatDetailContract.View>(view) {

    /**
     * Created in initRecycler; while it is null, the paging calls in getChatList's callbacks do
     * nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Set by initMsgListener, and the same instance is removed from SocketManager in
     * onDestroyView.
     */
    var rideGlobalEvenListener: RideGroupChatObserver? = null

    /**
     * Set by initRecycler; the bottom check in addMsgData and both scroll helpers tolerate it
     * being null.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Only one upload handler is held at a time; uploadImage destroys the previous one before
     * creating the next.
     */
    private var pictureUploadHandler: PictureUploadHandler? = null
    /**
     * Replaced on every queryGroupChatDetail success, even with null; notifyTitle edits its member
     * count in place, and avatar tracking reads its businessId.
     */
    var chatDetailBean: QueryGroupChatDetailBean? = null

    /**
     * Rows in display order counted from the bottom, because the layout is reversed: index 0 is
     * the newest row.
     */
    private val msgDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Paging cursor holding the contentId of the last item of the latest history page; empty means
     * the next getChatList call is treated as a first page and clears the list.
     */
    var lastId = ""
    /**
     * createTime of that same item, used for the tip placed at the far end once no more pages
     * exist; it falls back to the current time if empty or not numeric.
     */
    var lastTime = ""

    /**
     * 添加消息进数据列表
     */
    fun addMsgData(newDataSet: DataSet.Data, msg: String) {
        var preItem: ChatBaseBean? = null
        // Read before inserting. In the reversed layout, being unable to scroll in direction 1
        // means the newest end is already showing, so only then does the view follow the new row.
        // With no RecyclerView the flag is also true.
        val scrollFlag = !(recyclerView?.canScrollVertically(1) ?: false)

        // A row that is not a ChatBaseBean, or has a non-numeric dateLine, gives 0, which switches
        // off the five-minute gap test below.
        var time = (newDataSet as? ChatBaseBean)?.dateLine()?.toLongOrNull() ?: 0L

        // Finds the newest message row, skipping rows that are not ChatBaseBean. If there is none,
        // the elvis branch adds a timed tip with msg even when time is 0.
        msgDataSet.dataSet.filterIsInstance<ChatBaseBean>().firstOrNull()?.let { it ->
            preItem = it

            val fromTime = preItem?.dateLine()?.toLongOrNull() ?: 0L
            // Gap in milliseconds against 300,000 (five minutes). Previous row at 1,000,000 and
            // new at 1,400,000 gives 400,000, so a tip with the formatted new time and msg is
            // added; at 1,200,000, only a non-blank msg yields an untimed tip.
            if (fromTime > 0 && time > 0 && (time - fromTime) > 5 * 60 * 1000) {
                msgDataSet.add(0, ChatTipItemVO2.Impl(
                        dateLine = ChatDateUtil.getTime(time),
                        msg = msg))
            } else if (msg.isNotBlank()) {
                msgDataSet.add(0, ChatTipItemVO2.Impl(
                        dateLine = "",
                        msg = msg))
            }
        } ?: msgDataSet.add(0, ChatTipItemVO2.Impl(
                dateLine = ChatDateUtil.getTime(time),
                msg = msg))

        // A tip passed as newDataSet is never inserted itself; its text arrives through msg.
        // Inserting the message at 0 after its tip places the message directly below that tip.
        if (newDataSet !is ChatTipItemVO2.Impl) {
            msgDataSet.add(0, newDataSet)
        }
        if (scrollFlag) {
            scrollView()
        }
    }

    /**
     * Loads one page of history older than lastId. It is called directly for the first page, while
     * lastId is empty, and later by the load-more listener with the current cursor.
     */
    fun getChatList(groupId: String) {
        val subscription = GroupChatApi.Factory.getApi()
                .chatHistoryList(lastId, groupId)
                .compose(RxSchedulers.applyFlowableIo<List<GroupChatHistoryItemBean>>())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<GroupChatHistoryItemBean>>() {
                    // At the end of history, paging is stopped and the far end of the data set,
                    // the top of the list, is given a tip with the oldest loaded time. An existing
                    // trailing tip has its dateLine overwritten; otherwise a new tip is appended.
                    override fun haveNextPage(haveMore: Boolean) {
                        if (haveMore) {
                            loadMoreSupport?.endLoadMore(false)
                        } else {
                            loadMoreSupport?.setNoMore()
                            val time = ChatDateUtil.getTime(lastTime.toLongOrNull()
                                    ?: System.currentTimeMillis())
                            msgDataSet.dataSet.lastOrNull()?.let {
                                if (it is ChatTipItemVO2.Impl) {
                                    it.dateLine = time
                                    // This return leaves haveNextPage only, so no second tip is
                                    // stacked behind the existing one.
                                    return
                                }
                            }
                            msgDataSet.add(ChatTipItemVO2.Impl(time, ""))
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A failed request empties the list, including rows from earlier pages,
                        // and disables further loading.
                        msgDataSet.clearAllData()
                        loadMoreSupport?.setNoMore()
                    }
                    override fun onSuccess(bean: List<GroupChatHistoryItemBean>?) {
                        super.onSuccess(bean)
                        // Must be read before lastId is overwritten below.
                        val firstPage = lastId.isEmpty()
                        if (firstPage) {
                            msgDataSet.clearAllData()
                        }
                        // Loading history for the group resets its unread counter in
                        // GroupChatMsgManager.
                        GroupChatMsgManager.instance.removeGroupChatCnt(groupId)

                        // An empty page sets both cursors to "", so the next call behaves as a
                        // first page and clears the list.
                        lastId = bean?.lastOrNull()?.contentId ?: ""
                        lastTime = bean?.lastOrNull()?.createTime ?: ""

                        if (bean != null && bean.isNotEmpty()) {
                            var time = 0L
                            for (i in bean.indices) {
                                var historyItem = bean[i]
                                // Only group messages become bubbles. One counts as the user's own
                                // only when a positive uid matches fromUid as a string; otherwise
                                // it is shown on the left.
                                if (historyItem.isGroupMsg) {
                                    if (historyItem.fromUid == "${IUserInfoHolder.userInfo.uid}" && IUserInfoHolder.userInfo.uid > 0) {
                                        msgDataSet.add(ChatRightItemVO2.Impl(GroupChatItemBean().getBean(historyItem)))
                                    } else {
                                        msgDataSet.add(ChatLeftItemVO2.Impl(GroupChatItemBean().getBean(historyItem)))
                                    }
                                }

                                // time is the baseline for item i's gap test. For the first item
                                // it starts as the item's createTime, and the last ChatBaseBean at
                                // the end of the data set overrides it when one exists.
                                if (i == 0) {
                                    time = historyItem.createTime?.toLongOrNull() ?: 0L

                                    (msgDataSet.dataSet.lastOrNull() as? ChatBaseBean)?.apply {
                                        time = dateLine()?.toLongOrNull() ?: 0L
                                    }
                                }
                                // Middle items compare against the next item in the page. In pages
                                // of two or more, the final item keeps the previous pass's
                                // baseline, which is its own createTime, so its gap is 0.
                                if (i != 0) {
                                    if (i < (bean.size - 1)) {
                                        time = bean.get(i + 1).createTime?.toLongOrNull() ?: 0L
                                    }
                                }

                                val createTime = historyItem.createTime?.toLongOrNull() ?: 0L
                                // Example: this item at 1,000,000 and the next at 600,000 gives
                                // 400,000 > 300,000, so a tip with this item's time is appended
                                // after it, appearing above it, and carries a system message's
                                // content. A system message without such a gap still gets an
                                // untimed tip.
                                if ((createTime - time) > 5 * 60 * 1000 && time > 0 && createTime > 0) {
                                    msgDataSet.add(ChatTipItemVO2.Impl(
                                            dateLine = ChatDateUtil.getTime((createTime)),
                                            msg = if (historyItem.isSystemMsg) historyItem.content
                                                    ?: "" else ""))
                                } else if (historyItem.isSystemMsg) {
                                    msgDataSet.add(ChatTipItemVO2.Impl(
                                            dateLine = "",
                                            msg = historyItem.content ?: ""))
                                }
                            }
                        }

                        // 滚动到最新的聊天列表
                        if (firstPage) {
                            // 第一次获取最新聊天列表 滚动到最新一条聊天  无滚动动画
                            scrollToNewestAndShow()
                        }

                    }
                })
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    /**
     * Subscribes to SocketManager events and routes those whose groupId, compared as a string with
     * view.getGroupId(), matches the open chat into the list. onDestroyView must remove the
     * listener again.
     */
    fun initMsgListener() {
        rideGlobalEvenListener = object : RideGroupChatObserver() {
            override fun groupMessage(data: RideSocketMessage) {
                if ("${data.groupId}" == view.getGroupId()) {
                    // The user's own messages are skipped here because sendMsg adds them from the
                    // send response. Others are shown on the left and acknowledged at once with a
                    // read_group_message socket message carrying group, user and content ids.
                    if (!(data.fromUid == IUserInfoHolder.userInfo.uid)) {
                        addMsgData(ChatLeftItemVO2.Impl(data.messTdo), "")
                        SocketManager.instance.sendMessage("read_group_message",
                                GsonUtil.toJson(GroupChatMsgReadBean().apply {
                                    groupId = "${data.groupId}"
                                    uid = "${IUserInfoHolder.userInfo.uid}"
                                    contentId = "${data.contentId}"
                                }))
                    }
                } else {
                    // Messages for other groups only raise that group's unread count (key -1 when
                    // groupId is null) and post a GroupChatMsgEvent.
                    GroupChatMsgManager.instance.addMsgCnt(data.groupId ?: -1)
                    EventBus.getDefault().post(GroupChatMsgEvent())
                }
            }

            override fun joinGroup(data: RideSocketMessage) {
                if ("${data.groupId}" == view.getGroupId()) {
                    // The event content reaches the list as the tip text through addMsgData's
                    // second argument; the tip object built here is not inserted.
                    addMsgData(ChatTipItemVO2.Impl(
                                dateLine = (data.content ?: ""),
                                msg = data.createTime ?: ""),
                            data.content ?: "")
                    // A join adds one to the member count in the title; quits and kicks subtract
                    // one.
                    notifyTitle(1)
                }
            }

            override fun quitGroup(data: RideSocketMessage) {
                if ("${data.groupId}" == view.getGroupId()) {
                    // If the current user is the one leaving, view.goOutGroup runs before the
                    // notice is added.
                    if (data.fromUid == IUserInfoHolder.userInfo.uid) {
                        view.goOutGroup()
                    }
                    addMsgData(ChatTipItemVO2.Impl(
                                dateLine = (data.content ?: ""),
                                msg = data.createTime ?: ""),
                            data.content ?: "")
                    notifyTitle(-1)
                }
            }

            override fun kickOut(data: RideSocketMessage) {
                if ("${data.groupId}" == view.getGroupId()) {
                    if (data.fromUid == IUserInfoHolder.userInfo.uid) {
                        view.goOutGroup()
                    }
                    addMsgData(ChatTipItemVO2.Impl(
                                dateLine = (data.content ?: ""),
                                msg = data.createTime ?: ""),
                            data.content ?: "")
                    notifyTitle(-1)
                }
            }

            override fun clearGroup(data: RideSocketMessage) {
                if ("${data.groupId}" == view.getGroupId()) {
                    // Clearing the group always calls view.goOutGroup, whoever triggered it, and
                    // leaves the member count unchanged.
                    view.goOutGroup()
                    addMsgData(ChatTipItemVO2.Impl(
                                dateLine = (data.content ?: ""),
                                msg = data.createTime ?: ""),
                            data.content ?: "")
                }
            }
        }

        // The !! cannot fail, since the field was assigned just above.
        SocketManager.instance.addEventListener(rideGlobalEvenListener!!)
    }

    /**
     * Wires the three row types to their view holder creators and binds the data set to the
     * adapter. It then wraps the adapter in LoadMoreSupport, whose trigger calls getChatList with
     * the current cursor.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView

        msgDataSet.registerDVRelation(ChatLeftItemVO2.Impl::class.java, ChatLeftItemVHCreator(

                object : ChatLeftItemItemInteract {

                    override fun headListener(vo: ChatLeftItemVO2) {
                        // Tapping an avatar opens the sender's profile, using 0 when userId is not
                        // numeric. It also logs a tracking event with the group id, the ride
                        // businessId and the user id.
                        UserBio2Activity.startActivity(view.getAttachedContext(), vo.groupChatItemBean.userId?.toIntOrNull()
                                ?: 0)
                        MotorLogManager.track("A_XX0823004442", Pair.create("groupchat_id", view.getGroupId()),
                                Pair.create("cycling_id", chatDetailBean?.businessId), Pair.create("uid", vo.groupChatItemBean.userId))
                    }
                }
        ))
        msgDataSet.registerDVRelation(ChatRightItemVO2.Impl::class.java, ChatRightItemVHCreator(
                object : ChatRightItemItemInteract {}))
        msgDataSet.registerDVRelation(ChatTipItemVO2.Impl::class.java, ChatTipItemVHCreator(
                object : ChatTipItemItemInteract {}))


        val adapter = RvAdapter2(msgDataSet)
        Pandora.bind2RecyclerViewAdapter(msgDataSet.dataSet, adapter)

        // The third argument turns on reverseLayout, which together with stackFromEnd puts index 0
        // at the bottom. That is why new rows go in at 0 and scrolling to position 0 reaches the
        // newest message.
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager

        loadMoreSupport = com.zenderen.base.LoadMoreSupport.attachedTo(recyclerView).withAdapter(adapter)
        // The LoadMoreSupport wrapper, not RvAdapter2 itself, becomes the RecyclerView's adapter.
        recyclerView.adapter = loadMoreSupport?.adapter
        loadMoreSupport?.setOnLoadMoreListener { getChatList(view.getGroupId()) }

        recyclerView.isNestedScrollingEnabled = false
        // With no item animator, the bursts of row insertions from history pages and tips appear
        // without animation.
        recyclerView.itemAnimator = null
    }

    /**
     * Adds i to the member count, which chatDetailBean stores as a string; a null or non-numeric
     * count counts as 0, so "12" with -1 becomes "11". The title is then set from titleStr. Before
     * queryGroupChatDetail fills chatDetailBean, the count is untouched.
     */
    fun notifyTitle(i: Int) {
        chatDetailBean?.apply {
            var userNumCt = chatUserNum?.toIntOrNull() ?: 0
            this.chatUserNum = "${userNumCt + i}"
        }
        view.getTitleView()?.setText(chatDetailBean?.titleStr)
    }

    /**
     * Fetches ride info for businessId and hands it to the view only when the result is non-null.
     */
    fun queryDateRideDetailInfo(businessId: String) {
        val subscription = GroupChatApi.Factory.getApi()
                .queryByGroupChatInfo(businessId)
                .compose(RxSchedulers.applyFlowableIo<QueryGroupChatDetailInfoBean>())
                .subscribeWith(object : CommonRetrofitSubscriber<QueryGroupChatDetailInfoBean>() {
                    override fun onSuccess(bean: QueryGroupChatDetailInfoBean?) {
                        super.onSuccess(bean)
                        bean?.apply {
                            view.getDateRideDetail(bean)
                        }
                    }
                })
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    fun queryGroupChatDetail(groupId: String) {
        val subscription = GroupChatApi.Factory.getApi()
                .queryGroupChatDetail(groupId)
                .compose(RxSchedulers.applyFlowableIo<QueryGroupChatDetailBean>())
                .subscribeWith(object : CommonRetrofitSubscriber<QueryGroupChatDetailBean>() {
                    override fun onSuccess(bean: QueryGroupChatDetailBean?) {
                        super.onSuccess(bean)
                        // Stored even when null or not a ride chat; the view is only called for
                        // ride chats.
                        this@GroupChatDetailPresenter.chatDetailBean = bean
                        bean?.let {
                            if (bean.isDateRide) {
                                view.getChatDetail(bean)
                            }
                        }
                    }
                })
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    /**
     * Sends the request as a field map. On a non-null response, a blank checkFailReason leads to a
     * right-side bubble whose content and type are copied from the request. Otherwise the reason
     * is shown as a notice tip.
     */
    fun sendMsg(msg: SendMsgRequest) {
        val subscription = GroupChatApi.Factory.getApi()
                .sendMessage(BeanUtils.beanToMap(msg))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GroupChatItemBean>() {
                    override fun onSuccess(bean: GroupChatItemBean?) {
                        super.onSuccess(bean)
                        bean?.apply {
                            if (this.checkFailReason.isNullOrBlank()) {
                                this.msg = msg.content
                                this.type = msg.type
                                addMsgData(ChatRightItemVO2.Impl(this), "")
                            } else {
                                addMsgData(ChatTipItemVO2.Impl(
                                        dateLine = "",
                                        msg = ""), this.checkFailReason
                                        ?: "")
                            }
                            // addMsgData scrolls only when the list is already at the newest end;
                            // image sends scroll regardless.
                            if (msg.isImgType) {
                                scrollView()
                            }
                            // Reached for both outcomes, but only when the response body is
                            // non-null.
                            view.sendSuccess()
                        }
                    }
                })
        if (subscription != null) {
            addDisposable(subscription)
        }
    }

    /**
     * Shows a loading dialog, uploads the single image, then sends its uploaded path as an image
     * message. The dialog is dismissed on both success and failure.
     */
    fun uploadImage(imagePath: String) {
        view?.showLoadingDialog("发送中...", false)
        pictureUploadHandler?.let {
            it.onDestroy()
        }
        pictureUploadHandler = PictureUploadHandler(arrayListOf(imagePath), object : PictureHandlerListener {
            override fun uploadSuccess(paths: ArrayList<String>) {
                sendMsg(SendMsgRequest().apply {
                    // Only one path was submitted, so index 0 is the uploaded image.
                    this.content = paths.get(0)
                    this.setImgType()
                    this.setGroupId(view.getGroupId())
                })

                if (view != null) {
                    view.dismissLoadingDialog()
                }
            }

            override fun uploadFailed(paths: ArrayList<String>, msg: String) {
                if (view != null) {
                    view.dismissLoadingDialog()
                }
                CenterToast.showToast("图片发布失败")
            }

            override fun uploadProgress(per: Int) {

            }
        }, PicUploadType.PRIVATE_LETTER)
        pictureUploadHandler?.startUpload()
    }

    /**
     * Removes the socket listener so SocketManager stops invoking callbacks that call into this
     * view.
     */
    fun onDestroyView() {
        if (rideGlobalEvenListener != null) {
            SocketManager.instance.removeEventListener(rideGlobalEvenListener!!)
        }
    }

    fun onResumeView() {
    }

    /**
     * Waits 500 ms on a new MainScope, then animates to position 0, the newest row; a null
     * recyclerView makes it a no-op.
     */
    fun scrollView() {
        val scope = MainScope()
        scope.launch {
            delay(500)
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Same delay, but jumps without animation and then makes the list visible; getChatList uses it
     * after the first page.
     */
    fun scrollToNewestAndShow() {
        val scope = MainScope()
        scope.launch {
            delay(500)
            recyclerView?.scrollToPosition(0)
            recyclerView?.visible()
        }
    }
}
