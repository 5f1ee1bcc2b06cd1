/*
 * Concrete binding for a layout with eleven mapped views, a root LinearLayout and no variables.
 * The constructor resolves every view through mapBindings and passes them to the superclass in its
 * parameter order, which differs from the slot order. With nothing to bind, executeBindings only
 * clears the dirty flag.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class IncludeHaloStyleHeadCarBindingImpl extends IncludeHaloStyleHeadCarBinding {

    /**
     * No included layouts are declared here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the order of the ids listed here: text_price_desc takes slot 4 and
        // text_price takes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.text_price_desc, 4);
        sViewsWithIds.put(R.id.text_price, 5);
        sViewsWithIds.put(R.id.vActAreaPriceTV, 6);
        sViewsWithIds.put(R.id.llPriceBottomParent, 7);
        sViewsWithIds.put(R.id.tvPriceBottomDesc, 8);
        sViewsWithIds.put(R.id.tvPriceBottom, 9);
        sViewsWithIds.put(R.id.vAreaPriceTV, 10);
        sViewsWithIds.put(R.id.vChangeStyleTV, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IncludeHaloStyleHeadCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: the root plus eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public IncludeHaloStyleHeadCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the superclass. textPrice gets slot 5 and
        // textPriceDesc gets slot 4, so each field receives the view with its own id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once it is cached.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit so that a pass is pending.
     */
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

    /**
     * Returns true for any id without storing anything, because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock and binds nothing.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
