/*
 * Binds the group-brand-with-title item layout: it locates three views, then copies the
 * GroupBrandWithTitleVO2's title into titleView whenever a rebind runs. Each setter stores its
 * variable, but only setVo raises a dirty bit and requests a rebind. Bit 0x8 from invalidateAll
 * forces a full refresh. executeBindings snapshots and clears mDirtyFlags under the object's lock,
 * then writes the title only when bit 0x1 or 0x8 was set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhGroupBrandWithTitleBindingImpl extends AppVhGroupBrandWithTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by its id, at index 2; the other two views take slots 0
        // and 1 of the three-slot mapping.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView titleView;

    public AppVhGroupBrandWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 views, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhGroupBrandWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags the mapping step left on the views it found by tag, so they don't linger
        // after binding.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags, so the 0x8 bit it sets
        // survives and the first executeBindings fills in the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending vo bit is replaced by 0x8, which
                // executeBindings treats the same way because it tests 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True as long as any flag, including the all-ones initial value, has not been cleared
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this layout has no such variable. For
        // example, setVariable(59, x) calls setItemInteract and returns true.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Sets bit 0x1 under the lock so a rebind running concurrently either sees the bit or
            // clears it after reading the new mVo.
            mDirtyFlags |= 0x1L;
        }
        // Reuses id 125, the same id setVariable routes to setVo, so observers of this binding see
        // the vo change.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleItemInteract ItemInteract) {
        // Not reflected in any view, so no dirty bit or rebind is needed.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String voTitle = null;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setVo arriving during the rest
            // of this method sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.cars.agency.brand.GroupBrandWithTitleVO2 vo = mVo;

        // With a null vo, voTitle stays null and the text below is cleared to empty. For example,
        // setVo(v) gives flags 0x1; 0x1 & 0x9 is nonzero, so v.getTitle() is read and shown.
        if ((dirtyFlags & 0x9L) != 0 && vo != null) {



                // read vo.getTitle()
                voTitle = vo.getTitle();
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter skips the write when the text is unchanged, which avoids needless
            // relayouts on repeated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, voTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
    flag mapping end*/
}
