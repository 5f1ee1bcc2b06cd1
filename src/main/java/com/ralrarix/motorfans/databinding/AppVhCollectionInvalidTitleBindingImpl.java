/*
 * Binds the invalid collection title row: the only live behaviour is a click listener on its text
 * view that asks the item interaction callback to clear invalid collections. The value object,
 * view holder and tracking context are stored but never read by the bindings or the click path.
 * mDirtyFlags uses 0x4 for the callback and 0x10 for a full refresh. executeBindings acts only on
 * 0x10, which the constructor sets so the listener is attached on the first pass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhCollectionInvalidTitleBindingImpl extends AppVhCollectionInvalidTitleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-only views are needed for this row.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhCollectionInvalidTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhCollectionInvalidTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-refresh bit so the next executeBindings
                // reattaches the listener.
                mDirtyFlags = 0x10L;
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
        // Ids route 125 to the value object, 9 to the tracking context, 59 to the callback and 119
        // to the view holder; other ids return false.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVO2) variable);
        }
        else if (9 == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract) variable);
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
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleVO2 Vo) {
        // Stored only: no view expression depends on the value object, so no rebind is requested.
        this.mVo = Vo;
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x4 triggers a rebind pass that does no view work, since only 0x10 is tested.
            // The new callback is picked up at the next tap because the handler reads
            // mItemInteract then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener goes on the text view rather than the root, so only taps on the text
        // trigger clearing.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // itemInteract
        com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.CollectionInvalidTitleItemInteract itemInteract = mItemInteract;



        // With no callback set a tap is ignored; clearInvalidCollection takes no argument, so the
        // row's value object plays no part in the click.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




                itemInteract.clearInvalidCollection();
        }
    }
}
