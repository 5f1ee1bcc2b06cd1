/*
 * Concrete binding for the king detail title row: the vo's title is written into tvTitle, and the
 * row has no click handling. Only setVo sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, and sets the text when bit 0x1 or the invalidateAll
 * bit 0x8 is present.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhHomeTopKingDetailTitleBindingImpl extends AppVhHomeTopKingDetailTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; mapBindings fills two slots, with the root at 0
        // and tvTitle at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AppVhHomeTopKingDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhHomeTopKingDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass writes the title even before a vo arrives; with a null
        // vo, the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0x9 = 0x8, so a full invalidation always reruns the title binding,
                // whatever bits were pending.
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
        // Unknown ids return false without storing anything.
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleItemInteract ItemInteract) {
        // Stored only: it sets no dirty bit and requests no rebind, and nothing in this binding
        // reads it.
        this.mItemInteract = ItemInteract;
    }
    @Override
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
        // Copying and zeroing under the lock keeps bits set by a concurrent setVo for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTitle = null;
        com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVO2 vo = mVo;

        // Example: setVo leaves the flags at 0x1, and 0x1 & 0x9 is nonzero, so vo.getTitle() is
        // read. The two identical checks both use mask 0x9, so the read and the write always
        // happen together.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vo != null) {
                    // read vo.title
                    javaLangStringTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Calls TextView.setText directly instead of going through TextViewBindingAdapter, so
            // the text is set again on every matching pass even when it is unchanged.
            this.tvTitle.setText(javaLangStringTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
