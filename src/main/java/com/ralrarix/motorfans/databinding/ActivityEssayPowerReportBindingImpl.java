/*
 * Concrete binding for activity_essay_power_report. Its constructor walks the root once with
 * mapBindings and casts the 21 found views to their field types. It passes them to the parent
 * constructor and keeps the FrameLayout root. No variables or observable fields exist, so
 * setVariable refuses every id, onFieldChange reports nothing and executeBindings just zeroes the
 * flags. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and executeBindings,
 * and every access to it is under the instance lock.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityEssayPowerReportBindingImpl extends ActivityEssayPowerReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 21, and slot 0 is kept for the root. For example,
        // R.id.ll_sheet goes to slot 9, which the constructor casts to View and passes as llSheet.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardObv, 1);
        sViewsWithIds.put(R.id.cardPos, 2);
        sViewsWithIds.put(R.id.idCardLayout, 3);
        sViewsWithIds.put(R.id.idCardLine, 4);
        sViewsWithIds.put(R.id.imgList, 5);
        sViewsWithIds.put(R.id.ivCancel, 6);
        sViewsWithIds.put(R.id.licenseImg, 7);
        sViewsWithIds.put(R.id.licenseLayout, 8);
        sViewsWithIds.put(R.id.ll_sheet, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.nameLayout, 11);
        sViewsWithIds.put(R.id.nameLine, 12);
        sViewsWithIds.put(R.id.phoneNum, 13);
        sViewsWithIds.put(R.id.powerDivider, 14);
        sViewsWithIds.put(R.id.powerLayout, 15);
        sViewsWithIds.put(R.id.powerType, 16);
        sViewsWithIds.put(R.id.reportContent, 17);
        sViewsWithIds.put(R.id.ruleIcon, 18);
        sViewsWithIds.put(R.id.ruleLayout, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.tvPublish, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEssayPowerReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the root plus the 21 mapped ids. The map, this count and the casts below must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEssayPowerReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[1]
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ralrarix.motorfans.mine.feedback.report.ImageSelectView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root FrameLayout. Casting it here means the layout's top element must be a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has used it. setRootTag then ties the
        // root view to this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it marks the binding pending, and requestRebind
                // schedules the pass that clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly while some flag bit is set, meaning between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every variableId gives false and the value is ignored.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 no observable is registered, so the empty switch falls through
        // and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen under one lock, so an invalidateAll running on another
            // thread cannot be lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
