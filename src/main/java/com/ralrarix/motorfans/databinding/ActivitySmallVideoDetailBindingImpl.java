/*
 * Connects the root FrameLayout and twelve id-carrying views of one layout to the fields of its
 * base binding. A static table maps each view id to an array slot, the constructor fills that
 * array from the view tree and passes the views to the base constructor in slot order, and a
 * dirty-flag long tracks whether a rebind is pending. No variables or observable fields are bound,
 * so setVariable rejects every id and executeBindings only clears the flag.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySmallVideoDetailBindingImpl extends ActivitySmallVideoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the base constructor's parameter order and slot 0 is kept for the
        // root; for example R.id.imageMore at 4 becomes the fourth view argument, imageMore.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.bgLayout, 2);
        sViewsWithIds.put(R.id.fullView, 3);
        sViewsWithIds.put(R.id.imageMore, 4);
        sViewsWithIds.put(R.id.ivBackGround, 5);
        sViewsWithIds.put(R.id.layerImg, 6);
        sViewsWithIds.put(R.id.layerImgLayout, 7);
        sViewsWithIds.put(R.id.searchBtn, 8);
        sViewsWithIds.put(R.id.titleBar, 9);
        sViewsWithIds.put(R.id.vAppBarLayout, 10);
        sViewsWithIds.put(R.id.vBackIV, 11);
        sViewsWithIds.put(R.id.viewPager2, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySmallVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids; sIncludes is null as no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySmallVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, matching the empty switch in onFieldChange;
        // reordering these casts would assign views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Slot 0 holds the root, which this layout makes a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root for later
        // lookup by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Held under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are handled, so every call returns false.
        variableSet = false;
            return variableSet;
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
            // Clearing under the lock makes hasPendingBindings report false after this pass.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
