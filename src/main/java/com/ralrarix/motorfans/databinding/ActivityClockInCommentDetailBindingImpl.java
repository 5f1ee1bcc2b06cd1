/*
 * Fills the seventeen view fields of ActivityClockInCommentDetailBinding from an inflated
 * activity_clock_in_comment_detail tree and runs the rebinding cycle for a layout with no bound
 * variables. The static sViewsWithIds table gives each view id a slot. mapBindings walks the root
 * into an eighteen-slot array, and the private constructor casts slots 1 to 17 in the parent's
 * parameter order before invalidateAll schedules the first pass. A single long of dirty flags,
 * guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityClockInCommentDetailBindingImpl extends ActivityClockInCommentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here and the bindings[n] casts in the private constructor must agree.
        // For example, R.id.floatCommentBar maps to slot 4, which is cast to View and passed as
        // the fourth view argument.
        sViewsWithIds.put(R.id.commentRv, 1);
        sViewsWithIds.put(R.id.emojiBtn, 2);
        sViewsWithIds.put(R.id.emoji_rv, 3);
        sViewsWithIds.put(R.id.floatCommentBar, 4);
        sViewsWithIds.put(R.id.id_comment, 5);
        sViewsWithIds.put(R.id.id_commit, 6);
        sViewsWithIds.put(R.id.id_func_at, 7);
        sViewsWithIds.put(R.id.imgLayout, 8);
        sViewsWithIds.put(R.id.input_comment, 9);
        sViewsWithIds.put(R.id.layout_bottom_bar, 10);
        sViewsWithIds.put(R.id.topIcon, 11);
        sViewsWithIds.put(R.id.topLayout, 12);
        sViewsWithIds.put(R.id.tv_comment, 13);
        sViewsWithIds.put(R.id.tv_comment_count, 14);
        sViewsWithIds.put(R.id.tv_self_convention, 15);
        sViewsWithIds.put(R.id.tv_star, 16);
        sViewsWithIds.put(R.id.vBackIV, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityClockInCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityClockInCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variable id is refused with false, because this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so the switch has no cases and every change report is
        // declined with false.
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
