/*
 * Concrete binding for the left-column layout. It keeps the root FrameLayout as rootLayout and
 * passes content to the base class. setVariable maps three ids onto setters that just store vo,
 * itemInteract or vh. No dirty bit comes from those setters, and executeBindings writes nothing to
 * content, so the stored objects show up only through the base getters.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhPartsLeftBindingImpl extends AppVhPartsLeftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // content takes index 1 behind the root at 0, giving mapBindings 2 slots.
        sViewsWithIds.put(R.id.content, 1);
    }
    // dirty flag bits; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public AppVhPartsLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the located views in an array ordered by the indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhPartsLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Casting index 0 to FrameLayout assumes the layout's root is one. setTag(null) then drops
        // the tag that mapBindings read.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pending pass with 0x8; the setters never add other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the first executeBindings has run, this stays false until invalidateAll runs
            // again, because setting variables adds no bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in a fixed order, and the object is cast to the setter's parameter
        // type. Ids outside the three return false.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.parts.PartsLeftVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.parts.PartsLeftItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.PartsLeftVO2 Vo) {
        // Stores only; content is not updated from vo here.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.PartsLeftItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only reads and zeroes the flags under the lock, so hasPendingBindings turns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
