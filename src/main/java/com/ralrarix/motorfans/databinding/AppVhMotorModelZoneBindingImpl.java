/*
 * Fills the motor model zone row: it loads a logo image and three text views from the zone value
 * object and sends clicks on the row, the two zone-entry views and the add button to the item
 * handler. Only setItemInteract and setVo mark dirty bits (0x2 and 0x4) and request a rebind;
 * setVh and setBp just store their value. The constructor sets the full-invalidation bit 0x10, and
 * the first executeBindings then fills the views and attaches all listeners. Later passes update
 * the views only when vo changes. The listeners read the current vo and handler when a click
 * happens.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhMotorModelZoneBindingImpl extends AppVhMotorModelZoneBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views with ids take slots 1 to 5; the root takes slot 0 and the logo and text
        // views take slots 6 to 9, ten slots in all.
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.btnAdd1, 2);
        sViewsWithIds.put(R.id.imageVerify, 3);
        sViewsWithIds.put(R.id.noZhaozoneCarmain, 4);
        sViewsWithIds.put(R.id.zhaozoneCarmain, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public AppVhMotorModelZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppVhMotorModelZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // The first pass runs with only 0x10 set, and that is the only time the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending bits; 0x10 still matches both masks, 0x14 and
                // 0x10, so a full pass redoes every view.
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
        // Ids this layout does not declare return false and leave all fields as they were.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2) variable);
        }
        else if (BR.bp == variableId) {
            setBp((osp.leobert.android.tracker.BuryPointContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit and no rebind, so a new holder changes nothing on screen.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 matches neither 0x14 nor 0x10, so a handler change updates no views, yet a
            // rebind is still requested; clicks use the new handler because the callback reads the
            // field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Stored only, with no dirty bit or rebind; the click wiring in executeBindings passes null as
     * its tracking argument.
     */
    public void setBp(@Nullable osp.leobert.android.tracker.BuryPointContext Bp) {
        this.mBp = Bp;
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
        // The bits are copied and cleared under the lock, so a setter called during the pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2 vo = mVo;
        java.lang.String voLogo = null;
        java.lang.String voName = null;
        java.lang.String voOwnerName = null;
        java.lang.String voPopulation = null;

        // Example: after setVo the flags are 0x4. 0x4 & 0x14 is nonzero, so the logo and texts are
        // redone; 0x4 & 0x10 is zero, so the listeners stay. A null vo sets all three texts and
        // the logo source to null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (vo != null) {
                    voLogo = vo.getLogo();
                    voName = vo.getName();
                    voOwnerName = vo.getOwnerName();
                    voPopulation = vo.getPopulation();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView6, voLogo, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, voPopulation);
        }
        // The listeners are attached once, on a full rebind; they read vo and itemInteract at
        // click time.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView0, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.zhaozoneCarmain, mCallback2, null, null, null);
            // Both zone-entry views share mCallback2, so a tap on either one ends in onZoneMain.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.noZhaozoneCarmain, mCallback2, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.btnAdd, mCallback3, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2 vo = mVo;
        com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneItemInteract itemInteract = mItemInteract;
        // A click with no itemInteract or no vo is dropped.
        if (itemInteract == null || vo == null) {
            return;
        }
        // A source id outside 1 to 3 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                itemInteract.onRecommItemClick(vo);
                break;
            }
            case 2: {
                itemInteract.onZoneMain(vo);
                break;
            }
            case 3: {
                itemInteract.onAddZone(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
