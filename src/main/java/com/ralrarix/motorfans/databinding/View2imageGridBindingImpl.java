/*
 * Wires the two-image grid so that a tap on either ImageWithGIfTipView reaches the OnImageClick
 * interactor with that image's zero-based index. The constructor creates two click callbacks with
 * source ids 1 and 2. executeBindings attaches both callbacks through
 * UiViewBindingKt.setClickedWithTrack2 only when the full-refresh bit 0x2 is set. setItemInteract
 * sets bit 0x1, which causes no rewiring. _internalCallbackOnClick reads mItemInteract on each tap
 * and maps the source id to an index.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class View2imageGridBindingImpl extends View2imageGridBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iwgtView1, 1);
        sViewsWithIds.put(R.id.iwgtView2, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public View2imageGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, iwgtView1 at 1 and iwgtView2 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private View2imageGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[1]
            , (com.ralrarix.motorfans.modules.detail.view.ImageWithGIfTipView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the all-ones starting value is reduced to
                // just 0x2.
                mDirtyFlags = 0x2L;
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
            setItemInteract((com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests. The rebind that this call requests
            // clears the flag and leaves both listeners as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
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
        // Reading and zeroing the flags under the lock means that a change made during the pass
        // raises the flags again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView1, mCallback1, null, null, null);
            // The second view gets mCallback2, so its taps arrive with source id 2.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.iwgtView2, mCallback2, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.mall.detail.ImageOrVideoShowView.OnImageClick itemInteract = mItemInteract;
        // A tap that arrives while no interactor is set is ignored.
        if (itemInteract == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                itemInteract.onClickImage(0);
                break;
            }
            // Source id 2 is the second view, so its zero-based index is 1.
            case 2: {
                itemInteract.onClickImage(1);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
