/*
 * Builds the binding for homefragment_top_view. The constructor has mapBindings walk the tree once
 * and fill a 19-slot array using sViewsWithIds, casts slots 1 to 18 into the base class fields,
 * and keeps slot 0, the FrameLayout root, as a private field. After setRootTag, the binding can be
 * found from the root view. The layout has no variables or expressions, so a rebind only moves
 * mDirtyFlags from set to zero and writes to no view.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class HomefragmentTopViewBindingImpl extends HomefragmentTopViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its array slot: R.id.ftablayouts maps to 4, so bindings[4] is cast to
        // MotorSlidingTabLayout and becomes ftablayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fg_index_msg, 1);
        sViewsWithIds.put(R.id.fg_index_publish, 2);
        sViewsWithIds.put(R.id.fg_index_sign, 3);
        sViewsWithIds.put(R.id.ftablayouts, 4);
        sViewsWithIds.put(R.id.id_et_search, 5);
        sViewsWithIds.put(R.id.index_msg_budge, 6);
        sViewsWithIds.put(R.id.ivIdentifyCar, 7);
        sViewsWithIds.put(R.id.ivNoAd, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.rlTopBg, 10);
        sViewsWithIds.put(R.id.tvMsg, 11);
        sViewsWithIds.put(R.id.tvNoAd, 12);
        sViewsWithIds.put(R.id.tvPublish, 13);
        sViewsWithIds.put(R.id.tvSign, 14);
        sViewsWithIds.put(R.id.vIndexTopNoAd, 15);
        sViewsWithIds.put(R.id.vIndexTopPubLL, 16);
        sViewsWithIds.put(R.id.vIndexTopSignFL, 17);
        sViewsWithIds.put(R.id.vSignDotIV, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomefragmentTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots hold the root at 0 plus the 18 ids; if an id is not found in the tree, its slot
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomefragmentTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: there are no observable objects to watch, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.tablayout.MotorSlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralrarix.motorfans.view.HomeNumBadge) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag that let mapBindings recognise the root; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and asks for a rebind, which ends in executeBindings
                // clearing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; once executeBindings sets the flags to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
