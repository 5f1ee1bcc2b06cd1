/*
 * Binds a recommended-car card, loading the display image and name from an MBrandRecCarItemVO2 and
 * making the whole card clickable. The dirty bits are 0x1 for itemInteract, 0x4 for vo and 0x8 for
 * a full refresh. executeBindings redraws the image and name under mask 0xc and attaches the click
 * listener only on 0x8. A click passes the current vo to itemInteract.onItemClick, and both values
 * are read when the click happens.
 */
package com.ralrarix.motorfans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public class AppVhMBrandRecCarItemBindingImpl extends AppVhMBrandRecCarItemBinding  implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ad tag view has no binding tag, so its id places it in slot 3.
        sViewsWithIds.put(R.id.vAdNewIV, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView displayIV;
    @NonNull
    public final android.widget.TextView displayNameTV;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener containerClickListener;

    public AppVhMBrandRecCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the card, 1 the image, 2 the name text and 3 the ad tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppVhMBrandRecCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrarix.motorfans.view.AdTagView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.displayIV = (android.widget.ImageView) bindings[1];
        this.displayIV.setTag(null);
        this.displayNameTV = (android.widget.TextView) bindings[2];
        this.displayNameTV.setTag(null);
        this.vContainerCV.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // Bit 0x1 falls outside both masks that executeBindings tests (0xc and 0x8), so
            // setting itemInteract updates no view; the click reads the field live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }

    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so a new vo reloads the image and the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2 vo = mVo;
        // 0xc is 0x4 for vo or 0x8 for a full refresh; for example, a setVo alone leaves 0x4,
        // which redraws the image and name but does not attach the listener again.
        if ((dirtyFlags & 0xcL) != 0) {

            java.lang.String voStrDisplayImg = null;
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null vo leaves the image URL null, and the loader receives it as is.
                    if (vo != null) {
                        // read vo.strDisplayImg()
                        voStrDisplayImg = vo.strDisplayImg();
                    }
            }

            if ((dirtyFlags & 0xcL) != 0) {

                com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg2(this.displayIV, voStrDisplayImg, 4);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                java.lang.String voStrDisplayName = null;
                // The name is read in its own block under the same mask, so a null vo again gives
                // a null name and clears the text.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (vo != null) {
                            // read vo.strDisplayName()
                            voStrDisplayName = vo.strDisplayName();
                        }
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTV, voStrDisplayName);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh and passes the card's listener with the three extra
            // arguments left null.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.vContainerCV, this.containerClickListener, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // itemInteract != null
        boolean itemInteractNotNull = false;
        // vo
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemVO2 vo = mVo;
        // itemInteract
        com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandRecCarItemItemInteract itemInteract = mItemInteract;



        // vo and itemInteract are copied when the click happens, so onItemClick gets the current
        // vo, which may be null.
        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {




            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
