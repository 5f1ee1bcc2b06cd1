package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Base type for the app_vh_sale_drawer_title_tips layout. It exposes tvTitle and the vo,
 * itemInteract and vh variables, and the subclass decides how each setter refreshes the views.
 */
public abstract class AppVhSaleDrawerTitleTipsBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @androidx.databinding.Bindable
    public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2 mVo;
    @androidx.databinding.Bindable
    public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract mItemInteract;
    @androidx.databinding.Bindable
    public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder mVh;

	//////////_____________________________ 抽象方法版本
	public abstract void setVo(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2 Vo);
	public abstract void setItemInteract(@androidx.annotation.Nullable com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract ItemInteract);
	public abstract void setVh(@androidx.annotation.Nullable com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder Vh);

	/**
	 * The getters return the last value passed to the matching setter, or null until one is set.
	 */
	@Nullable
	public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsItemInteract getItemInteract(){
		return mItemInteract;
	}

	@Nullable
	public com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder getVh(){
		return mVh;
	}

	@Nullable
	public com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVO2 getVo(){
		return mVo;
	}

    //////////_____________________________ 静态方法
    /**
     * @param inflater The LayoutInflater object.
     */
    @NonNull
    public static AppVhSaleDrawerTitleTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater object.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    @NonNull
    public static AppVhSaleDrawerTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_* attributes are not resolved. Use the parent
        // overload when the row goes into a container.
        return (AppVhSaleDrawerTitleTipsBinding)androidx.databinding.ViewDataBinding.<AppVhSaleDrawerTitleTipsBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_sale_drawer_title_tips, null, false, bindingComponent);
    }

    /**
     * This version should be used for inflating view in ViewGroup.
     *
     * @param inflater     The LayoutInflater object.
     * @param parent       The viewgroup to attach the inflated view hierarchy to.
     * @param attachToRoot Whether to attach the inflated hierarchy to the parent.
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @NonNull
    public static AppVhSaleDrawerTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Pass attachToRoot false when an adapter inflates rows, because the list adds the view
        // itself.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version should be used for inflating view in ViewGroup.
     *
     * @param inflater     The LayoutInflater object.
     * @param parent       The viewgroup to attach the inflated view hierarchy to.
     * @param attachToRoot Whether to attach the inflated hierarchy to the parent.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    @NonNull
    public static AppVhSaleDrawerTitleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AppVhSaleDrawerTitleTipsBinding)androidx.databinding.ViewDataBinding.<AppVhSaleDrawerTitleTipsBinding>inflateInternal(inflater, com.ralrarix.motorfans.R.layout.app_vh_sale_drawer_title_tips, parent, attachToRoot, bindingComponent);
    }

    /**
     * @param view The root view of your layout file.
     */
    public static AppVhSaleDrawerTitleTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of your layout file.
     * @param bindingComponent The binding component to use.
     */
    @Deprecated
    public static AppVhSaleDrawerTitleTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding to create for view. The view must be the root of this
        // layout for the cast to hold.
        return (AppVhSaleDrawerTitleTipsBinding)bind(bindingComponent, view, com.ralrarix.motorfans.R.layout.app_vh_sale_drawer_title_tips);
    }

    //////////_____________________________ 构建方法
    public AppVhSaleDrawerTitleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,TextView tvTitle) {
        // tvTitle is assigned only after super returns, so it is still null while the super
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
