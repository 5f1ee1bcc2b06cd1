package com.ralrarix.motorfans.modules.carbarn.score.widget;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The title row above the score comments (ScoreCommentSectionVH2): the section name with its
 * count, and the current sort label on the switch button.
 */
public interface ScoreCommentSectionVO2 extends DataSet.Data {

    /** The section name, followed by the count in parentheses when there is one, e.g. "口碑(12)". */
    String getFormatSectionName();

    String getSwitchStr();

    class Impl implements ScoreCommentSectionVO2 {
        private String commentStr = "";
        private int commentCount;
        private String switchStr = "";

        public String getCommentStr() {
            return commentStr;
        }

        public void setCommentStr(String commentStr) {
            this.commentStr = commentStr == null ? "" : commentStr;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        @Override
        public String getSwitchStr() {
            return switchStr;
        }

        public void setSwitchStr(String switchStr) {
            this.switchStr = switchStr == null ? "" : switchStr;
        }

        @Override
        public String getFormatSectionName() {
            return commentCount > 0 ? commentStr + "(" + commentCount + ")" : commentStr;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
