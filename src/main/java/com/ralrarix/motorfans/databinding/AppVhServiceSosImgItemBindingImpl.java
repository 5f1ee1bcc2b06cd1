/*
 * Binds one image tile by loading the value object's imgUrl into the ImageView and sending taps on
 * that image to the handler's onImgClick. Setting vo or itemInteract records a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the object lock and
 * reloads the image only when vo changed or on a full refresh. The click path reads mItemInteract
 * at tap time, so replacing the handler needs no rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppVhServiceSosImgItemBindingImpl extends AppVhServiceSosImgItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used. The container is read from slot 0 and the image from slot 1 by
        // position.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks vo, 0x2 marks itemInteract and 0x8 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView image;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public AppVhServiceSosImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views from the layout into the array the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhServiceSosImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks, 0x9 and 0x8, so the first pass loads the image and
                // attaches the listener.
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

    // variable ids: 125 vo, 59 itemInteract, 119 vh
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setVo((com.ralrarix.motorfans.map.vovh.ServiceSosImgItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.map.vovh.ServiceSosImgItemItemInteract) variable);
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
    public void setVo(@Nullable com.ralrarix.motorfans.map.vovh.ServiceSosImgItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x1 & 0x9 is nonzero, so the next pass reloads the image. The listener, tied to 0x8,
            // is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.map.vovh.ServiceSosImgItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // 0x2 matches neither 0x9 nor 0x8, so no view changes. Clicks read the new handler
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder, with no dirty bit and no rebind.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit a setter sets during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voImgUrl = null;
        com.ralrarix.motorfans.map.vovh.ServiceSosImgItemVO2 vo = mVo;

        // A null vo leaves voImgUrl null, and that null is still passed to adapterLoadImg2.
        if ((dirtyFlags & 0x9L) != 0) {



                if (vo != null) {
                    // read vo.imgUrl
                    voImgUrl = vo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.image, voImgUrl, 6);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches mCallback to image rather than container, with null for the remaining three
            // arguments.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.image, mCallback, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemInteract
        com.ralrarix.motorfans.map.vovh.ServiceSosImgItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // With no handler the tap does nothing. Neither sourceId nor the clicked view is used.
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {

            itemInteract.onImgClick();
        }
    }
}
