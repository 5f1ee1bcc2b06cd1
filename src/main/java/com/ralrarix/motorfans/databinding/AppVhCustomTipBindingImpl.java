/*
 * Shows CustomTipVO2.getName() in tvName inside the root FrameLayout; this row installs no click
 * handling. Only setVo marks a dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock before refreshing the text.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCustomTipBindingImpl extends AppVhCustomTipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views come from tag slots, 0 for the root and 1 for tvName, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvName;

    public AppVhCustomTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count for indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCustomTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Invalidate, requestRebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0x9 mask, so the first pass after construction sets the
                // name.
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
        boolean variableSet = true;
        // Returns false for ids this layout does not have; 125 matches the id setVo passes to
        // notifyPropertyChanged.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipItemInteract ItemInteract) {
        // Stored only: no dirty bit or rebind follows, and nothing in this binding reads the
        // field.
        this.mItemInteract = ItemInteract;
    }
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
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
            // Clearing under the lock lets a setVo that arrives during the pass set 0x1 again and
            // queue another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vo != null
        boolean voJavaLangObjectNull = false;
        // vo.getName()
        java.lang.String voGetName = null;
        // vo
        com.ralrarix.motorfans.modules.carbarn.brand.create.CustomTipVO2 vo = mVo;

        // 0x9 is vo (0x1) or full rebind (0x8), and the same test guards the setText below. After
        // setVo alone the flags are 0x1, so the name is read and written once. A null vo writes
        // null, which empties tvName.
        if ((dirtyFlags & 0x9L) != 0) {

                voJavaLangObjectNull = (vo) != (null);
                if (voJavaLangObjectNull) {


                    voGetName = vo.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, voGetName);
        }
    }
    // dirty flags: 0x1L vo, 0x8L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
