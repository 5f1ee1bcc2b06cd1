/*
 * A data item for one score row. It holds a column name and a field key, reads the score text
 * through a StringFieldHolder, and hands itself to a view holder.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import com.ralrarix.motorfans.modules.global.StringFieldHolder;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ScoreDetailVO2 extends DataSet.Data {
    String getColumnName();

    String getColumnScore();

    class Impl implements ScoreDetailVO2 {
        public final String columnName;
        public final String columnScore;
        public StringFieldHolder scoreHolder;

        public Impl(String columnName, String columnScore) {
            this.columnName = columnName;
            this.columnScore = columnScore;
        }

        @Override
        public String getColumnScore() {
            // columnScore is a key passed to the holder, not the score itself; "0.0" is returned
            // until setScore supplies a holder, and is also the default the holder is given.
            return scoreHolder == null ? "0.0" : scoreHolder.getStringFieldValue(columnScore, "0.0");
        }

        @Override
        public String getColumnName() {
            return columnName;
        }

        /**
         * Replaces the lookup source, so later getColumnScore calls read from the new holder.
         */
        public void setScore(StringFieldHolder scoreHolder) {
            this.scoreHolder = scoreHolder;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
