/*
 * Binds a score-detail row: a LinearLayout root with a name TextView, a ProgressBar and a score
 * TextView, each found by id. The setters for vo, itemInteract and vh only keep references.
 * executeBindings resets the dirty flags without touching any view, so the name, progress and
 * score must be filled by other code through the views this binding exposes. The constructor maps
 * the views, tags the root and marks everything dirty through invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiScoreDetailItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelKouBeiScoreDetailVO2;

public class AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl extends AppVhSearchAllGoodsModelKouBeiScoreDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        // Slots 1 to 3 follow slot 0, which holds the root, so mapBindings is given 4 slots.
        viewsWithIds.put(R.id.tv_score, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root and the three id-mapped views in an array, which the next
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public AppVhSearchAllGoodsModelKouBeiScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout placing that view type at that slot. A different type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared only after the root is mapped. setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call sets the flags to 0x8 and requests a rebind. hasPendingBindings returns true
        // until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Each branch casts to the type matching its id and calls the setter. An unknown id leaves
        // every field unchanged and returns false.
        if (126 == variableId) {
            setVo((SearchAllGoodsModelKouBeiScoreDetailVO2) variable);
        } else if (59 == variableId) {
            setItemInteract((SearchAllGoodsModelKouBeiScoreDetailItemInteract) variable);
        } else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVo(@Nullable SearchAllGoodsModelKouBeiScoreDetailVO2 Vo) {
        // This setter only stores the value. With no dirty bit set and no rebind requested, the
        // views stay as they are.
        this.mVo = Vo;
    }

    @Override
    public void setItemInteract(@Nullable SearchAllGoodsModelKouBeiScoreDetailItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the local field count passed to super is 0, so
        // this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work here is ending the pending state. hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
