/*
 * Concrete binding for the refund details screen that maps eighteen child slots plus the root, one
 * of which holds the binding of an included layout rather than a view. It binds no values of its
 * own, but passes invalidation, pending checks, lifecycle owner and execution on to that included
 * binding, so the nested views follow this binding's rebind cycle. Both bindings share one pass:
 * this one's executeBindings runs the included one's pending work.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivitySelfMallRefundDetailsBindingImpl extends ActivitySelfMallRefundDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of slots, matching the count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits directly under slot 0, the root, and its binding is stored in slot 3;
        // the three arrays give its name, its slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"self_mall_confirm_order_invalid_item"},
            new int[] {3},
            new int[] {R.layout.self_mall_confirm_order_invalid_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is missing from this table because the include fills it.
        sViewsWithIds.put(R.id.dateTv, 1);
        sViewsWithIds.put(R.id.energyLayout, 2);
        sViewsWithIds.put(R.id.payTv, 4);
        sViewsWithIds.put(R.id.reasonTv, 5);
        sViewsWithIds.put(R.id.refundEnergy, 6);
        sViewsWithIds.put(R.id.refundLayout, 7);
        sViewsWithIds.put(R.id.refundMoney, 8);
        sViewsWithIds.put(R.id.refundMoney1, 9);
        sViewsWithIds.put(R.id.refundMoney2, 10);
        sViewsWithIds.put(R.id.refundMsgLayout, 11);
        sViewsWithIds.put(R.id.refundMsgLayout1, 12);
        sViewsWithIds.put(R.id.refundStatusLayout, 13);
        sViewsWithIds.put(R.id.refundTv, 14);
        sViewsWithIds.put(R.id.selectReasonLayout, 15);
        sViewsWithIds.put(R.id.statusTv, 16);
        sViewsWithIds.put(R.id.vBackIV, 17);
        sViewsWithIds.put(R.id.vTitleTV, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelfMallRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots: the root at 0, the included binding at 3 and the seventeen
        // id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelfMallRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralrarix.motorfans.databinding.SelfMallConfirmOrderInvalidItemBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrarix.motorfans.modules.zone.detail.rank.OrientationEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag on the root frame after mapping.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included one, so a rebind requested by
        // the inner binding goes through this outer binding.
        setContainedBinding(this.orderLayout);
        // Stores this binding on the root view so getBinding on it returns this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, including the all-ones start value, with
                // the single full-refresh bit.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views before
        // requestRebind schedules the pass.
        orderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either binding has work, because one pass of executeBindings runs
        // both.
        if (orderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is rejected with false, since there are no variables to set.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle when
        // scheduling rebinds.
        orderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable field is registered with a local field count of zero.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears this binding's flags; none of its own views are written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work inside this pass, which is
        // all a rebind of this screen does.
        executeBindingsOn(orderLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
