package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhFeedDmomentImage8BindingImpl extends AppVhFeedDmomentImage8Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iwgtView1, 1);
        sViewsWithIds.put(R.id.iwgtView2, 2);
        sViewsWithIds.put(R.id.iwgtView3, 3);
        sViewsWithIds.put(R.id.iwgtView4, 4);
        sViewsWithIds.put(R.id.iwgtView5, 5);
        sViewsWithIds.put(R.id.iwgtView6, 6);
        sViewsWithIds.put(R.id.iwgtView7, 7);
        sViewsWithIds.put(R.id.iwgtView8, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhFeedDmomentImage8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhFeedDmomentImage8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[3]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[4]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[5]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[6]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[7]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2 Vo) {
        this.mVo = Vo;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
