/*
 * Holds the like and dislike texts of the score form as one list item. The hint is fixed at
 * construction. The two texts are written through setters that accept null and read through
 * getters that never return null.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import androidx.annotation.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The two free-text boxes of the score form: what the user likes and dislikes. Unset texts read
 * as "".
 */
public interface ScoreContentVO2 extends DataSet.Data {

    String getGoodHint();

    String getGoodContent();

    void setGoodContent(@Nullable String goodContent);

    String getBadContent();

    void setBadContent(@Nullable String badContent);

    class Impl implements ScoreContentVO2 {
        public final String goodHint;
        /**
         * Both texts start as "" and a setter may store null. The getters map null back to "", so
         * readers always get a non-null string.
         */
        private String goodContent = "";
        private String badContent = "";

        public Impl(String goodHint) {
            this.goodHint = goodHint;
        }

        @Override
        public String getGoodHint() {
            return goodHint;
        }

        @Override
        public String getGoodContent() {
            // Example: after setGoodContent(null), getGoodContent() returns "" rather than null;
            // the same holds for the bad text.
            return goodContent == null ? "" : goodContent;
        }

        @Override
        public void setGoodContent(@Nullable String goodContent) {
            this.goodContent = goodContent;
        }

        @Override
        public String getBadContent() {
            return badContent == null ? "" : badContent;
        }

        @Override
        public void setBadContent(@Nullable String badContent) {
            this.badContent = badContent;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            // A null holder is ignored; otherwise the holder is given this item to bind.
            if (holder != null) {
                holder.setData(this);
            }
        }
    }
}
