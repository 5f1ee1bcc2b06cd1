/*
 * Describes one state row of a list (error, empty or loading) and how it is drawn. The interface
 * exposes the state code, message, three layouts, size, background, retry listener and a style
 * decorator, and Impl keeps them as fields. Impl's constructors all chain to the one taking a
 * decorator, which sets state, size and decorator. The listener and background constructors then
 * set their extra field. setToViewHolder hands the Impl itself to the holder, which reads the
 * getters when it binds.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Row data for {@link StateViewVH2}: which state shows (1 error, 2 empty, 4 loading), the three
 * layouts, the size and the retry action.
 */
public interface StateViewVO2 extends DataSet.Data {

    /**
     * Impl stores whatever int it is given, without checking it against 1, 2 or 4.
     */
    int getState();

    @Nullable
    String getMsg();

    @LayoutRes
    int getErrorLayout();

    @LayoutRes
    int getLoadingLayout();

    @LayoutRes
    int getEmptyLayout();

    /**
     * Layout-param values such as MATCH_PARENT are accepted, as Impl's one-argument constructor
     * passes them.
     */
    int getWidth();

    int getHeight();

    /**
     * Whether the holder's root takes the size too, not only the StateView inside it.
     */
    boolean handleParent();

    /**
     * Impl returns a colour resource id here, or 0 when none was set.
     */
    int getBackground();

    @Nullable
    View.OnClickListener onRetryClickListener();

    StyleDecorator getStyleDecorator();

    /**
     * Adjusts each inflated state view; state is 1 error, 4 loading, 2 empty.
     */
    class StyleDecorator {
        /**
         * Shared decorator that does nothing. Impl falls back to it when given null, so Impl's
         * getStyleDecorator is never null.
         */
        public static final StyleDecorator sDefault = new StyleDecorator();

        /**
         * view may be null, so overrides should check it before styling.
         */
        public void decor(@Nullable View view, int state) {

        }
    }

    class Impl implements StateViewVO2 {
        private int state;
        @Nullable
        private String msg;
        /**
         * The error and loading layouts are fixed; only the empty layout can be swapped through
         * setEmptyLayout.
         */
        @LayoutRes
        private final int errorLayout = R.layout.base_error_view;
        @LayoutRes
        private final int loadingLayout = R.layout.base_loading_view;
        @LayoutRes
        private int emptyLayout = R.layout.base_empty_view;
        private final int width;
        private final int height;
        @Nullable
        private View.OnClickListener onRetryClickListener;
        private final StyleDecorator styleDecorator;
        @ColorRes
        private int background;

        /**
         * Full-size row: for example, new Impl(4) is a loading view with MATCH_PARENT width and
         * height and the default decorator.
         */
        public Impl(int state) {
            this(state, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        public Impl(int state, int width, int height) {
            this(state, width, height, StyleDecorator.sDefault);
        }

        public Impl(int state, int width, int height, @Nullable StyleDecorator styleDecorator) {
            this.state = state;
            this.width = width;
            this.height = height;
            // A null decorator is replaced here, so callers of getStyleDecorator need no null
            // check.
            this.styleDecorator = styleDecorator == null ? StyleDecorator.sDefault : styleDecorator;
        }

        public Impl(int state, int width, int height, @Nullable View.OnClickListener onRetryClickListener) {
            this(state, width, height, StyleDecorator.sDefault);
            // Set after the chained constructor, so the listener is the only thing this form adds.
            this.onRetryClickListener = onRetryClickListener;
        }

        /**
         * Size first, as the shop's list pages pass it.
         *
         * @param background the colour resource behind the state view
         */
        public Impl(int width, int height, int state, @ColorRes int background) {
            // Reorders the arguments into the state-first form. For example, Impl(MATCH_PARENT,
            // 300, 2, colour) becomes an empty state with width MATCH_PARENT and height 300.
            this(state, width, height, StyleDecorator.sDefault);
            this.background = background;
        }

        @Override
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        @Nullable
        @Override
        public String getMsg() {
            return msg;
        }

        public void setMsg(@Nullable String msg) {
            this.msg = msg;
        }

        @Override
        public int getErrorLayout() {
            return errorLayout;
        }

        @Override
        public int getLoadingLayout() {
            return loadingLayout;
        }

        @Override
        public int getEmptyLayout() {
            return emptyLayout;
        }

        public void setEmptyLayout(@LayoutRes int emptyLayout) {
            this.emptyLayout = emptyLayout;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public boolean handleParent() {
            // Always false here, so only the StateView inside the holder takes the size.
            return false;
        }

        @Override
        public int getBackground() {
            return background;
        }

        @ColorRes
        public int getBackgroundColor() {
            // Same field as getBackground, under a second name.
            return background;
        }

        public void setBackgroundColor(@ColorRes int background) {
            this.background = background;
        }

        @Nullable
        @Override
        public View.OnClickListener onRetryClickListener() {
            return onRetryClickListener;
        }

        @Nullable
        public View.OnClickListener getOnRetryClickListener() {
            // Same listener as onRetryClickListener, under a getter name.
            return onRetryClickListener;
        }

        public void setOnRetryClickListener(@Nullable View.OnClickListener onRetryClickListener) {
            this.onRetryClickListener = onRetryClickListener;
        }

        @Override
        public StyleDecorator getStyleDecorator() {
            return styleDecorator;
        }

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is skipped; otherwise the holder receives this same object.
            if (viewHolder != null) {
                viewHolder.setData(this);
            }
        }
    }
}
