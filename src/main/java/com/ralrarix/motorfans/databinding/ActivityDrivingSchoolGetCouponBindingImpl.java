/*
 * Finds the views of the driving-school coupon layout in an inflated tree and hands them to the
 * abstract binding. It then runs the binding bookkeeping for a layout with no variables or
 * observed fields. A static id-to-index table tells mapBindings where each view lands in an array,
 * and the private constructor casts each slot into its field. One dirty-flag word, guarded by
 * synchronizing on this, records whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityDrivingSchoolGetCouponBindingImpl extends ActivityDrivingSchoolGetCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included binding layouts need resolving while the tree is mapped.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // indices run 1 through 26 for the 26 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAction01, 1);
        sViewsWithIds.put(R.id.clAction02, 2);
        sViewsWithIds.put(R.id.clSuccessRoot, 3);
        sViewsWithIds.put(R.id.clVerificationCodeParent, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.etUserName, 8);
        sViewsWithIds.put(R.id.etVerificationCode, 9);
        sViewsWithIds.put(R.id.flMerchantRoot, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivRulesState, 12);
        sViewsWithIds.put(R.id.ivSuccessClose, 13);
        sViewsWithIds.put(R.id.ivTop, 14);
        sViewsWithIds.put(R.id.ll_tab, 15);
        sViewsWithIds.put(R.id.rvRecommendContent, 16);
        sViewsWithIds.put(R.id.tRecommend, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.tvEvaluateSubmit, 19);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 20);
        sViewsWithIds.put(R.id.tv_nearby, 21);
        sViewsWithIds.put(R.id.tvRules, 22);
        sViewsWithIds.put(R.id.tvSuccessClose, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.tvType, 25);
        sViewsWithIds.put(R.id.vLocationErrorView, 26);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDrivingSchoolGetCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 27 is the 26 mapped ids plus slot 0 for the root. mapBindings walks the tree from
        // root and stores each view whose id is in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDrivingSchoolGetCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast must match the view
        // class in the layout, or construction fails with ClassCastException. Once super returns,
        // instance initializers run and set mDirtyFlags to all bits, so invalidateAll below
        // narrows it to 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ralrarix.motorfans.common.ui.LocationPermissionErrorView) bindings[26]
            );
        // Clears the tag that let mapBindings recognise the root as this layout's root view.
        // setRootTag then records this binding on the view, so DataBindingUtil.getBinding can find
        // it later.
        this.flContentRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag used here, and then asks for a rebind. requestRebind schedules
     * executeBindings rather than running it right away.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a set made here cannot be
        // lost between that method's read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Trace: the field starts at 0xffffffffffffffffL, the constructor's invalidateAll makes it
        // 1, so this returns true until executeBindings resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always ends false whatever variableId is passed, so every BR id is reported as not
        // handled by this layout.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any localFieldId falls through to false. This is consistent
        // with the 0 local fields given to the base class.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. With no expressions to evaluate, zeroing
        // them is the whole effect, after which hasPendingBindings returns false.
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
