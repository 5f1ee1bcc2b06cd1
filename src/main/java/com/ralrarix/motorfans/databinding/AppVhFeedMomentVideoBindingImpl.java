/*
 * Wires the moment-video row's views into the base fields and tracks pending work in a single
 * dirty-flag word. The setters only store vo, itemInteract and vh, and executeBindings only clears
 * the flags, so this class writes no view content from those variables. Callers fill the views
 * through the public view fields. invalidateAll sets one flag and requests a rebind, and the
 * rebind pass later resets the word to zero.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightImageView;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoItemInteract;
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2;

public class AppVhFeedMomentVideoBindingImpl extends AppVhFeedMomentVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so cardRoot
        // comes from bindings[0] and the four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_fl, 1);
        sViewsWithIds.put(R.id.img_blur, 2);
        sViewsWithIds.put(R.id.img_video_cover, 3);
        sViewsWithIds.put(R.id.img_start, 4);
    }

    public AppVhFeedMomentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppVhFeedMomentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (DynamicHeightImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        // Clears the root's binding marker tag so the tag is free for other use once mapping is
        // done.
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so any rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit ever set here. Any nonzero value makes hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 125, 59 and 119 return false, so the caller can tell this layout declares
        // no such variable.
        if (125 == variableId) {
            setVo((FeedMomentVideoVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((FeedMomentVideoItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only and does not change the flags, so a new holder never triggers a rebind.
     */
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setItemInteract(@Nullable FeedMomentVideoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVo(@Nullable FeedMomentVideoVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
