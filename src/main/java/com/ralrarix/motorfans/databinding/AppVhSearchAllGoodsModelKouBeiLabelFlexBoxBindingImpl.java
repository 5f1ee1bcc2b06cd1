/*
 * Binds a row whose root is a LinearLayout holding a FlexboxLayout found by id. The constructor
 * maps the views, tags the root and calls invalidateAll. The vo, itemInteract and vh setters only
 * store their references. executeBindings only clears the dirty flags, so binding never changes a
 * view here, and whatever the flexbox shows must be put there by other code through the exposed
 * view.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiLabelFlexBoxVO2;

public class AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl extends AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the array that mapBindings returns. Slot 0 is the root, which
        // is why mapBindings is asked for 2 slots.
        viewsWithIds.put(R.id.vBoxLayout, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and every view listed in viewsWithIds into an Object array
        // indexed by slot. The second constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public AppVhSearchAllGoodsModelKouBeiLabelFlexBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[1]
        );
        // This value is replaced at once by invalidateAll, which sets the flags to exactly 0x8.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be found again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit this class ever sets. It stays set until executeBindings resets
            // the flags to 0, and hasPendingBindings reports true until then.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the three handled returns false, which tells the caller the variable
        // is not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (126 == variableId) {
            setVo((SearchAllGoodsModelKouBeiLabelFlexBoxVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable SearchAllGoodsModelKouBeiLabelFlexBoxVO2 Vo) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so this
        // call does not refresh any view.
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable SearchAllGoodsModelKouBeiLabelFlexBoxItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is bound here. Clearing the flags only ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }

}
