/*
 * Pairs a view that shows red packet comments in a Pandora data set with a presenter that loads,
 * adds, deletes, blocks and praises comments. The view receives its data set through onDataSetInit
 * and then page results through onLoadSuccess. The presenter exposes its paging state as a page
 * number and a nullable last part id, which callers can read and reset between queryCommentList
 * calls.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.comment;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.SingleMainListView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public interface RedPacketCommentsContract {
    interface View extends ICommonView, SingleMainListView {
        void navigate2EnergyMall();

        void onDataSetInit(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet);

        /**
         * A page of comments arrived; without a next page the list shows its end, with the footer
         * only when showFooterView.
         */
        void onLoadSuccess(int currentPage, boolean hasNextPage, boolean showFooterView);
    }
    interface Presenter extends IBasePresenter<View> {
        void deleteComment(int commentId, int subComment);

        void blockComment(@NotNull String commentId);

        /**
         * Both listener and previousState are optional and may be passed as null.
         */
        void queryCommentList(@NotNull String redPackId, @Nullable OnRetryClickListener listener, @Nullable String previousState);

        /**
         * Only targetId is required; targetUserId, parentCommentId, realAtList and content may all
         * be null.
         */
        void addComment(@NotNull String targetId, @Nullable String targetUserId,
                        @Nullable String parentCommentId, @Nullable List<HighlightPositionVO> realAtList,
                        @Nullable String content);

        void handleCommentSuccess(@NotNull String targetId, @NotNull CommentVoImpl vo);

        void handlePraiseToggleEvent(@NotNull String commentId, @NotNull CommentVoImpl vo);

        /**
         * opCode is restricted by the CommentBean.OpCode annotation, and linkCommentBean may be
         * null.
         */
        void toggleCommentPraise(@NotNull @CommentBean.OpCode String opCode,
                                 int mCommentParentPosition, @NotNull String commentId,
                                 int mCommentSubPosition, @Nullable CommentBean linkCommentBean);

        void setMPage(int page);

        int getMPage();

        void setMLastPartId(@Nullable Integer lastPartId);

        @Nullable
        Integer getMLastPartId();
    }
}
