/*
 * Builds and sends the add-comment request once an image has finished uploading. invoke takes the
 * uploaded image string and copies the comment fields held by the constructor into a string map.
 * It posts that map through ForumApi, and an AddCommentSubscriber built from the presenter, id and
 * sourceId handles the response. The subscription is handed to the presenter, which keeps the
 * request tied to it.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.text.TextUtils
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

/**
 * =======================================
 * ps：上传图片成功后添加评论
 *
 * =======================================
 */
class AddCommentAfterImageUpload(private val userId: Int,
                                 private val id: Int,
                                 private val content: String?,
                                 private val topStatus: String?,
                                 private val target: Int,
                                 private val realityId: Int,
                                 private val sourceId: String?,
                                 private val idType: String?,
                                 private val mentionedUsers: List<HighlightPositionVO>?,
                                 private val presenter: SmallVideoCommentPresenter
) : (String) -> Unit {
    override fun invoke(img: String) {
        val params: HashMap<String?, String?> = HashMap()
        params["autherid"] = "" + userId
        params["repostid"] = "" + id
        params["content"] = content
        params["img"] = img
        params["topStatus"] = topStatus

        // realityid and sourceid are sent only when target is 261 and realityId is positive. For
        // example, target 261 with realityId 0 sends neither.
        if (target == 261 && realityId > 0) {
            params["realityid"] = "" + realityId
            if (!TextUtils.isEmpty(sourceId)) {
                params["sourceid"] = sourceId
            }
        }
        params["type"] = idType

        // A null or empty mention list leaves out highlightPosition; otherwise the whole list goes
        // as one JSON string.
        if (mentionedUsers?.isNotEmpty() == true) {
            params["highlightPosition"] = GsonUtil.toJson(mentionedUsers)
        }

        val subscriber = ForumApi.Factory.getApi().addComment(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(AddCommentSubscriber(presenter, id, sourceId))

        presenter.addDisposable(subscriber)
    }

}
