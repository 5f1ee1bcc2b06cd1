package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhNotRootComment2BindingImpl extends AppVhNotRootComment2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adoptBtn, 1);
        sViewsWithIds.put(R.id.avatar_stub, 2);
        sViewsWithIds.put(R.id.certifyView, 3);
        sViewsWithIds.put(R.id.contentImg, 4);
        sViewsWithIds.put(R.id.headIcon, 5);
        sViewsWithIds.put(R.id.home_feed_author_gender, 6);
        sViewsWithIds.put(R.id.home_feed_author_motor, 7);
        sViewsWithIds.put(R.id.home_feed_author_name, 8);
        sViewsWithIds.put(R.id.id_time, 9);
        sViewsWithIds.put(R.id.img_stub1, 10);
        sViewsWithIds.put(R.id.img_stub2, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.ivZan, 13);
        sViewsWithIds.put(R.id.ll_zan, 14);
        sViewsWithIds.put(R.id.name_icon, 15);
        sViewsWithIds.put(R.id.redNameIcon, 16);
        sViewsWithIds.put(R.id.tvContent, 17);
        sViewsWithIds.put(R.id.zone_owner_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhNotRootComment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AppVhNotRootComment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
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
                mDirtyFlags = 0x40L;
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
        if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2) variable);
        }
        else if (BR.enableComment == variableId) {
            setEnableComment((java.lang.Boolean) variable);
        }
        else if (BR.enablePraise == variableId) {
            setEnablePraise((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2 Vo) {
        this.mVo = Vo;
    }
    public void setEnableComment(@Nullable java.lang.Boolean EnableComment) {
        this.mEnableComment = EnableComment;
    }
    public void setEnablePraise(@Nullable java.lang.Boolean EnablePraise) {
        this.mEnablePraise = EnablePraise;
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
