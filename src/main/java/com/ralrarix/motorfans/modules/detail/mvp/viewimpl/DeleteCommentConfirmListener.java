/*
 * Positive-button handler for a CommonDialog about one comment: it logs an event with the same
 * keys as DeleteCancelListener, then asks the presenter to delete the comment for the current
 * user's uid.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.util.Pair;
import android.view.View;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

    public class DeleteCommentConfirmListener extends CommonDialog.OnPositiveClickedListener {

        private final DetailViewBusiness business;
        private final CommentBean comment;

        public DeleteCommentConfirmListener(DetailViewBusiness business, CommentBean comment) {
            this.business = business;
            this.comment = comment;
        }

        @Override
        public void onPositiveClicked(CommonDialog dialog, View widget) {
            MotorLogManager.track("A_10245002017", Pair.create("replyid", comment.id + ""),Pair.create("id",business.detailId+""));

            // With no presenter, only the event is logged and no delete request is made.
            if (business.presenter != null) {
                // selectedComment is stored before deleteComment is called, so it already holds
                // this comment when the request starts.
                business.selectedComment = comment;
                business.presenter.deleteComment(IUserInfoHolder.userInfo.getUid(), comment.id);
            }
        }
    }
