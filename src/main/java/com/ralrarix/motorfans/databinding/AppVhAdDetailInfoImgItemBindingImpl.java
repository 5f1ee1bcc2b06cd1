/*
 * Binds one ad image row. The row is a LinearLayout root holding an ImageView, and the view's
 * height is worked out from the screen width and the cover image of the ad bean inside the bound
 * VO. A click listener on the root passes taps on to the item-interaction object. Each setter
 * stores its variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the instance lock and updates only the views whose inputs
 * changed. Clicks read the current fields when the tap happens, not values captured at bind time.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.util.ImageUtil;

public class AppVhAdDetailInfoImgItemBindingImpl extends AppVhAdDetailInfoImgItemBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the section view is listed: it has an id but no bound expression, so mapBindings
        // places it in slot 2, while the root (slot 0) and the image (slot 1) are found through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;

    public AppVhAdDetailInfoImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, image view and section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhAdDetailInfoImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing the tag that mapBindings used to locate this view leaves the view's tag free
        // for other code.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings attaches the click listener
        // and binds whatever vo has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 falls inside both masks that executeBindings
                // checks, so it already covers any pending variable bits.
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
        // Each id matches the one the matching setter passes to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout lacks that variable.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract) variable);
        }
        else if (126 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2) variable);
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
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the holder: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mVh = Vh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the same lock the setters use means a bit set on
        // another thread during binding stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2 vo = mVo;
        java.lang.String adinfoBeanCoverImage = null;
        int[] imageSize = null;
        int imageHeight = 0;
        com.ralrarix.motorfans.business.bean.AdInfoBean adinfoBean = null;

        // 0xa is vo (0x2) plus full invalidate (0x8); after only setVo, 0x2 & 0xa = 0x2, so the
        // image is rebound but the click block (0x8) is skipped. After only setItemInteract (0x1)
        // nothing here runs.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vo != null) {
                    // read vo.adInfoBean
                    adinfoBean = vo.getAdInfoBean();
                }


                if (adinfoBean != null) {
                    // read vo.adInfoBean.coverImage
                    adinfoBeanCoverImage = adinfoBean.coverImage;
                }
            // image size for the screen width minus 14dp on each side
            imageSize = ImageUtil.getImageHeight(getRoot().getContext(), (com.zenderen.android.util.ScreenUtil.getScreenWidth(getRoot().getContext()) - (com.ralrarix.motorfans.common.utils.Utility.dip2px(14.0f) * 2)), adinfoBeanCoverImage, 10000, 0);

                // getFromArray returns 0 for a null array or an out-of-range index, so a missing
                // size leaves the height at 0.
                if (imageSize != null) {
                    // read imageSize[1]
                    imageHeight = androidx.databinding.ViewDataBinding.getFromArray(imageSize, 1);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The height is applied before the image load starts, so the view has its final size
            // when the image arrives.
            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setLayoutHeight(this.imageView, imageHeight);
                com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imageView, adinfoBeanCoverImage, null, null, 0, null);
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.rootLayout, this.itemClickListener, null, null, null);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract itemInteract = mItemInteract;
        // Local copies keep one consistent pair for this click even if a setter runs on another
        // thread meanwhile.
        com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2 vo = mVo;
        // itemInteract != null
        boolean itemInteractNotNull = false;



        itemInteractNotNull = (itemInteract) != (null);
        if (itemInteractNotNull) {


            // vo is passed even when null; only a missing itemInteract suppresses the call.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInteract
        flag 1 (0x2L): vo
        flag 2 (0x4L): vh
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
