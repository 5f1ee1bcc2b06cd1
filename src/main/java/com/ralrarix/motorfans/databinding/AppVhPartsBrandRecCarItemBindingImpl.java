/*
 * Implements the parts-brand recommended-car item binding. One text view shows
 * vo.strDisplayName(), and one click callback on the container card forwards every click to
 * itemInteract.onItemClick(vo). setVo and setItemInteract each set a dirty bit and request a
 * rebind, whereas setVh only stores the holder. executeBindings clears the bits under the lock,
 * rewrites the text when the vo bit or the full bit 0x8 is set, and attaches the card's listener
 * only on 0x8, which the constructor sets through invalidateAll.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;

public class AppVhPartsBrandRecCarItemBindingImpl extends AppVhPartsBrandRecCarItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img and vAdNewIV are found by id, in slots 2 and 3. Slot 0 is the root card and
        // slot 1 is the tagged text view.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.vAdNewIV, 3);
    }
    /**
     * This view shows vo.strDisplayName().
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public AppVhPartsBrandRecCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhPartsBrandRecCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root card, and it is passed on as vContainerCV.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ralrarix.motorfans.view.AdTagView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vContainerCV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // The single callback is built with number 1, but _internalCallbackOnClick ignores the
        // number. invalidateAll then replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x8, so the listener is attached only after invalidateAll.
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
        // The ids match the other bindings, but here vo uses bit 0x1 and itemInteract uses bit
        // 0x2.
        if (126 == variableId) {
            setVo((com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemVO2) variable);
        }
        else if (59 == variableId) {
            setItemInteract((com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemItemInteract) variable);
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
    public void setVo(@Nullable com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemVO2 Vo) {
        // Bit 0x1 is inside the 0x9 mask, so a new vo rewrites the display name.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setItemInteract(@Nullable com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemItemInteract ItemInteract) {
        // itemInteract is read only when a click happens, so bit 0x2 starts a pass that changes no
        // view.
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // This only stores the holder. It sets no dirty bit, does not call notifyPropertyChanged
        // and requests no rebind, and no code here reads mVh.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked block, so a concurrent setter's bit
        // carries over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemVO2 vo = mVo;
        java.lang.String voStrDisplayName = null;

        // 0x9 is the vo bit 0x1 plus the full bit 0x8. After only setItemInteract, the flags are
        // 0x2, 0x2 & 0x9 is 0, and the text is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null vo leaves the name null, and that null is still written to the text view.
                if (vo != null) {
                    // read vo.strDisplayName()
                    voStrDisplayName = vo.strDisplayName();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voStrDisplayName);
        }
        // The listener target is fixed and reads the fields when clicked, so it is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContainerCV, this.mCallback8, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemVO2 vo = mVo;
        // itemInteract
        com.zennerel.emotofine.refit.parts.brand.PartsBrandRecCarItemItemInteract itemInteract = mItemInteract;
        // itemInteract != null
        boolean itemInteractJavaLangObjectNull = false;



        // itemInteract != null
        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {


            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): itemInteract
        flag 3 (0x8L): null
    flag mapping end*/
}
