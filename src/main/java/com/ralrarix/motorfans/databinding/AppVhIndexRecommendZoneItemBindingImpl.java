/*
 * Binds one recommended-zone row. An image, a name text and a users text are filled from an
 * IndexRecommendZoneItemVO2, and a click on the inner layout is routed to an
 * IndexRecommendZoneItemItemInteract. Each setter stores its object, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later snapshots and clears those bits, then refreshes
 * only the views whose bits are set. The constructor ends with invalidateAll, so the first pass
 * always wires the click listener and copies the vo fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVO2;

public class AppVhIndexRecommendZoneItemBindingImpl extends AppVhIndexRecommendZoneItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending changes: 0x1 for vo, 0x2 for itemInteract and 0x8 for a full pass.
     * Starting at -1 keeps every bit set until invalidateAll overwrites it with 8.
     */
    public long mDirtyFlags = -1L;

    public AppVhIndexRecommendZoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the root layout, indices 0 to 4, into the array that the second
        // constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AppVhIndexRecommendZoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // The array indices must match the count of five given to mapBindings. Each view's tag is
        // cleared once it has been picked up.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it satisfies both the 0x9 data checks and the 0x8
                // listener check in executeBindings: 8 & 9 = 8 and 8 & 8 = 8.
                mDirtyFlags = 8L;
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
        // Ids 126, 59 and 120 route to setVo, setItemInteract and setVh. Any other id returns
        // false, so the caller learns that this binding has no such variable.
        if (126 == variableId) {
            setVo((IndexRecommendZoneItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemItemInteract) variable);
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
    public void setVo(@Nullable IndexRecommendZoneItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread the three vo fields through the 0x9
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but no view check in executeBindings tests it. The click
            // handler reads mItemInteract itself when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // The holder is only stored, with no dirty bit, since neither the bound views nor the
        // click path read mVh here.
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
            // Copying and zeroing the flags under the lock means that a setter running during the
            // bind leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexRecommendZoneItemVO2 vo = mVo;
        java.lang.String voZoneUsers = null;
        java.lang.String voZoneName = null;
        java.lang.String voZoneImage = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null vo leaves all three strings null. The image loader then gets a null URL,
                // and both texts are set to null.
                if (vo != null) {
                    // read vo.zoneUsers()
                    voZoneUsers = vo.zoneUsers();
                    // read vo.zoneName()
                    voZoneName = vo.zoneName();
                    // read vo.zoneImage()
                    voZoneImage = vo.zoneImage();
                }
        }

        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // on full invalidations, not on every vo change.
        if ((dirtyFlags & 0x8L) != 0) {
            // click event binding to this.mboundView1
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.mboundView2, voZoneImage, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voZoneUsers);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.index.motor.IndexRecommendZoneItemVO2 vo = mVo;


        if (itemInteract != null) {
            // The current mVo is passed as it is, so the handler can receive null if no vo was
            // set. With no handler, the click does nothing.
            itemInteract.onZoneClicked(vo);
        }
    }
}
