package com.ralrarix.motorfans.message.notify

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonFragment
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.message.entity.MessageChatEntityItem
import com.ralrarix.motorfans.message.entity.MessageNotifyEntity
import com.ralrarix.motorfans.message.entity.NewsUnReadCountEntity
import com.ralrarix.motorfans.message.vh.MessageNewListItemVH2
import com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The message page's list: the user's private-message conversations, newest first, a page at a
 * time. A tap opens the chat; a long press offers to delete it; in edit mode (driven by the page
 * through [InteractListener]) rows are checked and deleted together.
 */
class MessageNotifyListFragment : CommonFragment(), Contact.View {

    /** What the message page hears from the list, and asks of it. */
    interface InteractListener {
        fun notifyEditStatusChanged(editStatus: Boolean)

        fun getEditStatue(): Boolean

        /** true: nothing is checked, so delete is disabled. */
        fun notifyDeleteDatesEmpty(isNo: Boolean)

        fun setTvRightVisibility(visibility: Int)
    }

    /** Whether the server counts unread messages; the page's "clear unread" reads it. */
    @JvmField
    var hasUnReadCount = false

    private var interactListener: InteractListener? = null
    private var presenter: NotifyPresenter? = null
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var loadMoreSupport: LoadMoreSupport? = null
    private var page = 1
    private var editMode = false
    private var deletePopup: MessageDeletePopupWindow? = null

    fun setInteractListener(listener: InteractListener?) {
        interactListener = listener
    }

    override fun setContentViewId(): Int = R.layout.fragment_message_notify_list

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
        if (presenter == null) presenter = NotifyPresenter(this)
    }

    override fun initView() {
        initPresenter()
        dataSet.registerDVRelation(MessageChatEntityItem::class.java, MessageNewListItemVH2.Creator(
            object : MessageNewListItemVH2.ItemInteract {
                override fun onCheckedChangedListener(position: Int, currentIsChecked: Boolean) {
                    val item = dataSet.dataSet.getDataByIndex(position) as? MessageChatEntityItem ?: return
                    item.isChecked = currentIsChecked
                    dataSet.notifyItemChanged(position)
                    interactListener?.notifyDeleteDatesEmpty(checkedItems().isEmpty())
                }

                override fun onEditChangedListener(position: Int) {
                    updateEditStatus(true)
                }

                override fun navigate2Detail(position: Int, oppositeId: Int, authorName: String?,
                                             certifyList: List<AuthorCertifyEntity>?) {
                    val item = dataSet.dataSet.getDataByIndex(position) as? MessageChatEntityItem
                    if (item != null && item.isnew == 1) {
                        item.isnew = 0
                        dataSet.notifyItemChanged(position)
                    }
                    ChatDetailActivity.actionStart(context, oppositeId)
                }

                override fun onDeleteClick(oppositeId: Int, itemView: View) {
                    if (editMode) return
                    val popup = deletePopup ?: MessageDeletePopupWindow.create(requireContext()).also { deletePopup = it }
                    popup.setOnDeleteClickListener(object : MessageDeletePopupWindow.OnDeleteClickListener {
                        override fun onDeleteClicked() {
                            popup.dismiss()
                            presenter?.httpDelete(oppositeId.toString())
                        }
                    })
                    popup.showAsDropDown(itemView)
                }
            }))
        val rv = rootView.findViewById<RecyclerView>(R.id.rvMessageNotify) ?: return
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        val support = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
        support.setOnLoadMoreListener { presenter?.httpGetChatList(page) }
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = support.adapter
        loadMoreSupport = support
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        refresh()
    }

    private fun refresh() {
        page = 1
        showLoadingView()
        presenter?.httpGetChatList(page)
    }

    private fun checkedItems(): List<MessageChatEntityItem> =
        dataSet.dataSet.filterIsInstance<MessageChatEntityItem>().filter { it.isChecked }

    /** Enters or leaves edit mode; leaving it unchecks every row. */
    fun updateEditStatus(edit: Boolean) {
        editMode = edit
        dataSet.dataSet.filterIsInstance<MessageChatEntityItem>().forEach {
            it.isEdit = edit
            if (!edit) it.isChecked = false
        }
        dataSet.notifyChanged()
        interactListener?.notifyEditStatusChanged(edit)
        interactListener?.notifyDeleteDatesEmpty(checkedItems().isEmpty())
    }

    /** Marks every conversation read on the server; the rows follow in [showAllRead]. */
    fun updateAllReadStatus() {
        presenter?.clearCue()
        dataSet.dataSet.filterIsInstance<MessageChatEntityItem>().forEach { it.isnew = 0 }
        dataSet.notifyChanged()
        hasUnReadCount = false
    }

    /** Deletes the checked conversations. */
    fun actionDelete() {
        val ids = checkedItems().joinToString(",") { it.oppositeId.toString() }
        if (ids.isEmpty()) {
            CenterToast.showToast("请选择要删除的消息")
            return
        }
        presenter?.httpDelete(ids)
    }

    override fun resetLoadMore() {
        loadMoreSupport?.reset()
    }

    override fun showNewsList(newsList: List<MessageChatEntityItem>?) {
        dismissStateView()
        dataSet.startTransaction()
        if (page == 1) dataSet.clearAllData()
        newsList?.forEach {
            it.isEdit = editMode
            dataSet.add(it)
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        page++
        LoadMoreSupport.loadFinish(loadMoreSupport, newsList, 20, false)
        if (dataSet.dataCount == 0) showEmptyView()
    }

    override fun hasUnReadCount(hasUnRead: Boolean) {
        hasUnReadCount = hasUnRead
    }

    override fun showMessageError() {
        if (page == 1 && dataSet.dataCount == 0) {
            showErrorView { refresh() }
        } else {
            dismissStateView()
            loadMoreSupport?.endLoadMore()
        }
    }

    override fun showMessageList(messageList: List<MessageNotifyEntity>?) {
        // This list shows conversations only.
    }

    override fun showNewsCount(entity: NewsUnReadCountEntity?) {
    }

    override fun showInformCueV2(entity: NewsUnReadCountEntity?) {
    }

    override fun showAllRead() {
        dataSet.dataSet.filterIsInstance<MessageChatEntityItem>().forEach { it.isnew = 0 }
        dataSet.notifyChanged()
        hasUnReadCount = false
    }

    override fun showAllReadError() {
        CenterToast.showToast("操作失败，请稍后重试")
    }

    override fun notifyDelete() {
        CenterToast.showToast("删除成功")
        if (editMode) updateEditStatus(false)
        refresh()
    }

    override fun notifyDeleteError() {
        CenterToast.showToast("删除失败，请稍后重试")
    }

    override fun notifyItemHasRead(position: Int) {
        (dataSet.dataSet.getDataByIndex(position) as? MessageChatEntityItem)?.isnew = 0
        dataSet.notifyItemChanged(position)
    }

    override fun showRedPackage(content: CommentVoImpl?) {
    }

    override fun showRedPackageZan(bean: RedPackageZanDetailBean?, key: String?) {
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageNotifyListFragment = MessageNotifyListFragment()
    }
}
