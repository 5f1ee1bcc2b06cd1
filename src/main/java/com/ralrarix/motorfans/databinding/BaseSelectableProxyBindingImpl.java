/*
 * Concrete binding for the selectable proxy layout, whose single expression sets the container's
 * width from ViewBindingJava.feedRvContentWidth(0). The constructor maps six slots, keeps the root
 * LinearLayout locally and the rest in the superclass, and calls invalidateAll. The first rebind
 * therefore runs executeBindings with bit 0x1 set and applies the width. Nothing else sets that
 * bit, so the width is computed again only after another invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava;

public class BaseSelectableProxyBindingImpl extends BaseSelectableProxyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root LinearLayout and the tagged container, so the views with ids
        // start at slot 2; for example, cb_selector goes to slot 3 and becomes cbSelector.
        sViewsWithIds.put(R.id.vh_cb_fl, 2);
        sViewsWithIds.put(R.id.cb_selector, 3);
        sViewsWithIds.put(R.id.checkBoxCover, 4);
        sViewsWithIds.put(R.id.dummy_cover, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public BaseSelectableProxyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BaseSelectableProxyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (View) bindings[4]
            , (FrameLayout) bindings[1]
            , (View) bindings[5]
            , (FrameLayout) bindings[2]
            );
        // container sits in a tagged slot because of its width expression, and its tag is cleared
        // once mapping is done.
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Because the flags are read and cleared under the lock, a bit set during the width
            // update below survives into the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            UiViewBindingKt.setLayoutWidth(this.container, ViewBindingJava.feedRvContentWidth(0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
