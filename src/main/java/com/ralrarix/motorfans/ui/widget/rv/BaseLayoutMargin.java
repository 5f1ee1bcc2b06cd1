package com.ralrarix.motorfans.ui.widget.rv;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.modules.global.Divider;

/**
 * Item spacing of a list: the space between items, positions it leaves alone, and the list's
 * own padding (set on the list, which then draws under it).
 */
public abstract class BaseLayoutMargin extends RecyclerView.ItemDecoration {

    /**
     * Positions that get no spacing; also taken by the Divider helpers.
     */
    public interface IgnoreDelegate extends Divider.IgnoreDelegate {
        @Override
        boolean isIgnore(int position);
    }

    @Px
    protected final int itemSpace;
    protected IgnoreDelegate ignoreDelegate;

    protected BaseLayoutMargin(@Px int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public BaseLayoutMargin setIgnoreDelegate(IgnoreDelegate ignoreDelegate) {
        this.ignoreDelegate = ignoreDelegate;
        return this;
    }

    /**
     * Pads the list (px) and lets items scroll under the padding.
     */
    public BaseLayoutMargin setPadding(@NonNull RecyclerView rv, @Px int left, @Px int top, @Px int right, @Px int bottom) {
        rv.setPadding(left, top, right, bottom);
        rv.setClipToPadding(false);
        return this;
    }

    protected boolean ignored(int position) {
        return position == RecyclerView.NO_POSITION || (ignoreDelegate != null && ignoreDelegate.isIgnore(position));
    }
}
