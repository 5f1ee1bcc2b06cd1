/*
 * Concrete binding for the quick-access layout: it locates eight child views by id, hands them to
 * the parent constructor and tracks pending work in a dirty-flag word. invalidateAll marks the one
 * flag the class uses and asks for a rebind. executeBindings only clears the flags, and
 * hasPendingBindings reports whether that clearing has happened yet. The two variable setters only
 * store their values.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineQuickAccessInteract;
import com.ralrarix.motorfans.view.AverageLayout;

public class LayoutEmMineQuickAccess2BindingImpl extends LayoutEmMineQuickAccess2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // the eight ids take slots 1 to 8, which matches the array size of 9 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAction01, 1);
        sViewsWithIds.put(R.id.llAction02, 2);
        sViewsWithIds.put(R.id.llAction03, 3);
        sViewsWithIds.put(R.id.llAction04, 4);
        sViewsWithIds.put(R.id.llAction05, 5);
        sViewsWithIds.put(R.id.llAction07, 6);
        sViewsWithIds.put(R.id.layoutZoneOwner, 7);
        sViewsWithIds.put(R.id.layoutAppreciation, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutEmMineQuickAccess2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutEmMineQuickAccess2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameter list. For example, slot 8
        // (layoutAppreciation) is passed second and slot 7 (layoutZoneOwner) third.
        super(bindingComponent, root, 0
            , (AverageLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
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

    /**
     * Dispatches by variable id: 59 goes to setItemInteract and 120 to setVh. Any other id returns
     * false, telling the caller this layout has no such variable. A value of the wrong type fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((EMMineQuickAccessInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInteract(@Nullable EMMineQuickAccessInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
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
}
