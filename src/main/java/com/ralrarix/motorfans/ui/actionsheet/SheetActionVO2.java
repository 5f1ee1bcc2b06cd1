package com.ralrarix.motorfans.ui.actionsheet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.ui.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One row of an {@link ActionSheet}: its text, text colour and, optionally, its own click
 * callback (used when the sheet has no listener of its own).
 */
public interface SheetActionVO2 extends DataSet.Data {

    String getAction();

    @ColorRes
    int textColor();

    @Nullable
    ActionSheet.OnActionTriggeredListener callback();

    class Impl implements SheetActionVO2 {
        private final String action;
        @Nullable
        private final ActionSheet.OnActionTriggeredListener callback;

        public Impl(String action) {
            this(action, null);
        }

        public Impl(String action, @Nullable ActionSheet.OnActionTriggeredListener callback) {
            this.action = action;
            this.callback = callback;
        }

        public static Impl of(String action) {
            return new Impl(action);
        }

        public static Impl of(String action, @Nullable ActionSheet.OnActionTriggeredListener callback) {
            return new Impl(action, callback);
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int textColor() {
            return R.color.text_color_111;
        }

        @Nullable
        @Override
        public ActionSheet.OnActionTriggeredListener callback() {
            return callback;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (viewHolder != null) {
                viewHolder.setData(this);
            }
        }
    }
}
