/*
 * Builds the query for a comment list and converts the reply into comment view objects.
 * toRequestParams flattens the ApiParam-annotated fields through IRequestDto.Helper.transform.
 * Both request methods pass that map to queryLatestCommentListV3, and for each emitted Result they
 * copy code, msg and ext while wrapping every item in RootCommentVO2.Impl. Only asRequest can
 * clear server zone info on the items first. The parameter map is built when a request method is
 * called, so set the fields beforehand; later changes do not reach that Flowable.
 */
package com.ralrarix.motorfans.api.forum.dto

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.Keep
import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.IRequestDto
import com.zenderen.android.http.ParamState
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import io.reactivex.Flowable

/**
 * 帖子评论查询请求实体
 */
@Keep
class CommentsQueryModel :IRequestDto {

    @ApiParam(name = "repostid",state = ParamState.Optional)
    var repostid:String?=null

    @ApiParam(name = "autherid",state = ParamState.Optional)
    var authorId:Int?=null

    @ApiParam(name = "type",state = ParamState.Optional)
    var type:String?=null

    @ApiParam(name = "noticeId",state = ParamState.Optional)
    var noticeId:String?=null

    /**
     * Has a lower bound of 1 and starts at the first page.
     */
    @IntRange(from = 1)
    @ApiParam(name = "page",state = ParamState.Optional)
    var page:Int = 1

    @ApiParam(name = "sort",state = ParamState.Optional)
    var sort:Int = 1

    /**
     * Takes a string value restricted by CommentSortType and defaults to "0".
     */
    @CommentSortType
    @ApiParam(name = "bizSort",state = ParamState.Optional)
    var bizSort:String = "0"

    @ApiParam(name = "limit",state = ParamState.Optional)
    var limit:Int = 20

    @ApiParam(name = "lastPartId", state = ParamState.Optional)
    var lastPartId: String? = null

    /**
     *
     * @param localAuthorId 本地用户ID
     * @param tagUser 带评论人标签
     *  默认显示：[R.drawable.icon_tag_author]
     * @param zoneId   为false时清除服务端返回的分区信息
     */
    fun asRequest(localAuthorId: StringProvider?,@DrawableRes tagUser: Int=R.drawable.icon_tag_author,
                  zoneId: Boolean? = false):
            Flowable<Result<List<BaseCommentVO>>> {

        return DetailApiManager.getApi().queryLatestCommentListV3(this.toRequestParams())
                .map {

                    val result: Result<List<BaseCommentVO>> = Result()

                    result.code = it.code
                    result.msg = it.msg

                    // Clearing runs only for false, which includes the default. Null fails this
                    // equality check, so passing null keeps the server zone data, just as true
                    // does.
                    if (zoneId == false) {
                        // Each item is cleared before it is handed to RootCommentVO2.Impl below.
                        it.value?.forEach {
                            it.clearServerZoneInfo()
                        }
                    }
                    // A null value stays null rather than becoming an empty list. Every item is
                    // wrapped with the same localAuthorId and tagUser.
                    result.value = it.value?.map { RootCommentVO2.Impl(it, localAuthorId, tagUser) }

                    result.ext = it.ext

                    return@map result
                }

    }

    /**
     * Does the same mapping as asRequest but never clears zone info.
     */
    fun asRequestV2(localAuthorId: StringProvider?, @DrawableRes tagUser: Int=R.drawable.icon_tag_author):
            Flowable<Result<List<BaseCommentVO>>> {

        return DetailApiManager.getApi().queryLatestCommentListV3(this.toRequestParams())
                .map {

                    val result: Result<List<BaseCommentVO>> = Result()

                    result.code = it.code
                    result.msg = it.msg

                    result.value = it.value?.map { RootCommentVO2.Impl(it, localAuthorId, tagUser) }

                    result.ext = it.ext

                    return@map result
                }

    }

    override fun toRequestParams(): MutableMap<String, String> {
        return IRequestDto.Helper.transform(this)
    }

}
