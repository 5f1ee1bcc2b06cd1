/*
 * Fills FragmentRefitCaseMoreBinding's view fields from an inflated tree and runs a binding cycle
 * that writes nothing to the views. mapBindings walks the views once and places each view with an
 * id from sViewsWithIds in its slot. The constructor casts those slots into the superclass fields
 * and keeps the FrameLayout root in mboundView0. mDirtyFlags moves from pending in invalidateAll,
 * to reported in hasPendingBindings, to cleared in executeBindings.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

@SuppressWarnings("unchecked")
public class FragmentRefitCaseMoreBindingImpl extends FragmentRefitCaseMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 must equal the bindings indices cast in the constructor; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.carLayout, 2);
        sViewsWithIds.put(R.id.carImg, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.priceStr, 5);
        sViewsWithIds.put(R.id.emptyPrice, 6);
        sViewsWithIds.put(R.id.shareTv, 7);
        sViewsWithIds.put(R.id.shareRv, 8);
        sViewsWithIds.put(R.id.shareLine, 9);
        sViewsWithIds.put(R.id.layout1, 10);
        sViewsWithIds.put(R.id.detailCaseLayout, 11);
        sViewsWithIds.put(R.id.refitListLayout, 12);
        sViewsWithIds.put(R.id.questionLayout, 13);
        sViewsWithIds.put(R.id.reportLayout, 14);
        sViewsWithIds.put(R.id.permissionLayout, 15);
        sViewsWithIds.put(R.id.permissionBtn, 16);
    }
    // dirty flags, all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentRefitCaseMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 16 ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRefitCaseMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so carImg from slot 3 comes first. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no entry in sViewsWithIds, so it sits in slot 0. It is held here because
        // the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, leaving the tag free afterwards.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Sets the single pending bit and schedules the first executeBindings.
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
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all it does; hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
