package com.ralrarix.motorfans.modules.detail.video;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;

/**
 * What a comment list of SmallVideoCommentPresenter works on: the content commented (id, type),
 * the type its comments are praised and reported as, and how the list shows (at most maxCnt
 * comments when positive, the load-more tail, the empty view).
 */
public class CommentConfig {
    private final String commentPraiseType;
    private String id = "";
    private String type = "";
    private String reportId = "";
    private int maxCnt;
    private boolean showMoreTail = true;
    @Nullable
    private StateViewVO2.Impl emptyView;

    public CommentConfig(String commentPraiseType) {
        this.commentPraiseType = commentPraiseType;
    }

    public String getCommentPraiseType() {
        return commentPraiseType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public int getMaxCnt() {
        return maxCnt;
    }

    public void setMaxCnt(int maxCnt) {
        this.maxCnt = maxCnt;
    }

    public boolean getShowMoreTail() {
        return showMoreTail;
    }

    public void setShowMoreTail(boolean showMoreTail) {
        this.showMoreTail = showMoreTail;
    }

    @Nullable
    public StateViewVO2.Impl getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(@Nullable StateViewVO2.Impl emptyView) {
        this.emptyView = emptyView;
    }
}
