/*
 * Binds the top-image layout, a CardView root holding an ImageView, and forwards card clicks to
 * the item interact with the current vo. Setting vo marks bit 0x4 and setting the item interact
 * marks 0x1; invalidateAll sets 0x8. executeBindings reloads the image when 0x4 or 0x8 is set, and
 * only on 0x8 installs the click listener and sizes the image. The click callback reads the fields
 * at click time, so a new item interact takes effect without a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppVhSaleTopImgBindingImpl extends AppVhSaleTopImgBinding implements com.ralrarix.motorfans.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the two views are found by position during mapping: the CardView
        // root at 0, the ImageView at 1.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Created once in the constructor with source id 1; every click on the card reaches
     * _internalCallbackOnClick through it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AppVhSaleTopImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppVhSaleTopImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field of the variables is watched.
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        // Built before invalidateAll so the first executeBindings can attach it to the card.
        mCallback4 = new com.ralrarix.motorfans.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x8, so the first bind takes both the
        // full branch and the image branch.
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
        // 59, 119 and 125 select the item interact, the view holder and vo; any other id returns
        // false.
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgItemInteract ItemInteract) {
        this.mItemInteract = ItemInteract;
        synchronized(this) {
            // executeBindings has no branch for this bit alone, since the click handler reads
            // mItemInteract directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // Schedules executeBindings instead of running it now; the new value is used on the next
        // frame.
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        // Only stores the value; no bit is set, so nothing is re-bound for it.
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is one of the two bits in the 0xc mask, so the next bind reloads the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgVO2 vo = mVo;
        com.ralrarix.motorfans.business.bean.AdInfoBean voAdInfoBean = null;
        java.lang.String bindingAdapterStringImageModelimageUrl = null;

        // 0xc is 0x4 (vo changed) or 0x8 (full invalidate); if vo or its ad info is null the URL
        // stays null and the image is still bound with it.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vo != null) {
                    // read vo.adInfoBean
                    voAdInfoBean = vo.getAdInfoBean();
                }


                if (voAdInfoBean != null) {
                    // read the first image of vo.adInfoBean
                    bindingAdapterStringImageModelimageUrl = voAdInfoBean.getImage(0);
                }
        }
        // Runs only after the constructor or invalidateAll, not on a vo change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt.setClickedWithTrack2(this.cardView, mCallback4, null, null, null);
            // The first size argument is half of the screen width minus 35dp; for a 1080-pixel
            // screen where 35dp is 105 px, that is (1080 - 105) / 2, about 487, passed with the
            // factor 2.8305.
            com.ralrarix.motorfans.modules.global.binding.ContentBindingKt.scaleHeightByWidth(this.imageView, (com.zenderen.android.util.ScreenUtil.getScreenWidth(com.zenderen.android.util.ApplicationContext.getApplicationContext())-com.ralrarix.motorfans.common.utils.Utility.dip2px(35))/2, 2.8305);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The failure drawable is looked up each time from DayNightDao's current id, so it
            // follows that setting at bind time.
            com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt.bindImageFromUrl(this.imageView, bindingAdapterStringImageModelimageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), com.ralrarix.motorfans.spdao.DayNightDao.getLoadFailedImageId()), 0, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because mCallback4 is the only callback this binding creates.
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgVO2 vo = mVo;
        boolean itemInteractJavaLangObjectNull = false;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleTopImgItemInteract itemInteract = mItemInteract;



        itemInteractJavaLangObjectNull = (itemInteract) != (null);
        if (itemInteractJavaLangObjectNull) {




            // vo may be null here; it is passed as is.
            itemInteract.onItemClick(vo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
