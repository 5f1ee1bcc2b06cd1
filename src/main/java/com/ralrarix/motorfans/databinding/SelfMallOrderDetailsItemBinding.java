/*
 * Declares eleven view fields and the bindable SkuInfoEntity for the self_mall_order_details_item
 * layout, and leaves setSkuInfoEntity to a subclass. The inflate and bind overloads that take no
 * component look up DataBindingUtil's default component. They forward to the deprecated overloads,
 * which call inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity;

public abstract class SelfMallOrderDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView afterSaleDetailBtn;

    @NonNull
    public final TextView applyAfterSaleBtn;

    @NonNull
    public final TextView colorSize;

    /**
     * colorSizeLayout is a separate view from colorSize, so their visibility can be set
     * independently. In the shown subclass the layout follows the gift check, while colorSize
     * follows the style text.
     */
    @NonNull
    public final RelativeLayout colorSizeLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView count;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView refundBtn;

    @NonNull
    public final AppCompatTextView tvPreSale;

    /**
     * This is set only through a subclass's setSkuInfoEntity. getSkuInfoEntity hands back the same
     * reference, which is null before the first set.
     */
    @Bindable
    public SkuInfoEntity mSkuInfoEntity;

    /**
     * The parameters after _localFieldCount must arrive in this exact order, the order the fields
     * are declared, because each is assigned by position. A swap would bind text to the wrong
     * view.
     */
    public SelfMallOrderDetailsItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView afterSaleDetailBtn, TextView applyAfterSaleBtn,
        TextView colorSize, RelativeLayout colorSizeLayout, TextView contentText, TextView count,
        AppCompatImageView img, ConstraintLayout parent, TextView price, TextView refundBtn,
        AppCompatTextView tvPreSale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterSaleDetailBtn = afterSaleDetailBtn;
        this.applyAfterSaleBtn = applyAfterSaleBtn;
        this.colorSize = colorSize;
        this.colorSizeLayout = colorSizeLayout;
        this.contentText = contentText;
        this.count = count;
        this.img = img;
        this.parent = parent;
        this.price = price;
        this.refundBtn = refundBtn;
        this.tvPreSale = tvPreSale;
    }

    public abstract void setSkuInfoEntity(@Nullable SkuInfoEntity skuInfoEntity);

    @Nullable
    public SkuInfoEntity getSkuInfoEntity() {
        return mSkuInfoEntity;
    }

    @NonNull
    public static SelfMallOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters; with true, the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfMallOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelfMallOrderDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfMallOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelfMallOrderDetailsItemBinding>inflateInternal(inflater, R.layout.self_mall_order_details_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelfMallOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attachment, the returned binding's root stands alone until the
        // caller places it.
        return ViewDataBinding.<SelfMallOrderDetailsItemBinding>inflateInternal(inflater, R.layout.self_mall_order_details_item, null, false, component);
    }

    @Deprecated
    public static SelfMallOrderDetailsItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SelfMallOrderDetailsItemBinding)bind(component, view, R.layout.self_mall_order_details_item);
    }
}
