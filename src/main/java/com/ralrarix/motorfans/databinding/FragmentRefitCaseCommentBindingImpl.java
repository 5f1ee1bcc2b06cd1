/*
 * Builds the comment-layout binding by collecting the root and thirteen ID-tagged views into one
 * array and passing them to the parent constructor. Unlike a layout with an unnamed root, the root
 * here is the parentLayout field itself. A dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. With no variables or observed fields, a
 * rebind changes no view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentRefitCaseCommentBindingImpl extends FragmentRefitCaseCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID gets an array slot. For example, R.id.layout_bottom_bar maps to 3, so
        // bindings[3] is cast to RelativeLayout and becomes layoutBottomBar; a view of another
        // class at that ID would make the cast throw.
        sViewsWithIds.put(R.id.commentTitle, 1);
        sViewsWithIds.put(R.id.commentRv, 2);
        sViewsWithIds.put(R.id.layout_bottom_bar, 3);
        sViewsWithIds.put(R.id.layout_bottom_bar_funcs, 4);
        sViewsWithIds.put(R.id.tv_comment_count, 5);
        sViewsWithIds.put(R.id.rl_praise, 6);
        sViewsWithIds.put(R.id.iv_praise, 7);
        sViewsWithIds.put(R.id.tv_praise, 8);
        sViewsWithIds.put(R.id.tv_car, 9);
        sViewsWithIds.put(R.id.foot_bar_car_img, 10);
        sViewsWithIds.put(R.id.foot_bar_car_tv, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
        sViewsWithIds.put(R.id.view_bottom_divider, 13);
    }

    public FragmentRefitCaseCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentRefitCaseCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the leftover tag on the root; setRootTag then stores this binding on the root
        // view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing anything, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never anything to rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
