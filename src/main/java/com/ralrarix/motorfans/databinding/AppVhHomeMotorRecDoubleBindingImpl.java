/*
 * Binds a two-slot recommended-motor row. One value object feeds both halves with a picture
 * address and a new-car flag each. A tap on the row container is routed to onItemClick, and a tap
 * on the second half's container to onItemClick2; neither needs the holder. Setters store their
 * variable, raise a dirty bit and schedule a rebind. executeBindings takes and clears the bits
 * under the lock and refreshes only what those bits cover. Both listeners are installed on a full
 * invalidation.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhHomeMotorRecDoubleBindingImpl extends AppVhHomeMotorRecDoubleBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are located by id into slots 1 to 7. Slots 0 and 9 to 12 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.CLTwo, 1);
        sViewsWithIds.put(R.id.tvAdText, 2);
        sViewsWithIds.put(R.id.tvAdText2, 3);
        sViewsWithIds.put(R.id.vAdBageTV, 4);
        sViewsWithIds.put(R.id.vAdBageTV2, 5);
        sViewsWithIds.put(R.id.vBrandCarNameTV, 6);
        sViewsWithIds.put(R.id.vBrandCarNameTV2, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * This listener carries source id 1 and handles taps on the row container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This listener carries source id 2 and handles taps on the second half's container. It is
     * dispatched through the same _internalCallbackOnClick method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhHomeMotorRecDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are indices 0 to 12 of the views collected from the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppVhHomeMotorRecDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as viewGroup and is also kept as mboundView0, so both fields refer to
        // the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[4]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[5]
            , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[6]
            , (com.ralrarix.motorfans.common.ui.HaloMotorRecNameTextView) bindings[7]
            , (android.view.View) bindings[0]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 9 and 10 are the two pictures, and slots 11 and 12 are the two new-car marks. Each
        // view's tag is cleared once it is taken.
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit. It alone reinstalls both click listeners, and it
                // is also inside the 0xc mask.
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
        // Known ids go to their typed setters. Any other id leaves variableSet false.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            // Bit 0x1 is in no tested mask, and neither click handler reads mVh, so setting the
            // holder alone changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vh);
        super.requestRebind();
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x2 refreshes no view, because the interaction is read only when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so a new value object reloads both pictures and both
            // marks. The listeners are untouched, since 0x4 & 0x8 is 0.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the same lock keeps a setter that runs during this pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleVO2 vo = mVo;
        java.lang.String voMotorImage = null;
        java.lang.String voMotorImage2 = null;

        boolean voNewCarMark11 = false;
        boolean voNewCarMark12 = false;
        // The reads run when the value changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null value object, both addresses stay null and both flags stay false,
                // and those values are still applied below.
                if (vo != null) {
                    // read vo.displayNewCarMark: the new-car mark over the picture
                    voNewCarMark11 = vo.isDisplayNewCarMark();
                    // The second flag goes through safeUnbox, so a null Boolean counts as false
                    // instead of throwing during unboxing.
                    voNewCarMark12 = androidx.databinding.ViewDataBinding.safeUnbox(vo.isDisplayNewCarMark2());
                    voMotorImage = vo.getMotorImage();
                    voMotorImage2 = vo.getMotorImage2();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // names and badges are the holder's
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView9, voMotorImage);
            // Each picture is loaded independently, so one half can have an address while the
            // other is null.
            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(this.mboundView10, voMotorImage2);
            this.mboundView11.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voNewCarMark11));
            this.mboundView12.setVisibility(com.ralrarix.motorfans.modules.global.binding.BindingConverters.booleanToVisible(voNewCarMark12));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, because both listeners are fixed objects built once.
            this.viewGroup.setOnClickListener(mCallback1);
            this.CLTwo.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract itemInteract = mItemInteract;
                // Unlike the single-slot row, the holder is not required here. The tap is dropped
                // only when the interaction or the value is null.
                if (itemInteract != null && mVo != null) {
                    itemInteract.onItemClick(mVo);
                }
                break;
            }
            case 2: {
                com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecDoubleItemInteract itemInteract = mItemInteract;
                if (itemInteract != null && mVo != null) {
                    // Taps on the second half call a separate method with the same value object,
                    // so the receiver must tell the halves apart by method, not by argument.
                    itemInteract.onItemClick2(mVo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
