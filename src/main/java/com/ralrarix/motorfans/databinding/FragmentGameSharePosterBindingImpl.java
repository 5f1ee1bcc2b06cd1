/*
 * Locates the 21 views listed by id in the poster layout, plus the root, places them in a 22-slot
 * array, and passes them to the abstract binding's constructor cast to their field types. The
 * static table decides which slot each view lands in, while the constructor lists arguments in
 * field name order, so the two orders differ. After setup the binding runs the ViewDataBinding
 * rebind cycle with one dirty bit, and executeBindings only clears that bit.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class FragmentGameSharePosterBindingImpl extends FragmentGameSharePosterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.carImg is put at slot 21, and bindings[21] is the first constructor
        // argument, cast to ImageView for carImg; slot 0 is not listed and becomes parentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.launch1, 1);
        sViewsWithIds.put(R.id.launch2, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.content1, 6);
        sViewsWithIds.put(R.id.content2, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.content3, 9);
        sViewsWithIds.put(R.id.content4, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.content5, 12);
        sViewsWithIds.put(R.id.content6, 13);
        sViewsWithIds.put(R.id.dottedLine, 14);
        sViewsWithIds.put(R.id.imgBg, 15);
        sViewsWithIds.put(R.id.imgHead, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.horizontalImageList, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.icon1, 20);
        sViewsWithIds.put(R.id.carImg, 21);
    }

    public FragmentGameSharePosterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, one past the highest slot 21; sIncludes is null, so no included
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentGameSharePosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.ralrarix.motorfans.view.font.DinProTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[15]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        // Resets the root ConstraintLayout's plain tag, then setRootTag links this binding to root
        // so it can be found from the view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, since it requests a rebind of this object.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flags with 0x1 and schedules executeBindings.
     */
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

    /**
     * Always false, since the constructor passes 0 observable fields, so no data change triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings returns false until invalidateAll
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
