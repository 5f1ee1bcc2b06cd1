/*
 * Turns one inflated layout into typed view references for FragmentRefitCaseContentBinding and
 * runs a binding cycle that writes nothing to the views. The two-argument constructor walks the
 * view tree once with mapBindings, which drops each view listed in sViewsWithIds into a numbered
 * slot. The three-argument constructor casts those slots and passes them to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidateAll marks work pending, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

@SuppressWarnings("unchecked")
public class FragmentRefitCaseContentBindingImpl extends FragmentRefitCaseContentBinding  {

    /**
     * Null because mapBindings has no included layouts to expand for this view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these 25 ids fill slots 1 to 25, and each number must match the index cast in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.carImg, 4);
        sViewsWithIds.put(R.id.zanIcon, 5);
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.headImg, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.horizontalImageList, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.unFollow, 12);
        sViewsWithIds.put(R.id.follow, 13);
        sViewsWithIds.put(R.id.zanCnt, 14);
        sViewsWithIds.put(R.id.commentIcon, 15);
        sViewsWithIds.put(R.id.commentCnt, 16);
        sViewsWithIds.put(R.id.commentLayout, 17);
        sViewsWithIds.put(R.id.commentPager, 18);
        sViewsWithIds.put(R.id.ugcLayout, 19);
        sViewsWithIds.put(R.id.motoImgLayout, 20);
        sViewsWithIds.put(R.id.motoImg, 21);
        sViewsWithIds.put(R.id.subject, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.btn1, 24);
        sViewsWithIds.put(R.id.btn2, 25);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRefitCaseContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 26: one slot for each of the 25 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentRefitCaseContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so btn1
        // from slot 24 comes first. The leading 0 means no observable fields are tracked. A cast
        // throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[7]
            , (com.zennerel.emotofine.refit.game.HorizontalImageList) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            );
        // The tag only marked this view for mapBindings, so clearing it leaves the view's tag free
        // once mapping is done.
        this.parent.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Replaces the all-ones start value with the single pending bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, and executeBindings clears every bit at once.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing, so the call never changes a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view values are written, so the views keep what inflation
            // gave them.
            mDirtyFlags = 0;
        }
    }
}
