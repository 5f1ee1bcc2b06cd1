/*
 * Drives the comment UI through the add-comment response. A loading dialog shows on start and is
 * dismissed on failure, on token invalidation and on success. On success it posts two EventBus
 * events and clears and hides the input bar. It then attaches the reply target to the returned
 * comment and inserts it at the head of the presenter's non-root list before notifying the data
 * set.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Bus com.ralrarix.motorfans.event.CommentSuccessEvent
 */
internal class AddCommentSubscriber(private val presenter : CommentGroupPresenter,
                                     private val replyUserName : String?,
                                     private val replyUserId : Int?) : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {

    override fun needInterceptFailureMsg(code: Int): Boolean {
        // For code 101119 the input is cleared and the bar hidden; the parent class still decides
        // whether the message is intercepted.
        if (101119 == code) {
            (presenter.view as ICommentGroupContract.IView).clearComment()
            presenter.view.hideInputCommentBar()
        }
        return super.needInterceptFailureMsg(code)
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
        (presenter.view as ICommentGroupContract.IView?)?.dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        (presenter.view as ICommentGroupContract.IView?)?.showLoadingDialog("")
    }

    override fun onTokenInvalid() {
        super.onTokenInvalid()
        (presenter.view as ICommentGroupContract.IView?)?.dismissLoadingDialog()
    }

    override fun onSuccess(impl: CommentVoImpl?) {
        // A null body counts as a server data error: a toast is shown, the dialog is dismissed,
        // and nothing is posted or inserted.
        if (null == impl) {
            CenterToast.showToast("服务器返回数据异常！")
            (presenter.view as ICommentGroupContract.IView?)?.dismissLoadingDialog()
            return
        }

        // 发评论事件
        val event = ZoneListCommentEvent(presenter.essay.mEssayId, impl)
        // This event carries the comment before the reply fields are filled in.
        EventBus.getDefault().post(event)

        presenter.view.clearComment()
        presenter.view.hideInputCommentBar()
        presenter.view.sendMsgSuccess()

        // 将用户 @的人信息赋值
        impl.replyUserName = replyUserName
        // A missing reply id is stored as 0.
        impl.replyUserId = replyUserId ?: 0

        // A non-numeric essay id such as "abc" becomes 0. The event takes a clone made before the
        // title is blanked below.
        val successEvent = CommentSuccessEvent(
                presenter.essay.mEssayId.toIntOrNull() ?: 0,
                impl.clone(),
                "c"
        )
        EventBus.getDefault().post(successEvent)

        impl.title = ""
        // 本地更新
        presenter.dataSet.startTransaction()
        presenter.notRootDataSet.add(0, NotRootComment2VO2.Impl(impl))
        presenter.dataSet.endTransactionSilently()
        presenter.dataSet.notifyChanged()

        (presenter.view as ICommentGroupContract.IView?)?.dismissLoadingDialog()
    }
}
