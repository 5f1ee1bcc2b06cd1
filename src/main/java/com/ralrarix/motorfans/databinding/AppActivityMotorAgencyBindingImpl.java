/*
 * Wires the motor agency screen's layout to typed view references and keeps its pending-binding
 * state. The static table tells mapBindings which array slot each view id fills. The second
 * constructor passes those slots up to the superclass and keeps the root itself as
 * baseGestureLayout. No variables or expressions are bound, so invalidateAll only marks work as
 * pending, and executeBindings just clears the flags.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppActivityMotorAgencyBindingImpl extends AppActivityMotorAgencyBinding  {

    /**
     * Null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Slot 0 is left for the root, so the
        // 14 ids fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar4_img_left, 1);
        sViewsWithIds.put(R.id.bar4_tv_tilte, 2);
        sViewsWithIds.put(R.id.vRightTV, 3);
        sViewsWithIds.put(R.id.ll_link, 4);
        sViewsWithIds.put(R.id.linkview, 5);
        sViewsWithIds.put(R.id.filter_stub, 6);
        sViewsWithIds.put(R.id.fl_statview, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.vBottomAskPriceFL, 9);
        sViewsWithIds.put(R.id.ll_ask_price, 10);
        sViewsWithIds.put(R.id.vBottomAskTV, 11);
        sViewsWithIds.put(R.id.vBottomAskHintTV, 12);
        sViewsWithIds.put(R.id.view_bg_popup, 13);
        sViewsWithIds.put(R.id.tv_agency_apply, 14);
    }
    // pending-binding flags; all bits set until the first executeBindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.zenderen.android.framework.BaseGestureFrameLayout baseGestureLayout;

    public AppActivityMotorAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: the root at index 0 plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public AppActivityMotorAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The views follow the superclass constructor's parameter order, not slot order: slot 6
        // (filter_stub) is the third view argument and slot 4 (ll_link) the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralrarix.motorfans.common.MotorLinkView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // The root comes from slot 0 and is kept in this class rather than passed to the
        // superclass.
        this.baseGestureLayout = (com.zenderen.android.framework.BaseGestureFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free; setRootTag
        // then attaches this binding to the root.
        this.baseGestureLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, under the same lock the other methods use; there are no view
        // values to push.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
