/*
 * Concrete binding for app_vh_circle_link that keeps the MotorLinkView's visibility in step with
 * the bound CircleLinkVO2. The view is GONE when Check.isListNullOrEmpty(vo.getLink()) is true and
 * VISIBLE otherwise. Setters record changes as bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later copies and clears those bits and applies only the work
 * they select. Only setVo marks a flag here; setItemInteract and setVh just store their values,
 * and executeBindings never reads them.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCircleLinkBindingImpl extends AppVhCircleLinkBinding {

    /**
     * The layout has no included layouts and no id-only views, so mapBindings receives null for
     * both tables.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Looks up the 2 tagged views of the layout: index 0 is the root FrameLayout and index 1 is
     * the MotorLinkView handed to the superclass.
     */
    public AppVhCircleLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCircleLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorLinkView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.viewMotorLink.setTag(null);
        // Stores this binding on the root so that a later bind() of the same view can return it.
        setRootTag(root);
        // Starts with the full-rebind flag, so the first executeBindings sets the visibility even
        // if vo is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches the 0x9 mask in executeBindings, so
                // every view expression is recomputed on the next pass.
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
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Any setVo call marks bit 0x1, even with the same object or null;
            // notifyPropertyChanged then informs listeners registered for id 125.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkItemInteract ItemInteract) {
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
        // Snapshots and resets the flags in one synchronized block, so a setter that runs during
        // the rebind marks fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVo once into a local, so every expression below sees the same value.
        com.ralrarix.motorfans.modules.global.widget.circle.vo.CircleLinkVO2 vo = mVo;
        java.util.List voLink = null;
        int voLinkEmptyBooleanViewGONEViewVISIBLE = 0;
        boolean voLinkEmptyBoolean = false;

        // 0x9 means vo changed or a full rebind was requested. Example: after setVo(x), flags are
        // 0x1 and 0x1 & 0x9 = 1, so x.getLink() is checked. The view gets GONE when
        // Check.isListNullOrEmpty returns true. A null vo passes a null list to Check.
        if ((dirtyFlags & 0x9L) != 0) {

                    // vo != null ? vo.getLink() : null
                    voLink = ((vo != null) ? (vo.getLink()) : (voLink));


                    // Check.isListNullOrEmpty(vo.getLink())
                    voLinkEmptyBoolean = com.ralrarix.motorfans.util.Check.isListNullOrEmpty(voLink);
                if((dirtyFlags & 0x9L) != 0) {
                    if(voLinkEmptyBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read Check.isListNullOrEmpty(vo.getLink()) ? View.GONE : View.VISIBLE
                voLinkEmptyBooleanViewGONEViewVISIBLE = ((voLinkEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses the same mask, so calls to setItemInteract or setVh never change the view's
        // visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            this.viewMotorLink.setVisibility(voLinkEmptyBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 2 (0x4L): vh
        flag 3 (0x8L): null
        flag 4 (0x10L): Check.isListNullOrEmpty(vo.getLink()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Check.isListNullOrEmpty(vo.getLink()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
