/*
 * Negative-button handler for a CommonDialog about one comment: it deletes nothing and only logs a
 * tracking event.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl;

import android.util.Pair;
import android.view.View;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

    public class DeleteCancelListener extends CommonDialog.OnNegativeClickedListener {

        private final DetailViewBusiness business;
        private final CommentBean comment;

        public DeleteCancelListener(DetailViewBusiness business, CommentBean comment) {
            this.business = business;
            this.comment = comment;
        }

        @Override
        public void onNegativeClicked(CommonDialog dialog, View widget) {
            // Both ids go to the tracker as strings: the comment id under "replyid" and the detail
            // id under "id", so ids 7 and 100 become "7" and "100".
            MotorLogManager.track("A_10245002018", Pair.create("replyid", comment.id + ""),Pair.create("id",business.detailId+""));
        }
    }
