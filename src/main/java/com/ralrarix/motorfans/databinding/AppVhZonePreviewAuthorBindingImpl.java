/*
 * Concrete binding for the zone preview author row: it fills the author certification view from
 * the row data and turns a tap on the whole row into a navigation request. setVo and
 * setItemInteract record dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock, refreshes authorView when the data changed or a full invalidation is
 * pending, and attaches the click listener only on a full invalidation. The listener is built once
 * with source id 1 and calls _internalCallbackOnClick, which reads the current handler and data at
 * tap time.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhZonePreviewAuthorBindingImpl extends AppVhZonePreviewAuthorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both views come from tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhZonePreviewAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and authorView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhZonePreviewAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.common.MotorAuthorCertifyView4) bindings[1]
            );
        // The tags are cleared after lookup, so the markers do not remain on the views.
        this.authorView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation flag, so the first executeBindings both fills authorView and
        // attaches the row click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 matches both the 0x9 data mask and the 0x8 listener
                // mask.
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
        // 125 is Vo, 59 is itemInteract and 119 routes to setVh; any other id returns false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // In this class Vo owns bit 0x1, which is why executeBindings tests 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract Interact) {
        this.mItemInteract = Interact;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the click handler reads mItemInteract
            // when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder; no dirty bit, notification or rebind follows.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralrarix.motorfans.entity.base.AuthorCertifyEntity> VoCertifyList = null;
        com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorVO2 Vo = mVo;
        com.ralrarix.motorfans.entity.base.AuthorEntity VoCertifyAuthorEntity = null;

        // 0x9 is 0x1 (Vo) or 0x8 (invalidate all). For example, after setVo the flags are 0x1, and
        // 0x1 & 0x9 = 0x1, so both getters run. A null Vo leaves the entity and the list null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (Vo != null) {
                    // read Vo.authorEntity
                    VoCertifyAuthorEntity = Vo.getAuthorEntity();
                    // read Vo.certifyList
                    VoCertifyList = Vo.getCertifyList();
                }
        }
        // Same mask as above: reading and applying are separate steps, and a null Vo still reaches
        // setData, with nulls.
        if ((dirtyFlags & 0x9L) != 0) {
            com.ralrarix.motorfans.common.MotorAuthorCertifyView4Kt.setData(this.authorView, VoCertifyAuthorEntity, VoCertifyList, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener goes on rootLayout, so a tap anywhere in the row triggers it.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract mItemInteract = this.mItemInteract;
        com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorVO2 mVo = this.mVo;
        // Both handler and data must be present; otherwise the tap does nothing, since momentId
        // and type are read from mVo.
        boolean mVoJavaLangObjectNull = (mVo) != (null);
        if (mItemInteract != null && mVoJavaLangObjectNull) {
            mItemInteract.navigate2Detail(mVo.getMomentId(), mVo.getType());
        }
    }
    // dirty flags: 0x1L Vo, 0x2L itemInteract, 0x8L invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
