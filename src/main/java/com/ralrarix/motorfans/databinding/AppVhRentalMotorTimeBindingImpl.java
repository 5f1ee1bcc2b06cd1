/*
 * Binds a rental time row: six text views show the start time, start day description, day count,
 * end time, end day description and location read from a RentalMotorTimeVO2. Three clickable views
 * forward taps to a RentalMotorTimeItemInteract together with the current vo. Setters store a
 * variable, mark a dirty bit and request a rebind; executeBindings later takes and clears the bits
 * under the instance lock and refreshes only the views those bits touch. The click listeners are
 * created once in the constructor, are attached only on a full invalidation, and read the interact
 * and vo at tap time.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhRentalMotorTimeBindingImpl extends AppVhRentalMotorTimeBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvSearch is located by resource id, at slot 1 of the bindings array; mapBindings
        // fills the root at slot 0 and the views at slots 2–8 without an id entry, which is why
        // the slot count passed below is 9.
        sViewsWithIds.put(R.id.tvSearch, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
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

    public AppVhRentalMotorTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a 9-slot array and hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppVhRentalMotorTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which is why
        // onFieldChange handles no id; slot 1 becomes the base class's tvSearch field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view has been captured, so it is free for other use; the
        // same is done for every mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit so the first executeBindings both fills the texts and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because both blocks in
                // executeBindings accept it (0x8 & 0xc and 0x8 & 0x8 are both nonzero), so any
                // earlier bits are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no included
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR variable id to the matching typed setter; the cast throws
        // ClassCastException for an object of another type, and an unknown id returns false so the
        // caller knows this layout has no such variable.
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the holder without a dirty bit or rebind, since no binding expression reads it.
     */
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeItemInteract ItemInteract) {
        // Marks bit 0x2 and requests a rebind, but neither block in executeBindings accepts 0x2
        // alone (0x2 & 0xc and 0x2 & 0x8 are both 0), so no view changes; the value matters only
        // when a click reads it.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeVO2 Vo) {
        // Bit 0x4 falls inside the 0xc text mask but outside the 0x8 listener mask, so a new vo
        // rewrites the six texts without reattaching listeners; a null vo sets all six texts to
        // null.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeVO2 vo = mVo;
        java.lang.String voText2 = null;
        java.lang.String voText3 = null;
        java.lang.String voText4 = null;
        java.lang.String voText5 = null;
        java.lang.String voText6 = null;
        java.lang.String voText7 = null;

        // Example: after only setVo, dirtyFlags is 0x4 and 0x4 & 0xc is 0x4, so the texts are
        // read; with a null vo all six stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.getStartStr()
                    voText2 = vo.getStartStr();
                    // read vo.getStartDayDesc()
                    voText3 = vo.getStartDayDesc();
                    // read vo.getDays()
                    voText4 = vo.getDays();
                    // read vo.getEndStr()
                    voText5 = vo.getEndStr();
                    // read vo.getEndDayDesc()
                    voText6 = vo.getEndDayDesc();
                    // read vo.getLocationStr()
                    voText7 = vo.getLocationStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voText5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voText7);
        }
        // Listeners are attached only on a full invalidation because the three callback objects
        // never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.tvSearch.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeItemInteract itemInteract = mItemInteract;
        com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorTimeVO2 vo = mVo;
        // A tap that arrives before both the interact and the vo are set is ignored.
        if (itemInteract == null || vo == null) {
            return;
        }
        // Source ids match the listeners: 1 is on mboundView7, 2 on mboundView8 and 3 on tvSearch.
        switch(sourceId) {
            case 1: {
                itemInteract.onClickLocation(vo);
                break;
            }
            case 2: {
                itemInteract.onClickTime(vo);
                break;
            }
            case 3: {
                itemInteract.startSearch(vo);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vh
        flag 1 (0x2L): itemInteract
        flag 2 (0x3L): vo
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
