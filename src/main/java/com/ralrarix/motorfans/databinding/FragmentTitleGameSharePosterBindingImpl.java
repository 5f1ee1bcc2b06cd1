/*
 * A concrete binding for the share poster layout, which has no variables and no binding
 * expressions. The constructor maps 24 view slots, passes them to the superclass, clears the
 * root's tag and calls invalidateAll. executeBindings then only clears the dirty flags, so each
 * view keeps whatever the layout and other code set on it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class FragmentTitleGameSharePosterBindingImpl extends FragmentTitleGameSharePosterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 23 are found by id. Slot 0, the root parentLayout, is not listed here and is
     * located by its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentPoster, 1);
        sViewsWithIds.put(R.id.headBg, 2);
        sViewsWithIds.put(R.id.headImg, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.horizontalImageList, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.contentBg, 7);
        sViewsWithIds.put(R.id.monthRankLayout, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.monthRankValueLayout, 11);
        sViewsWithIds.put(R.id.monthRankValue, 12);
        sViewsWithIds.put(R.id.monthRankValueTip, 13);
        sViewsWithIds.put(R.id.historyView1, 14);
        sViewsWithIds.put(R.id.historyTv1, 15);
        sViewsWithIds.put(R.id.historyValueTv1, 16);
        sViewsWithIds.put(R.id.historyView2, 17);
        sViewsWithIds.put(R.id.historyTv2, 18);
        sViewsWithIds.put(R.id.historyValueTv2, 19);
        sViewsWithIds.put(R.id.historyView3, 20);
        sViewsWithIds.put(R.id.historyTv3, 21);
        sViewsWithIds.put(R.id.historyValueTv3, 22);
        sViewsWithIds.put(R.id.time, 23);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentTitleGameSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentTitleGameSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The arguments follow the superclass parameter order, not slot order: contentBg is slot
        // 7, headBg slot 2, headImg slot 3, and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[16]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[19]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root's tag is cleared here, after the superclass has assigned parentLayout.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // Reads the flags under the same lock executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables. The method stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this returns false for every change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false. With no expressions there
     * is nothing to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
