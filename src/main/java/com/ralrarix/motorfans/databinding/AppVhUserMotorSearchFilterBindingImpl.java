/*
 * Holds a filter bar row with four filter groups of container, text and icon views, and hands each
 * captured view to the parent constructor. None of the views are bound to data. The setters only
 * store the handler, holder and data variables, and executeBindings merely clears the dirty flags.
 * Any text, icons or clicks for these filters must therefore be set by code outside this binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhUserMotorSearchFilterBindingImpl extends AppVhUserMotorSearchFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views without expressions fill slots 1 to 12, one group of container, text and
        // icon per filter, with slot 0 for the root.
        sViewsWithIds.put(R.id.vFirstFilterLL, 1);
        sViewsWithIds.put(R.id.vFirstFilterTV, 2);
        sViewsWithIds.put(R.id.vFirstFilterIV, 3);
        sViewsWithIds.put(R.id.vSecondFilterLL, 4);
        sViewsWithIds.put(R.id.vSecondFilterTV, 5);
        sViewsWithIds.put(R.id.vSecondFilterIV, 6);
        sViewsWithIds.put(R.id.vThirdFilterLL, 7);
        sViewsWithIds.put(R.id.vThirdFilterTV, 8);
        sViewsWithIds.put(R.id.vThirdFilterIV, 9);
        sViewsWithIds.put(R.id.vFourthFilterLL, 10);
        sViewsWithIds.put(R.id.vFourthFilterTV, 11);
        sViewsWithIds.put(R.id.vFourthFilterIV, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhUserMotorSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve filter views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AppVhUserMotorSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: each group is passed as icon,
        // container, text, and the groups are ordered first, fourth, second, third. For example,
        // the fourth filter's slots 12, 10, 11 come second. Reordering these lines would fail the
        // casts or hand the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind; the pass it triggers only clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false.
        boolean variableSet = true;
            if (59 == variableId) {
                setItemInteract((com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterItemInteract) variable);
            }
            else if (120 == variableId) {
                setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
            }
            else if (126 == variableId) {
                setVo((com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterVO2) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterItemInteract ItemInteract) {
        // Only stores the value, with no bit and no rebind. setVh and setVo below do the same.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.search.widget.UserMotorSearchFilterVO2 Vo) {
        this.mVo = Vo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound: clearing the flags under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
