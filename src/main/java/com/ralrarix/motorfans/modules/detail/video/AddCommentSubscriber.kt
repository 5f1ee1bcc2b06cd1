/*
 * Handles the result of posting a comment on a small-video detail, and drives
 * SmallVideoCommentPresenter and its view from that result. onStart shows a loading dialog, and
 * each other callback here dismisses it. When a comment comes back, the presenter resets the input
 * and inserts the comment. A CommentCountSmallVideoPostEvent with a delta of 1, keyed by the
 * detail id, is then posted on the default EventBus.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl

import org.greenrobot.eventbus.EventBus

class AddCommentSubscriber(private val presenter: SmallVideoCommentPresenter, private val id: Int, private val sourceId: String?) :
        ZoneCheckRetrofitSubscriber<CommentVoImpl>() {

    override fun onSuccess(data: CommentVoImpl?, ext: JsonElement?) {
        super.onSuccess(data, ext)
        if(data !=null){
            presenter.onAddCommentViewChange()
            presenter.onAddCommentSuccess(data,id.toString())
            //评论帖子，增加一条评论
            val commentPostDetailEssay = CommentCountSmallVideoPostEvent(1)
            commentPostDetailEssay.detailId = id.toString()
            EventBus.getDefault().post(commentPostDetailEssay)
        }

        CenterToast.showToastPicHook("评论成功！")
        // A null sourceId is sent as "". When no comment comes back, data?.id.toString() yields
        // the text "null".
        presenter.view.addCommentSuccess(id.toString(), sourceId ?: "", data?.id.toString())
        presenter.view.dismissLoadingDialog()
    }

    /**
     * Unlike onSuccess, super is not called and the view's addCommentSuccess is skipped. A toast
     * appears only when the server message is non-empty.
     */
    override fun onSuccessButToast(data: CommentVoImpl?, msg: String?, ext: JsonElement?) {
        if(data !=null){
            presenter.onAddCommentViewChange()
            presenter.onAddCommentSuccess(data,id.toString())
            //评论帖子，增加一条评论
            val commentCountDetailEssay = CommentCountSmallVideoPostEvent(1)
            commentCountDetailEssay.detailId = id.toString()
            EventBus.getDefault().post(commentCountDetailEssay)
        }
        msg?.takeIf { it.isNotEmpty() }?.let {
            CenterToast.showToastPicHook(it)
        }
        presenter.view.dismissLoadingDialog()

    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
        // Failure code 101119 resets the input as a success does. Any other code only sets the
        // input field enabled, so the text can be sent again.
        if (e.code == 101119) {
            presenter.onAddCommentViewChange()
        } else {
            presenter.view.getInputEditText()?.let{it.isEnabled = true }
        }
        presenter.view.dismissLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        presenter.view.showLoadingDialog("")
    }

    override fun onTokenInvalid() {
        super.onTokenInvalid()
        presenter.view.dismissLoadingDialog()
    }
}
