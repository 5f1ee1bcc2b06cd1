/*
 * Wires the three-image row to its click callback. The constructor collects the root LinearLayout
 * and ivImg1 to ivImg3 into a four-slot array, creates mCallback1 to mCallback3 with source ids 1
 * to 3, and queues a full pass with invalidateAll. executeBindings attaches each image to its
 * callback through setClickedWithTrack2 when bit 0x8 is set, which in this class happens only
 * through invalidateAll. The itemInteract and vo setters raise bits 0x2 and 0x4, notify listeners
 * and request a pass, while _internalCallbackOnClick reads both fields at tap time and reports the
 * tapped image's zero-based index.
 */
package com.ralrarix.motorfans.databinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class AppVhUsedMotorDetailImage3BindingImpl extends AppVhUsedMotorDetailImage3Binding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 for the images; the root takes slot 0.
        sViewsWithIds.put(R.id.ivImg1, 1);
        sViewsWithIds.put(R.id.ivImg2, 2);
        sViewsWithIds.put(R.id.ivImg3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppVhUsedMotorDetailImage3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root plus three images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppVhUsedMotorDetailImage3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag claims it for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 2);
        // Three callbacks, one per image, differing only in the source id that picks the switch
        // case.
        mCallback3 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 3);
        // Needs the callbacks above in place, because the pass it queues hands them to the image
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the binding from exactly one pending bit, discarding the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so 0x2 or 0x4 alone also report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final else, so a match on vh, itemInteract or vo
        // returns true.
        boolean variableSet = true;
        if (BR.vh == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (BR.itemInteract == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores; nothing is rebound when vh changes.
        this.mVh = Vh;
    }
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // OR keeps bits already pending, e.g. 0x4 from setVo plus 0x2 here gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInteract);
        super.requestRebind();
    }
    public void setVo(@Nullable com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        // The pass requested here clears the bits and, lacking 0x8, leaves the image listeners as
        // they were.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No case exists because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter racing this pass sets its bit for the next
            // pass instead of losing it.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg1, mCallback1, null, null, null);
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg2, mCallback2, null, null, null);
            // Last of the three wirings; each image gets the callback whose id matches its number.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.ivImg3, mCallback3, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract itemInteract = mItemInteract;
        // Read into locals once; the check and the call below use these copies.
        com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2 vo = mVo;
        // A missing itemInteract or vo drops the tap silently.
        if (itemInteract == null || vo == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                itemInteract.onImageClicked(0, vo, callbackArg_0);
                break;
            }
            case 2: {
                itemInteract.onImageClicked(1, vo, callbackArg_0);
                break;
            }
            case 3: {
                // Example: ivImg3 fires mCallback3, sourceId 3 lands here, and the callback
                // receives index 2 with the current vo and the tapped view.
                itemInteract.onImageClicked(2, vo, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
