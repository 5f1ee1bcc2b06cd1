/*
 * Declares what a comment row reads: the author, body and mentioned users, reply time, counts,
 * praise state, and an optional quoted comment with its own author, content and mentions. The one
 * default method edits the CommentBean returned by commentBean(). Its change therefore shows only
 * if that method returns the bean the row is actually built from.
 */
package com.ralrarix.motorfans.modules.global.vh.detailSet2;

import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * A comment as the comment row (CommentVH2) shows it.
 */
public interface CommentVO2 extends DataSet.Data, BaseCommentVO {

    CommentBean commentBean();

    int getId();

    int getUserId();

    String getUserName();

    String getUserIcon();

    String getGender();

    int getUserGender();

    List<AuthorCertifyEntity> getCertifyList();

    String getTitle();

    String getContent();

    List<HighlightPositionVO> getMentionedUsers();

    long getReplyTime();

    String getSourceId();

    String getCommentCount();

    String getPraiseCount();

    int getPraiseStatus();

    void changePraiseStatus();

    boolean hasQuote();

    boolean hasQuoteId();

    boolean hasQuoteCount();

    String getQuoteAuthorId();

    String getQuoteAuthorName();

    String getQuoteAuthorContent();

    List<HighlightPositionVO> getQuoteMentionedUsers();

    boolean isContentDeleted();

    boolean isQuoteContentDeleted();

    boolean isPublisher();

    /**
     * Shows the comment as blocked, as the root comments do.
     */
    default void blockComment() {
        // Writes the blocked text and status "3" into the bean in place. A null bean leaves the
        // comment unchanged. Nothing here refreshes the row, so the caller must rebind it for the
        // change to appear.
        CommentBean bean = commentBean();
        if (bean != null) {
            bean.content = "该条评论内容已屏蔽";
            bean.status = "3";
        }
    }
}
