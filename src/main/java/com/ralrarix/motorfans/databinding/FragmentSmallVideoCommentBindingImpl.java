/*
 * Concrete binding for the small video comment layout. The constructor maps the layout's views
 * into a thirty-slot array by id, casts each slot to its declared type, passes all twenty-nine to
 * the parent class and records this binding on the root. A single flag word marks a pending
 * rebind: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all
 * under the instance lock. The layout has no variables, so setVariable accepts none and
 * executeBindings has no values to push into the views.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSmallVideoCommentBindingImpl extends FragmentSmallVideoCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 29 in the same order as the parent constructor's parameters.
        // For example, emoji_rv maps to slot 5, which is cast to RecyclerView and becomes emojiRv.
        // Changing any number here without matching the casts below would misassign or fail a
        // cast.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.commentRv, 2);
        sViewsWithIds.put(R.id.commentTitle, 3);
        sViewsWithIds.put(R.id.emojiBtn, 4);
        sViewsWithIds.put(R.id.emoji_rv, 5);
        sViewsWithIds.put(R.id.floatCommentBar, 6);
        sViewsWithIds.put(R.id.foot_bar_car_img, 7);
        sViewsWithIds.put(R.id.id_comment, 8);
        sViewsWithIds.put(R.id.id_commit, 9);
        sViewsWithIds.put(R.id.id_func_at, 10);
        sViewsWithIds.put(R.id.imgClearBtn, 11);
        sViewsWithIds.put(R.id.imgLayout, 12);
        sViewsWithIds.put(R.id.imgSpace, 13);
        sViewsWithIds.put(R.id.input_comment, 14);
        sViewsWithIds.put(R.id.iv_praise, 15);
        sViewsWithIds.put(R.id.layout_bottom_bar, 16);
        sViewsWithIds.put(R.id.picBtn, 17);
        sViewsWithIds.put(R.id.rl_praise, 18);
        sViewsWithIds.put(R.id.selectImg, 19);
        sViewsWithIds.put(R.id.textSort, 20);
        sViewsWithIds.put(R.id.topIcon, 21);
        sViewsWithIds.put(R.id.topLayout, 22);
        sViewsWithIds.put(R.id.tv_car, 23);
        sViewsWithIds.put(R.id.tv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment_count, 25);
        sViewsWithIds.put(R.id.tv_praise, 26);
        sViewsWithIds.put(R.id.tv_self_convention, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.tv_star, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSmallVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 sizes the bindings array: slot 0 for the root plus the twenty-nine mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast must match the
        // view type found at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the FrameLayout root. Its tag is cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The declared value of all ones drops to 0x1 when the constructor calls this, so
                // a rebind is pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings instead of running them at once.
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
        // No variable id is recognized, so every call returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there are no cases, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to 0 is the only effect; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
