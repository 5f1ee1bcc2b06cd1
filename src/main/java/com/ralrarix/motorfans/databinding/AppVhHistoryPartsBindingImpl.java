/*
 * Implements the parts-history row binding. It maps nine view slots, clears the tags on the two
 * untagged LinearLayouts, and on its single full-rebind pass sets mboundView1's width from
 * ViewBindingJava.feedRvContentWidth(0). It declares no variables: setVariable stores nothing and
 * returns true for every id.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhHistoryPartsBindingImpl extends AppVhHistoryPartsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from view ids. Slots 0 and 1 have no entry and are located through
        // their binding tags.
        sViewsWithIds.put(R.id.vh_cb_fl, 2);
        sViewsWithIds.put(R.id.vh_history_cb, 3);
        sViewsWithIds.put(R.id.vh_record_image_item_pic, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.priceStr, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.conditionStr, 8);
    }

    // dirty bits: 0x1 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public AppVhHistoryPartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AppVhHistoryPartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // conditionStr comes first and reads slot 8, and vhRecordImageItemPic comes last and reads
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so each pending state is a full rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else sets a bit, so this branch runs once after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The width is computed anew on each full rebind and applied to the inner
            // LinearLayout, not to the root.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setLayoutWidth(this.mboundView1,
                com.ralrarix.motorfans.modules.global.binding.ViewBindingJava.feedRvContentWidth(0));
        }
    }
}
