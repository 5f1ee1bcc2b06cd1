/*
 * Binds a complaint footer row with two click targets. rootLayout gets click tracking through
 * setClickedWithTrack2 whenever bp changes or the binding is invalidated. complaintAlsoView gets a
 * debounced listener only on a full invalidate. A click on complaintAlsoView ends in
 * _internalCallbackOnClick, which calls complaintAlso on the item interact. setVo and setVh store
 * their values without raising a dirty bit; setBp and setItemInteract raise 0x2 and 0x4 and
 * request a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhComplaintAlsoBindingImpl extends AppVhComplaintAlsoBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means the views are all found through their tags: slot 0 is the root layout
        // and slot 1 is the text view.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView complaintAlsoView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhComplaintAlsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhComplaintAlsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.rootLayout.setTag(null);
        this.complaintAlsoView = (android.widget.TextView) bindings[1];
        this.complaintAlsoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both tests in executeBindings (0x12 and 0x10), so the first pass
                // sets up tracking and the listener.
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
        if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoVO2 Vo) {
        // Stored only; neither executeBindings nor the click handler reads mVo.
        this.mVo = Vo;
    }
    @Override
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
        synchronized(this) {
            // Example: the flags become 0x2, and 0x2 & 0x12 = 0x2, so tracking is rebound with the
            // new bp. 0x2 & 0x10 = 0, so the listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 is tested nowhere in executeBindings, because the interact is only read when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bp
        osp.leobert.android.tracker.BuryPointContext bp = mBp;
        if ((dirtyFlags & 0x12L) != 0) {

            // The listener argument is null here; tracking on rootLayout is driven only by bp.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, null, bp, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.complaintAlsoView, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ComplaintAlsoItemInteract != null
        boolean mItemInteractJavaLangObjectNull = false;
        // ComplaintAlsoItemInteract
        com.ralrarix.motorfans.modules.detail.voImpl.ComplaintAlsoItemInteract mItemInteract = this.mItemInteract;

        // A null interact makes the click a no-op. complaintAlso takes no arguments, so the vo
        // plays no part in it.
        mItemInteractJavaLangObjectNull = (mItemInteract) != (null);
        if (mItemInteractJavaLangObjectNull) {

            mItemInteract.complaintAlso();
        }
    }
}
