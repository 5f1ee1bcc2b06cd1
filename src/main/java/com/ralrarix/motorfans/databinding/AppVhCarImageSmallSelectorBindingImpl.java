/*
 * Binds an image item view: loads the image address reached through the item object's image info
 * into the image view, and hands taps on the root card, with the item object and the holder's
 * adapter position, to the interaction object. Each of the three setters marks its own dirty bit
 * and requests a rebind. executeBindings reloads the image when the item-object or full-refresh
 * bit is set, and attaches the click listener only on full refresh. The tap handler reads the
 * interaction object and holder at tap time and acts only when both are set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorItemInteract;
import com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;

public class AppVhCarImageSmallSelectorBindingImpl extends AppVhCarImageSmallSelectorBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the vShadowView view is found by id; it lands in slot 2, while the root card is
        // slot 0 and the image is slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vShadowView, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mItemClick;

    public AppVhCarImageSmallSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhCarImageSmallSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the layout tag on the two views located by tag; the view in slot 2 was found by
        // id.
        this.container.setTag(null);
        this.vhColorConditionImg.setTag(null);
        setRootTag(root);
        // listeners
        mItemClick = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is full refresh; the setter bits are 0x1 for the interaction object, 0x2 for
                // the holder and 0x4 for the item object.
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
            setItemInteract((CarImageSmallSelectorItemInteract) variable);
        }
        else if (120 == variableId) {
            setVh((DataBindingViewHolder) variable);
        }
        else if (126 == variableId) {
            setVo((CarImageSmallSelectorVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches neither test in executeBindings; the handler picks up the new value on the
     * next tap.
     */
    @Override
    public void setItemInteract(@Nullable CarImageSmallSelectorItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 and notifies, but 0x2 lies outside both masks, so no view changes; mVh only
     * matters when a tap is handled.
     */
    @Override
    public void setVh(@Nullable DataBindingViewHolder Vh) {

        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xc mask, so a new item object makes the next executeBindings reload
     * the image.
     */
    @Override
    public void setVo(@Nullable CarImageSmallSelectorVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        // Read once so the null checks and reads below all see the same object.
        com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2 vo = mVo;
        com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl voImgInfo = null;
        java.lang.String voImgInfoImgUrl = null;

        // 0xc is the item-object bit 0x4 plus full refresh 0x8. The address is read in two
        // null-checked steps; with a null item object or null image info it stays null, and null
        // is what gets bound.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.imgInfo
                    voImgInfo = vo.getImgInfo();
                }


                if (voImgInfo != null) {
                    // read vo.imgInfo.imgUrl
                    voImgInfoImgUrl = voImgInfo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on full refresh, since mItemClick is fixed after construction.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.debouncedListener(this.container, mItemClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs under the same 0xc test as the read, so the image is rebound exactly when the
            // address was just recomputed.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.vhColorConditionImg, voImgInfoImgUrl, null, null, 0, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vh != null
        boolean hasVh = false;
        // vo
        com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorVO2 vo = mVo;
        // itemInteract != null
        boolean hasItemInteract = false;
        // itemInteract
        com.ralrarix.motorfans.cars.vovh.CarImageSmallSelectorItemInteract itemInteract = mItemInteract;



        // Both the interaction object and the holder must be set; if either is missing the tap is
        // dropped without any call.
        hasItemInteract = (itemInteract) != (null);
        if (hasItemInteract) {


            // vh
            androidx.recyclerview.widget.RecyclerView.ViewHolder vh = mVh;

            // Assigning mVh to a RecyclerView.ViewHolder local requires DataBindingViewHolder to
            // be a holder subclass, which is what makes getAdapterPosition available.
            hasVh = (vh) != (null);
            if (hasVh) {


                // getAdapterPosition is RecyclerView's current position for this holder and can be
                // RecyclerView.NO_POSITION (-1), for example while adapter updates are pending;
                // the value is passed on as is.
                itemInteract.onItemClick(vo,vh.getAdapterPosition());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
