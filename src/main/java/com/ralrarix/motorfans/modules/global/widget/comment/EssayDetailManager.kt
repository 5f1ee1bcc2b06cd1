/*
 * Companion functions carry out comment-thread actions on a detail screen: sending a praise or
 * cancel and then logging a tracking event, removing a reply by id, paging in more first-level
 * replies for a root comment, and accepting an answer. loadMoreData either unfolds replies already
 * held in the root comment or fetches the next page using vo.lastPartId as the cursor. It turns
 * each fetched item into a reply view object with beanToNotRootCommentBean. Callers' callbacks run
 * only on success, after the view objects have been changed.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.content.Context
import android.util.Pair
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.NotRootCommentBean
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl
import com.ralrarix.motorfans.modules.global.vh.detailSet2.CommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import youth.lee.ssp.SSPCore

class EssayDetailManager {
    var essayId: String = ""
    var context: Context? = null
    var fragmentManager: FragmentManager? = null
    var lifecycle: Lifecycle? = null

    /**
     * Request body for praise, which turns it into a parameter map with BeanUtils.beanToMap; the
     * default idtype "essaypid" also enables the extra tracking fields.
     */
    @Keep
    class PraiseCommon(
        var idtype: String = "essaypid"
    ) {

        var id: String = ""
        /**
         * Read once, when the object is built, so a later login or logout does not change it.
         */
        var autherid: String = IUserInfoHolder.userInfo.getUid().toString()    // 操作人id

        var realityid: String = ""     // 源id
        var code: String = ""// 操作	点赞：collect 取消点赞：cancel
        var notSendMessage: String = ""

        /**
         * true gives "cancel" and false gives "collect"; praise compares code with "collect" to
         * pick its tracking flag, so a code left empty is tracked like a cancel.
         */
        fun codeSetBoo(canc: Boolean) {
            this.code = if (canc) "cancel" else "collect"
        }
    }


    companion object {
        /**
         * 点赞点赞
         */
        fun praise(praiseCommon: PraiseCommon
            , function: (() -> Unit)? = null) {
            // On failure only the server message is shown as a toast; on success the caller's
            // callback runs before the tracking event is sent.
            ForumApi.Factory.getApi()
                .postPraise(BeanUtils.beanToMap(praiseCommon))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        CenterToast.showToast(e?.msg)
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        function?.invoke()
                        val payFlag = if (praiseCommon.code.equals("collect")) "S_00000000000243" else "S_00000000000246"
                        val extraParams = ArrayList<Pair<String, String>>()
                        // Reply-type and reality-id fields are added only for the "essaypid" id
                        // type; page_id is added only when SSPCore returns a value for it.
                        if (praiseCommon.idtype == "essaypid") {
                            extraParams.add(Pair("reality_type", "reply_detail"))
                            extraParams.add(Pair("reality_id", praiseCommon.realityid))
                            SSPCore.getInstance().getTopPageValue("page_id")?.let {
                                extraParams.add(it)
                            }
                        }
                        MotorLogManager.track(payFlag, extraParams)
                    }
                })
        }


        /**
         * The loop scans the whole list and keeps the last reply whose id matches, so only that
         * one entry is removed and earlier duplicates stay.
         */
        fun deleteCommentVo2(vo2: CommentVO2?, deleteId: String) {
            var deleteVo: NotRootCommentBean? = null
            vo2?.commentBean()?.secondReplyList?.forEach {
                if (it.id == deleteId) deleteVo = it
            }

            vo2?.commentBean()?.secondReplyList?.remove(deleteVo)
        }

        /**
         * Same last-match rule as deleteCommentVo2, applied to the root view object's
         * replyContents.
         */
        fun deleteCommentVo(vo: RootCommentVO2?, deleteId: String) {
            var deleteVo: CommentSubRootVO2.Impl? = null
            vo?.replyContents?.forEach {
                if (it.id == deleteId) {
                    deleteVo = it
                }
            }

            vo?.replyContents?.remove(deleteVo)
        }

        /**
         * Copies display and praise fields into the reply bean; ids are stored as strings, and
         * firstAutherId is always set blank.
         */
        fun beanToNotRootCommentBean(commentBean: CommentVoImpl): NotRootCommentBean {
            val bean = NotRootCommentBean()
            bean.autherId = commentBean.autherid.toString()
            bean.auther = commentBean.auther
            bean.toAuther = commentBean.replyUserName
            bean.content = commentBean.content
            bean.toAutherId = commentBean.replyUserId.toString()
            bean.firstAutherId = ""
            bean.id = commentBean.id.toString()
            bean.sourceId = commentBean.sourceId
            bean.imageInfo = commentBean.imageInfo
            bean.dateline = commentBean.dateline
            bean.autherLogo = commentBean.autherimg
            bean.cityName = commentBean.cityName
            bean.highlightPositionList = commentBean.highlightPositionList
            bean.praise = commentBean.praise
            bean.praisecnt = commentBean.praisecnt
            bean.answerStatus = commentBean.answerStatus
            bean.localAuthorId = commentBean.localAuthorId
            return bean
        }

        /**
         * 查看更多一级回复的
         */

        fun loadMoreData(vo: RootCommentVO2, type: String, function: (() -> Unit)? = null) {
            // A folded root already holds its replies, so unfolding only flips the flags and
            // refreshes, with no request.
            if (vo.isFold) {
                vo.isFold = false
                vo.canFold = true

                vo.upDateChild()
                function?.invoke()
                return
            }

            val map = ArrayMap<String, String>()
            if (Utility.checkHasLogin()) {
                map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
            } else {
                map.remove("autherid")
            }
            // Paging cursor: the id of the last item from the previous page, blank for the first
            // page.
            map["lastPartId"] = vo.lastPartId
            map["sourceid"] = vo.id.toString()
            map["limit"] = "10" // 展示数量 10
            map["type"] = type // 排序条件
            DetailApiManager.getApi()
                .queryCommentHistoryList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<List<CommentVoImpl?>?>() {
                    override fun onSuccess(
                        data: List<CommentVoImpl?>?,
                        jsonElement: JsonElement?
                    ) {
                        super.onSuccess(data, jsonElement)

                        // A blank cursor means this is the first page, so stale replies are
                        // cleared and this page replaces them.
                        if (vo.lastPartId.isBlank()) {
                            vo.replyContents?.clear()
                        }

                        // An empty page ends paging and leaves the cursor unchanged.
                        if (data.isNullOrEmpty()) {
                            vo.loadMore = false
                        } else {
                            /*
                                剔除 root 数据, 防止重复
                             */
                            val rCells = ArrayList<CommentVoImpl>()
                            // Keeps only items whose id differs from their non-empty sourceId; for
                            // example, id 55 with sourceId "55" is the root itself and is dropped,
                            // while id 56 with sourceId "55" is kept.
                            data.forEach {
                                if (!it?.sourceId.isNullOrEmpty() && it?.id.toString() != it?.sourceId.orEmpty()) {
                                    rCells.add(it!!)
                                }
                            }

                            if (rCells.isNotEmpty()) {
                                val excludeCells = ArrayList<CommentSubRootVO2.Impl>()

                                rCells.forEach {
                                    excludeCells.add(
                                        CommentSubRootVO2.Impl(
                                            beanToNotRootCommentBean(it), vo.isBlackTheme
                                        )
                                    )
                                }

                                // Updated only when at least one reply survived the filter; if all
                                // were dropped, loadMore keeps its earlier value.
                                vo.loadMore = jsonElement != null && PagingResultData.parseHasMore(
                                    jsonElement
                                )
                                vo.replyContents?.addAll(excludeCells.toMutableList())
                                vo.canFold = true
                            }
                            // The cursor moves to the last raw item, even one the filter dropped,
                            // so the next request starts after it.
                            data.lastOrNull()?.apply {
                                vo.lastPartId = this.id.toString()
                            }
                        }
                        // Runs for both empty and non-empty pages, so the view refreshes and the
                        // callback fires whenever the request succeeds.
                        vo.upDateChild()
                        function?.invoke()
                    }

                    // Returning true for code 9527 intercepts that failure's message; every other
                    // code uses the base rule.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        if (code == 9527) {
                            return true
                        }

                        return super.needInterceptFailureMsg(code)
                    }
                })
        }

        /**
         * 采纳答案
         */
        fun adoptAnswer(
            essayId: String,
            commentBean: CommentSubRootVO2,
            context: Context,
            listener: () -> Unit
        ) {
            // A logged-out user is sent to login and no request is made; on success the adopt
            // button is hidden, the reply is marked accepted and the listener runs.
            if (IUserInfoHolder.userInfo.hasLogin()) {
                ForumApi.Factory.getApi()
                    .acceptAnswer(essayId, commentBean.id)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                        override fun onSuccess(isSuccess: Any?) {
                            super.onSuccess(isSuccess)
                            commentBean.showAdopt = false
                            commentBean.accepted = true
                            CenterToast.showToast("已采纳")
                            listener.invoke()
                        }
                    })
            } else {
                Utility.startLogin(context)
            }
        }
    }
}
