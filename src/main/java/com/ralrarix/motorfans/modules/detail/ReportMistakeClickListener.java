/*
 * Negative-button handler of the delete confirmation: it only records a tracking event with the
 * comment id and the article id, sends no request, and leaves the comment in the list.
 */
package com.ralrarix.motorfans.modules.detail;

import android.util.Pair;
import android.view.View;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public class ReportMistakeClickListener extends CommonDialog.OnNegativeClickedListener {
    public final CommentListActivity activity;
    public final CommentBean bean;

    public ReportMistakeClickListener(CommentListActivity activity,CommentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onNegativeClicked(CommonDialog dlg, View v) {

        MotorLogManager.track("A_10245002018",
                Pair.create("replyid", String.valueOf(bean.id)),
                Pair.create("id",  String.valueOf(activity.articleId)));
    }
}
