/*
 * Builds the comment pager item binding by mapping seven slots from the layout into the view
 * fields, with the root kept as parentLayoutView. The motor name and order data setters only store
 * their values. No dirty bit is set and no rebind is requested, and executeBindings just clears
 * the mask, so the bound variables never reach a view.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class CaseCommentPagerItemBindingImpl extends CaseCommentPagerItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are located by id; slot 0, the root, is found through its layout tag.
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.imgHead, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.replyBtn, 6);
    }
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayoutView;

    public CaseCommentPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CaseCommentPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so the slots are read as 5, 3, 2, 1, 6, 4;
        // for example city comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.common.ui.widget.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view, which is a different object from the parentLayout child in slot
        // 1.
        this.parentLayoutView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag, then tags the root with this binding so bind can find it again.
        this.parentLayoutView.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 66 selects the motor name and 86 the order data; other ids return false, and a
        // mistyped value fails its cast.
        if (66 == variableId) {
            setMotorName((String) variable);
        }
        else if (86 == variableId) {
            setSelfMallConfirmOrderData((com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorName(@Nullable String MotorName) {
        // Only the field changes: no dirty bit, no notification and no rebind.
        this.mMotorName = MotorName;
    }
    @Override
    public void setSelfMallConfirmOrderData(@Nullable com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderData SelfMallConfirmOrderData) {
        this.mSelfMallConfirmOrderData = SelfMallConfirmOrderData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the pass's only effect; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
