/*
 * Binds one image row of the sale detail. When the vo changes, it reads an image URL, asks
 * ImageUtil for a size based on the screen width, sets the image view's height from that result
 * and then loads the URL into the view. Only setVo marks a dirty bit. The item-interact and
 * view-holder setters just store their values, so changing either of them alone updates nothing on
 * screen.
 */
package com.ralrarix.motorfans.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.util.bindingadapter.CustomBindingAdapterKt;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.util.ImageUtil;

public class AppVhSaleDetailInfoImgItemBindingImpl extends AppVhSaleDetailInfoImgItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The section view is found by id and placed in slot 2 of the bindings array. The root
        // container takes slot 0 and the image view slot 1, which is why mapBindings is given
        // three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layoutContainer;

    public AppVhSaleDetailInfoImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppVhSaleDetailInfoImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.imageView.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask, so the first bind after construction or
                // invalidateAll computes a height and starts a load even before any vo is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItemInteract((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemItemInteract) variable);
        }
        else if (119 == variableId) {
            setVh((com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder) variable);
        }
        else if (125 == variableId) {
            setVo((com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInteract(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemItemInteract ItemInteract) {
        // Sets no dirty bit and requests no rebind, and executeBindings reads neither
        // mItemInteract nor mVh.
        this.mItemInteract = ItemInteract;
    }
    @Override
    public void setVh(@Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh) {
        this.mVh = Vh;
    }
    @Override
    public void setVo(@Nullable com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2 Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // 0x4 is the vo bit of the 0xc mask. A null vo is accepted and leads to a null URL on
            // the next bind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] imageSize = null;
        int imageHeight = 0;
        com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2 vo = mVo;
        java.lang.String imgUrl = null;

        // Runs on a vo change or a full rebind. With a null vo, imgUrl stays null and is still
        // passed to both ImageUtil and the image loader.
        if ((dirtyFlags & 0xcL) != 0) {
                if (vo != null) {
                    // read vo.getImgUrl()
                    imgUrl = vo.getImgUrl();
                }


                // The screen width is passed as the width argument, and 10000 and 0 are passed
                // through unchanged. If the result is null, imageHeight stays 0.
                imageSize = ImageUtil.getImageHeight(getRoot().getContext(), ScreenUtil.getScreenWidth(getRoot().getContext()), imgUrl, 10000, 0);
                if (imageSize != null) {
                    // height is the second entry; 0 when missing
                    imageHeight = ViewDataBinding.getFromArray(imageSize, 1);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The height is applied before the load begins. A null result or an array without a
            // second entry reaches setLayoutHeight as 0.
            UiViewBindingKt.setLayoutHeight(this.imageView, imageHeight);
            CustomBindingAdapterKt.bindImageFromUrl(this.imageView, imgUrl, null, null, 0, null);
        }
    }
    // dirty flags: 0x4 vo, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
