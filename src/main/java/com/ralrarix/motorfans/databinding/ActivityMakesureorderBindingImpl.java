/*
 * Backs the activity_makesureorder binding. A static table assigns each of the nineteen view ids a
 * slot, and construction walks the root once to fill a twenty-element array. It then casts slots 1
 * to 19 into the parent's fields and slot 0 into the RelativeLayout root. Afterwards the binding
 * is marked dirty and a rebind is requested. Because no variable or observable is declared, the
 * rebind only clears the dirty word; every view keeps whatever state the layout or the owning
 * screen gives it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMakesureorderBindingImpl extends ActivityMakesureorderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigDinjing, 1);
        sViewsWithIds.put(R.id.city, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.fistimg, 4);
        sViewsWithIds.put(R.id.glinumber, 5);
        sViewsWithIds.put(R.id.halotv, 6);
        sViewsWithIds.put(R.id.imgEdred, 7);
        sViewsWithIds.put(R.id.jiaoyixieyi, 8);
        sViewsWithIds.put(R.id.makesureid, 9);
        sViewsWithIds.put(R.id.maketureTv, 10);
        sViewsWithIds.put(R.id.mkTitle, 11);
        sViewsWithIds.put(R.id.mobileAndVerification, 12);
        sViewsWithIds.put(R.id.payContainer, 13);
        sViewsWithIds.put(R.id.personxieyi, 14);
        sViewsWithIds.put(R.id.playmakesure, 15);
        sViewsWithIds.put(R.id.scrollViewl, 16);
        sViewsWithIds.put(R.id.shangpaitime, 17);
        sViewsWithIds.put(R.id.tvDbjy, 18);
        sViewsWithIds.put(R.id.usermakesureBar, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMakesureorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the root slot plus nineteen id slots, and it must exceed the largest index in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must fit the view found at that slot. For example, slot 12 must be the app's
     * MobileAndVerificationCodeView, or construction fails.
     */
    private ActivityMakesureorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.ViewGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.ralrarix.motorfans.view.ScrollListenerScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.ralrarix.motorfans.view.bar.BarStyle1) bindings[19]
            );
        // The root slot is cast to RelativeLayout, so the layout's outermost element must be that
        // type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's inflation tag before setRootTag stores this binding in it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, so setting only bit 0 suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty state lives only in this word, because the layout contains no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, so the value is ignored and false is returned.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing can match here, because the parent was given 0 local observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll is never lost.
        // The copy itself is not used, since nothing is bound.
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
