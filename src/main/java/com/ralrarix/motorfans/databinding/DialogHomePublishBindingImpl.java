/*
 * Fills the eighteen view fields of DialogHomePublishBinding by walking the inflated tree once and
 * matching each view's id against sViewsWithIds. The layout declares no variables and no
 * observable fields, so the rebind cycle carries no data to the views: invalidateAll sets
 * mDirtyFlags, requestRebind schedules executeBindings, and executeBindings only clears the flags.
 * setVariable and onFieldChange both return false for every input.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class DialogHomePublishBindingImpl extends DialogHomePublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot numbers must match the indices
        // cast in the private constructor, e.g. R.id.banner goes to slot 2, which becomes the
        // Banner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.articleLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.design_bottom_sheet, 3);
        sViewsWithIds.put(R.id.dynamicsLayout, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.koubeiLayout, 7);
        sViewsWithIds.put(R.id.llCreateActivity, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.rlBanner, 10);
        sViewsWithIds.put(R.id.rlPublishMoment, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tvDrafts, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
        sViewsWithIds.put(R.id.tvPublishMoment, 15);
        sViewsWithIds.put(R.id.tvPublishPrice, 16);
        sViewsWithIds.put(R.id.video_layout, 17);
        sViewsWithIds.put(R.id.viewTopView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogHomePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 for the root plus 18 mapped ids numbered 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogHomePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; each bindings[i] is cast to the type the superclass
        // field declares, so if the layout changed a view's class this cast would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then records this binding on root
        // so DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to mark the bindings stale, since there are no
                // variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass sets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every variableId is rejected and the caller learns the id
        // is not known here.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases because the local field count is 0: no observable fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so a concurrent invalidateAll cannot be
            // lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
