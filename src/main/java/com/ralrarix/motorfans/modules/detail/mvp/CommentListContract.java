package com.ralrarix.motorfans.modules.detail.mvp;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/**
 * The full comment list of an article (CommentListActivity) and its presenter
 * (CommentListPresenter).
 */
public interface CommentListContract {

    interface View extends ICommonView {

        /**
         * One page of comments, in order. An empty list means there are no more; {@code more} is
         * true when the server may have another page.
         */
        void showList(List<DataSet.Data> data, boolean more);

        /** The page could not be loaded. */
        void showListError();

        /** Whether commenting on the article is closed; null when unknown. */
        void setCommentForbidStatus(Boolean isForbid);

        /** The comment was pinned or unpinned. */
        void topCommentOrNot(String commentId);

        /** The comment was blocked. */
        void blockComment(String commentId);

        /** The new comment is held for review. */
        void onCommentReview();

        void onAddCommentSuccess(CommentVoImpl commentVo);

        void onAddCommentFailure();

        /** A praise was sent: {@code praiseId} 1 after praising, 0 after cancelling. */
        void onPraiseSuccess(int praiseId, int commentId);

        void onDeleteCommentSuccess(int commentId);

        AdListPresenter getAdListPresenter();
    }
}
