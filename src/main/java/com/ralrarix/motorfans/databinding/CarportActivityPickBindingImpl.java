/*
 * Concrete binding for carport_activity_pick that locates its views once and has no expressions to
 * apply. A static table maps each view id to a slot in the array that ViewDataBinding.mapBindings
 * fills. The constructor casts those slots into the superclass fields, then marks itself dirty and
 * requests a rebind. executeBindings, run when that rebind happens, only clears the dirty flag, so
 * the binding moves between pending and clean without touching any view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class CarportActivityPickBindingImpl extends CarportActivityPickBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes. For example, R.id.vBtnHistoryTV maps to 13, and the
        // constructor passes bindings[13] as the vBtnHistoryTV argument. Slot 0 has no entry
        // because it holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_motor_title_bar, 1);
        sViewsWithIds.put(R.id.vAppBarLayout, 2);
        sViewsWithIds.put(R.id.vTopPriceRV, 3);
        sViewsWithIds.put(R.id.vVolumLL, 4);
        sViewsWithIds.put(R.id.vTopVolumeRV, 5);
        sViewsWithIds.put(R.id.vTopCarTypeRV, 6);
        sViewsWithIds.put(R.id.vTopCarSortRV, 7);
        sViewsWithIds.put(R.id.vBtnMoreFilterLL, 8);
        sViewsWithIds.put(R.id.vFilterCntDescTV, 9);
        sViewsWithIds.put(R.id.vFilterCntValueTV, 10);
        sViewsWithIds.put(R.id.vFilterCntArrowIV, 11);
        sViewsWithIds.put(R.id.vBtnResetTV, 12);
        sViewsWithIds.put(R.id.vBtnHistoryTV, 13);
        sViewsWithIds.put(R.id.vContentView, 14);
        sViewsWithIds.put(R.id.vMotorRv, 15);
        sViewsWithIds.put(R.id.vPopupMaskView, 16);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public CarportActivityPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots: the root at index 0 plus the 16 ids listed above. The count must
        // stay at least one above the highest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CarportActivityPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, consistent with onFieldChange never reporting a change. Each
        // cast must match its parameter's position in the superclass constructor, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.bar.BarStyle4) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. requestRebind then schedules executeBindings rather
                // than running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings, since only
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is returned for each.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
