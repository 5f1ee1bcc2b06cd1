/*
 * Drives the UI through the add-comment request: it shows a loading dialog on start, updates the
 * presenter's comment list and shows a toast on success, and restores the input on failure.
 * onSuccess and onSuccessButToast set the shared BooleanRef when a comment body arrives, and
 * onComplete reads it afterwards to decide whether to post CommentCountSmallVideoPostEvent(1)
 * through EventBus. The failure, token-invalid and both success paths dismiss the loading dialog,
 * and every callback except onSuccessButToast calls the superclass first.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.widget.EditText
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class AddCommentSubscriber(private val presenter: CommentPresenter, private val ref: Ref.BooleanRef, private val id: Int, private val sourceId: String?) :
    ZoneCheckRetrofitSubscriber<CommentVoImpl>() {


    override fun onComplete() {
        super.onComplete()
        // Posts only when a success callback received a non-null comment, so a reply without a
        // body leaves the count unchanged.
        if (ref.element) EventBus.getDefault().post(CommentCountSmallVideoPostEvent(1))

    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
        e.let {
            presenter.apply {
                if (view != null) {
                    // Error code 101119 resets the comment input through onAddCommentViewChange;
                    // any other code only re-enables the floating bar's input_comment field so it
                    // can be edited again.
                    if (it.code == 101119) {
                        onAddCommentViewChange()
                    } else {
                        view.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.isEnabled = true
                    }
                    view.dismissLoadingDialog()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.apply {
            if (view != null) {
                view.showLoadingDialog("")
            }
        }
    }

    override fun onTokenInvalid() {
        super.onTokenInvalid()
        presenter.apply {
            if (view != null) {
                view.dismissLoadingDialog()
            }
        }
    }

    override fun onSuccess(impl: CommentVoImpl?, jsonElement: JsonElement?) {
        super.onSuccess(impl, jsonElement)
        // Without a comment body the list is not updated and the flag stays false, yet the toast
        // and onMsgSendSuccess still run, with an empty comment id.
        impl?.let {
            presenter.onAddCommentViewChange()
            presenter.onAddCommentSuccess(it, id.toString())
            ref.element = true
        }
        CenterToast.showToastPicHook("\u8bc4\u8bba\u6210\u529f\uff01")
        // A null sourceId or comment id is passed as an empty string.
        presenter.onMsgSendSuccess(id.toString(), sourceId ?: "", impl?.id?.toString() ?: "")
        presenter.view.dismissLoadingDialog()
    }

    /**
     * Unlike onSuccess, this does not call super or onMsgSendSuccess, and it shows the server's
     * message instead of the fixed toast, skipping it when the message is null or empty.
     */
    override fun onSuccessButToast(impl: CommentVoImpl?, s: String?, jsonElement: JsonElement?) {
        impl?.let {
            presenter.onAddCommentViewChange()
            presenter.onAddCommentSuccess(it, id.toString())
            ref.element = true
        }
        s.takeIf { !it.isNullOrEmpty() }?.apply {
            CenterToast.showToastPicHook(this)
        }
        presenter.view.dismissLoadingDialog()
    }

}
