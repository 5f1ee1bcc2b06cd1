/*
 * Builds the form fields for posting a comment and sends them through ForumApi.addComment, handing
 * the response to AddCommentSubscriber. The action is a (String) -> Unit whose argument becomes
 * the "img" field, and every other field comes from the constructor. The request's disposable is
 * registered with the presenter so it is tracked with the presenter's other work, and a fresh
 * BooleanRef links this request to its subscriber.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.text.TextUtils
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import kotlin.jvm.internal.Ref

internal class AddCommentAction(private val userId: Int,
                                private val id: Int,
                                private val content: String?,
                                private val topStatus: String?,
                                private val target: Int,
                                private val realityId: Int,
                                private val sourceId: String?,
                                private val idType: String?,
                                private val mentionedUsers: List<HighlightPositionVO>?,
                                private val presenter: CommentPresenter) : (String) -> Unit {

    override fun invoke(it: String) {
        val map = HashMap<String, String?>()
        map["autherid"] = userId.toString() + ""
        map["repostid"] = id.toString() + ""
        map["content"] = content
        map["img"] = it
        map["topStatus"] = topStatus
        // The reality fields are sent only when target is 261 and realityId is positive; for
        // example, with target 261 and realityId 0, neither realityid nor sourceid is added even
        // if sourceId is set.
        if (target == 261) {

            if (realityId > 0) {
                map["realityid"] = realityId.toString() + ""
                if (!TextUtils.isEmpty(sourceId)) {
                    map["sourceid"] = sourceId
                }
            }
        }
        map["type"] = idType
        // The mention positions are serialized to JSON only when the list is non-null and
        // non-empty, so a post without mentions omits the field.
        if (null != mentionedUsers && mentionedUsers.isNotEmpty()) {
            map["highlightPosition"] = GsonUtil.toJson(mentionedUsers)
        }
        // Starts false; the subscriber sets it when a success callback receives a comment, and its
        // onComplete then reads it.
        val ref = Ref.BooleanRef()

        presenter.addDisposable(ForumApi.Factory.getApi().addComment(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AddCommentSubscriber(presenter, ref, id, sourceId)))
    }
}
