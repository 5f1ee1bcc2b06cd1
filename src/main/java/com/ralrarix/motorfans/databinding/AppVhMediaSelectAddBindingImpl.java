/*
 * Binds a square add tile that holds one image view. The view object supplies a drawable resource
 * for the image. A tap on the image passes the holder's adapter position and the view object to
 * the item interaction handler. Each setter stores its value, sets its own dirty bit, notifies
 * property observers and requests a rebind. executeBindings then copies and clears the flags, and
 * refreshes only the views whose inputs changed. Taps go through an OnClickListener wrapper that
 * calls back into _internalCallbackOnClick; here the only source id is 1.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhMediaSelectAddBindingImpl extends AppVhMediaSelectAddBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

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
    public final com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Created once in the constructor with source id 1, and attached to the image during the first
     * full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AppVhMediaSelectAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root tile and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhMediaSelectAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralrarix.motorfans.common.ui.selectimg.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Called last, so mCallback1 is already set when the initial bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it matches both the 0x9 image check and the 0x8
                // listener check, so a full invalidate refreshes everything.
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
        // Picks a setter by variable id, and returns false for any id it does not handle.
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.util.media.vo.MediaSelectAddItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 marks vo. It is tested through the 0x9 mask, so either a new vo or a full
            // invalidate reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.util.media.vo.MediaSelectAddItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // No view reads itemInteract or vh, so their bits trigger a rebind that updates
            // nothing. The click handler reads these fields directly when a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter called during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when vo is null, so a null view object passes resource 0 to the image adapter.
        int imageResJavaLangIntegerVoImageRes0 = 0;
        com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2 vo = mVo;

        // Example: after setVo alone, dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so the image
        // reloads, while the 0x8 listener step is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.imageRes
                    imageResJavaLangIntegerVoImageRes0 = vo.getImageRes();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterStaticDrawableRes(this.mboundView1, imageResJavaLangIntegerVoImageRes0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaching the listener depends on no variable, so it runs only on a full invalidate.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.mboundView1, mCallback1, null, null, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2 vo = mVo;
        com.ralrarix.motorfans.util.media.vo.MediaSelectAddItemInteract itemInteract = mItemInteract;
        // Assigning to RecyclerView.ViewHolder requires DataBindingViewHolder to extend that
        // class.
        androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;
        // vh != null
        boolean vhJavaLangObjectNull = false;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        vhJavaLangObjectNull = (vh) != (null);
        // Without a handler or a holder the tap is dropped. vo may be null and is passed on as it
        // is. The position can be NO_POSITION (-1) if the holder has no adapter position at tap
        // time.
        if ((itemInteractJavaLangObjectNull) && (vhJavaLangObjectNull)) {



            itemInteract.onItemClick(vh.getBindingAdapterPosition(), vo);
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
