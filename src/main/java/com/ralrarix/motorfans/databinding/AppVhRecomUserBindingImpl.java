/*
 * Fills the TextView at slot 4 with the display name of the author of the RecomUserVO2 value.
 * setVo stores the value, raises bit 0x2, notifies observers and requests a rebind. When bit 0x2
 * or the all bit 0x8 is set, executeBindings walks from vo to its author and then to the author's
 * displayName, stopping at the first null, and sets the text. The other three views are found by
 * id and handed to the superclass. setVh and setItemInteract only store their values.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRecomUserBindingImpl extends AppVhRecomUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 in the order the superclass constructor takes them; the root is
        // at 0, and the TextView at 4 is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_certify, 1);
        sViewsWithIds.put(R.id.userFollowView, 2);
        sViewsWithIds.put(R.id.userGenderview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhRecomUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root, the three id-mapped views and the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppVhRecomUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has a different
        // type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ralrarix.motorfans.view.FollowView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the TextView's mapping tag once it is held in a field.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything invalid, and it is part of the 0xa mask, so the first pass
                // always sets the name.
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
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2) variable);
        }
        else if (BR.itemInteract == variableId) {
            // The cast to Object cannot fail, so any value is stored.
            setItemInteract((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 is the bit that, together with 0x8, makes executeBindings recompute the
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Only stores the handler; nothing in executeBindings reads it.
     */
    public void setItemInteract(@Nullable java.lang.Object ItemInteract) {
        this.mItemInteract = ItemInteract;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.detail.widget.RecomUserVO2 vo = mVo;
        // Both stay null unless the dirty check below fills them, and null is what reaches setText
        // when vo or its author is missing.
        com.ralrarix.motorfans.entity.base.AuthorEntity voAuthor = null;
        java.lang.String voAuthorDisplayName = null;

        // 0xa is 0x2 | 0x8. After setVo the flags are 0x2, and 0x2 & 0xa is nonzero, so the name
        // is recomputed; a pass with flags 0 skips it.
        if ((dirtyFlags & 0xaL) != 0) {
                if (vo != null) {
                    voAuthor = vo.getAuthor();
                }
                // A null vo leaves voAuthor null, and a null author leaves the name null, so
                // neither case throws.
                if (voAuthor != null) {
                    voAuthorDisplayName = voAuthor.displayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // A null name is passed through as well, so a missing vo or author replaces any
            // earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voAuthorDisplayName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
