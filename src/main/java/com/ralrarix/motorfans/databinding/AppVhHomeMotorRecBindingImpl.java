/*
 * Binds one recommended-motor row. The value object supplies a picture address and a new-car flag,
 * and a tap on the row root goes to the interaction object along with the holder's adapter
 * position. Each setter stores its variable, raises one dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views tied
 * to the raised bits. The click listener is installed on a full invalidation only, while the
 * interaction, value and holder are read at the moment of the click.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhHomeMotorRecBindingImpl extends AppVhHomeMotorRecBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are located by id. Slots 0, 5 and 6 are filled from the layout's own
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tvAdText, 1);
        sViewsWithIds.put(R.id.vAdBageTV, 2);
        sViewsWithIds.put(R.id.vBrandCarNameTV, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * This listener is built once in the constructor and reused by every binding pass. It carries
     * source id 1, which is the case handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhHomeMotorRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, receive the views collected from the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppVhHomeMotorRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as viewGroup and also kept as mboundView0, so both fields name the same
        // root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[2]
            , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[3]
            , (android.view.View) bindings[0]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. It is the only bit that reinstalls the click
                // listener, and it also falls inside the 0xc mask that refreshes the picture and
                // the mark.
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
        // Each known id goes to its typed setter, and a wrong object type fails at the cast.
        // Unknown ids leave variableSet false so the caller can tell the variable was not taken.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 falls in no mask tested by executeBindings, so changing only the holder
            // updates no view. The click handler reads mVh when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 likewise refreshes no view, because the interaction is read only at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask. If only setVo ran, the flags are 0x4: 0x4 & 0xc is 4,
            // so the picture and mark are rebound, while 0x4 & 0x8 is 0, so the listener is left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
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
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass raises a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecVO2 vo = mVo;
        java.lang.String voMotorImage = null;

        boolean voNewCarMark6 = false;
        // The reads happen when the value changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // If the value object is null, the defaults stay in place: a null address and
                // false. These defaults are still applied to the views below.
                if (vo != null) {
                    // read vo.displayNewCarMark: the new-car mark over the picture
                    voNewCarMark6 = vo.isDisplayNewCarMark();
                    voMotorImage = vo.getMotorImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // names and badges are the holder's
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView5, voMotorImage);
            this.mboundView6.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voNewCarMark6));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is installed only on a full rebind because mCallback1 never changes. It
            // goes on the root, so a tap anywhere on the row reaches it.
            this.viewGroup.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecItemInteract itemInteract = mItemInteract;
                // If the interaction, value or holder is null, the tap does nothing. The position
                // is the holder's adapter position at the moment of the tap, not when the row was
                // bound.
                if (itemInteract != null && mVo != null && mVh != null) {
                    itemInteract.onItemClick(mVo, mVh.getAdapterPosition());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
