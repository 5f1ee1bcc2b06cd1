/*
 * Sends a comment once an image string is available; the class is a String-to-Unit function, so it
 * can serve as an upload callback. invoke builds the form map from the constructor arguments and
 * the presenter's dataBundle, then subscribes to ForumApi's addComment. The subscriber drives the
 * presenter's view: a loading dialog opens on start and closes on success, failure or token
 * invalidation. A successful result is posted on EventBus and inserted at the top of the
 * presenter's notRootDataSet.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.http.ZoneCheckRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import org.greenrobot.eventbus.EventBus

internal class CommentGroupBottomDialogRequestComment(
    private val type: String,
    private val presenter: CommentGroupBottomDialogPresenter,
    private val commentStr: String,
    private val realityId: String?,
    private val mentionedUsers: List<HighlightPositionVO>?,
    private val replayType: Int?,
    private val replayUser: String?,
    private val replayUserId: Int?
) : Function1<String, Unit> {
    override fun invoke(img: String) {
        val map = androidx.collection.ArrayMap<String, String>()
        // Any type other than used_car is sent as essay_detail.
        if (type == "used_car") {
            map["type"] = "used_car"
        } else {
            map["type"] = "essay_detail"
        }
        map["repostid"] = presenter.dataBundle.mEssayId
        map["content"] = commentStr
        // A null realityId falls back to the source id, so realityid and sourceid then carry the
        // same value.
        map["realityid"] = realityId ?: presenter.dataBundle.mSourceId
        map["sourceid"] = presenter.dataBundle.mSourceId
        map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        map["img"] = img
        // highlightPosition is sent only for a non-empty list; a null or empty list leaves the key
        // out.
        mentionedUsers?.let {
            it.ifEmpty { null }
                ?.let { list ->
                    map["highlightPosition"] = GsonUtil.toJson(list)
                }
        }
        // A null replayType omits publishReplytype; replayUser and replayUserId are never sent and
        // are only copied onto the result.
        replayType?.let {
            map["publishReplytype"] = it.toString()
        }
        ForumApi.Factory
            .getApi()
            .addComment(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : ZoneCheckRetrofitSubscriber<CommentVoImpl>() {
                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    presenter.view?.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    presenter.view?.showLoadingDialog("")
                }

                override fun onSuccess(result: CommentVoImpl?) {
                    result?.let {
                        EventBus.getDefault().post(ZoneListCommentEvent(presenter.dataBundle.mEssayId, it))
                        presenter.view?.clearComment()
                        presenter.view?.hideInputCommentBar()
                        // The reply fields are set after the zone-list event is posted but before
                        // the cloned success event below.
                        it.replyUserName = replayUser
                        it.replyUserId = replayUserId ?: 0

                        // A null or non-numeric essay id is sent as 0 (for example "abc" gives 0);
                        // the clone is taken before the title is cleared on the next line, so it
                        // keeps the title.
                        EventBus.getDefault().post(CommentSuccessEvent(presenter.dataBundle.mEssayId?.toIntOrNull() ?: 0, it.clone(),"c"))
                        it.title = ""

                        with(presenter) {
                            // The insert is wrapped in a transaction that ends silently, followed
                            // by a single explicit notifyChanged call.
                            wrapperDataSet.startTransaction()
                            notRootDataSet.add(0, NotRootComment2VO2.Impl(it))
                            wrapperDataSet.endTransactionSilently()
                            wrapperDataSet.notifyChanged()
                        }
                    } ?: kotlin.run {
                       CenterToast.showToast("服务器返回数据异常！")
                    }
                    // This runs for both a non-null and a null result.
                    presenter.view?.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    presenter.view?.dismissLoadingDialog()
                }

                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    when (errorCode) {
                        // For this error code the input is cleared and hidden, and the parent's
                        // answer still decides whether the message is intercepted.
                        101119 -> {
                            presenter.view?.clearComment()
                            presenter.view?.hideInputCommentBar()
                        }
                    }
                    return super.needInterceptFailureMsg(errorCode)
                }
            })


    }

}
