/*
 * Positive-button handler of the delete confirmation: a click records a tracking event with the
 * comment and article ids. If the activity has a presenter, the comment is stored as
 * selectedComment and the presenter is asked to delete it for the current user.
 */
package com.ralrarix.motorfans.modules.detail;

import android.util.Pair;
import android.view.View;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public class DeleteCommentClickListener extends CommonDialog.OnPositiveClickedListener {
    public final CommentListActivity activity;
    public final CommentBean bean;

    public DeleteCommentClickListener(CommentListActivity act, CommentBean bean) {
        this.activity = act;
        this.bean = bean;
    }

    @Override
    public void onPositiveClicked(CommonDialog dialog, View v) {

        MotorLogManager.track("A_10245002017",
                Pair.create("replyid", String.valueOf(bean.id)),
                Pair.create("id",  String.valueOf(activity.articleId)));

        if (activity.presenter != null) {
            activity.selectedComment = bean;
            activity.presenter.deleteComment(IUserInfoHolder.userInfo.getUid(),bean.id);
        }
    }
}
