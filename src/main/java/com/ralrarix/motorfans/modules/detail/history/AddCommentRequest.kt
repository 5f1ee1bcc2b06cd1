/*
 * Posts a comment on the presenter's essay once an image URL is known. The instance is itself a
 * function of that URL, so it can be handed over as an upload callback. The request runs on IO
 * schedulers, and its result goes to an AddCommentSubscriber that carries the reply target.
 */
package com.ralrarix.motorfans.modules.detail.history

import androidx.collection.ArrayMap
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO

 internal class AddCommentRequest (
		private val type                 : String,
		private val presenter            : CommentGroupPresenter,
		private val commentStr           : String,
		private val realityId            : String?,
		private val mentionedUsers       : List<HighlightPositionVO>?,
		private val replayType    : Int?,
		private val replayUser           : String?,
		private val replayUserId         : Int?
) : (String) -> Unit {

	override fun invoke(img: String) {
		val map = ArrayMap<String, String>()

		map.put("type", type)
		map.put("repostid", presenter.essay.mEssayId)
		map.put("content", commentStr)
		// With no realityId, realityid repeats the essay's source id, so it matches sourceid.
		map.put("realityid", if (null != realityId) realityId else presenter.essay.mSourceId)
		map.put("sourceid", presenter.essay.mSourceId)
		map.put("autherid", IUserInfoHolder.userInfo.uid.toString())
		map.put("img", img)
		// highlightPosition is sent only for a non-null, non-empty list, serialized as JSON
		// through Gson.
		mentionedUsers?.takeIf(List<*>::isNotEmpty)?.let { map["highlightPosition"] = GsonUtil.toJson(it) }
		// A null reply type leaves publishReplytype out of the request.
		replayType?.let { map["publishReplytype"] = it.toString() }
		// The reply user name and id are not sent. The subscriber attaches them to the returned
		// comment instead.
		ForumApi.Factory
				.getApi()
				.addComment(map)
				.compose(RxSchedulers.applyFlowableIo())
				.subscribe(AddCommentSubscriber(presenter, replayUser, replayUserId))
	}
}
