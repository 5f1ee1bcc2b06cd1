/*
 * Extends SmallVideoCommentPresenter for refit case comments. Taps on a comment go to the
 * reply-limit check, and taps on a more button open a RefitCaseCommentPop whose callbacks reply,
 * report, delete, pin or block. Reply, report, pin and block first log a tracking event through
 * MotorLogManager, tagged with the case id, type and page type taken from caseView; delete goes
 * straight to the dialog. refreshCommentData resets paging state before reloading.
 */
package com.zennerel.emotofine.refit.cases

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentPresenter
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

class CaseCommentPresenter(ccg: CommentConfig,val caseView: RefitCaseCommentContract.View) : SmallVideoCommentPresenter(ccg, caseView) {

    override fun onCommentItemClick(bean: CommentBean?, essayId: String, authorId: String) {
        // A null bean is ignored; otherwise the tap goes to checkCommentLimit with no tracking
        // event, unlike replyClick.
        bean?.run {
            checkCommentLimit(view.attachedContext, bean, essayId)
        }
    }

    override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View, essayId: String, authorId: String) {
        // No popup is shown when the view returns no parent root.
        caseView.parentRoot()?.let {
            // Child items are converted with toCommentBean, and each callback calls toCommentBean
            // again when it runs.
            RefitCaseCommentPop(vo.toCommentBean(),authorId, moreBtn, it).apply {
                this.replyClickCallback = {
                    replyClick(vo.toCommentBean(), essayId)
                }
                this.reportClickCallback = {
                    commentReportClick(vo.toCommentBean())
                }
                this.deleteClickCallback = {
                    commentDeleteClick(vo.toCommentBean())
                }
                // The tag and the flag sent to postTopComment both come from isTop: a pinned
                // comment sends "0" to unpin, and an unpinned one sends "1".
                this.topClickCallback = {
                    MotorLogManager.track("A_40878004863",Pair("reality_id",caseView.refitCaseListBean()?.id),
                        Pair("reply_id",vo.toCommentBean().id.toString()), Pair("reality_type",caseView.refitCaseDetailConfig()?.typeLogStr()),
                        Pair("page_type",caseView.refitCaseDetailConfig()?.pageType()),Pair("tag",if (vo.toCommentBean().isTop) "取消置顶" else "置顶评论"))
                    postTopComment(essayId, vo.toCommentBean().id.toString(), if (vo.toCommentBean().isTop) "0" else "1")
                }
                this.blockClickCallback = {
                    adapterLogStr("A_40878004864", vo.toCommentBean().id.toString())
                    postBlockComment(vo.toCommentBean().id.toString())
                }
            }.addAction()
        }
    }

    fun commentReportClick(commentBean: CommentBean){
        adapterLogStr("A_40878004862", commentBean.id.toString())
        commentReport(commentBean)
    }

    fun commentDeleteClick(commentBean: CommentBean){
        commentDeleteDialog(commentBean)
    }

    override fun morePopBtnClick(vo: RootCommentVO2, moreBtn: View, essayId: String, authorId: String) {
        caseView.parentRoot()?.let {
            RefitCaseCommentPop(vo.bean,authorId, moreBtn, it).apply {
                this.replyClickCallback = {
                    replyClick(vo.bean, essayId)
                }
                this.reportClickCallback = {
                    commentReportClick(vo.bean)
                }
                this.deleteClickCallback = {
                    commentDeleteDialog(vo.bean)
                }

                // This is the same pin toggle as for child comments, but the event carries no
                // reply_id.
                this.topClickCallback = {
                    MotorLogManager.track("A_40878004863",Pair("reality_id",caseView.refitCaseListBean()?.id),
                        Pair("reality_type",caseView.refitCaseDetailConfig()?.typeLogStr()),
                        Pair("page_type",caseView.refitCaseDetailConfig()?.pageType()),Pair("tag",if (vo.bean.isTop) "取消置顶" else "置顶评论"))
                    postTopComment(essayId, vo.bean.id.toString(), if (vo.bean.isTop) "0" else "1")
                }
                this.blockClickCallback = {
                    adapterLogStr("A_40878004864", vo.bean.id.toString())
                    postBlockComment(vo.bean.id.toString())
                }
            }.addAction()
        }
    }

    fun replyClick(commentBean: CommentBean, essayId: String) {
        adapterLogStr("A_40878004861", commentBean.id.toString())
        // Logs the reply event, then hands off to the same limit check used by onCommentItemClick.
        checkCommentLimit(view.attachedContext, commentBean, essayId)
    }

    /**
     * 刷新评论列表
     */
    fun refreshCommentData(essayId: String, authorId: String){
        // Resets paging to page 1 and clears lastCommentId before reloading, so loadCommentData
        // starts from the beginning.
        page = 1
        lastCommentId = ""
        loadCommentData(essayId, authorId)
    }


    /**
     * Shared tracking helper: the case id, type and page type are read from caseView at call time
     * and may be null.
     */
    fun adapterLogStr(eventId: String, replyId: String) {
        MotorLogManager.track(eventId, Pair("reality_id", caseView.refitCaseListBean()?.id),
            Pair("reply_id", replyId), Pair("reality_type", caseView.refitCaseDetailConfig()?.typeLogStr()),
            Pair("page_type", caseView.refitCaseDetailConfig()?.pageType()))
    }

}
