/*
 * Abstract binding for the app_vh_mall_detail_sku_prop layout: it exposes five views from that
 * layout as public final fields and three bindable variables (an item interaction handler, a view
 * object and a view holder). A caller gets an instance from inflate or bind, then supplies the
 * variables through setters that a subclass implements. The getters only read the protected fields
 * those setters fill. Every factory method ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropItemInteract;
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2;

public abstract class AppVhMallDetailSkuPropBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorSkuStr;

  @NonNull
  public final ImageView imageBaoArrow;

  @NonNull
  public final LinearLayout imgList;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView textBao1;

  /**
   * Read-only through getItemInteract; only the subclass setter writes it.
   */
  @Bindable
  protected MallDetailSkuPropItemInteract mItemInteract;

  @Bindable
  protected MallDetailSkuPropVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The subclass maps the inflated layout and passes the view references in here, so each public
   * view field is set exactly once. _localFieldCount is the number of observable fields the base
   * class will watch.
   */
  protected AppVhMallDetailSkuPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colorSkuStr,
      ImageView imageBaoArrow,
      LinearLayout imgList,
      LinearLayout skuLayout,
      TextView textBao1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSkuStr = colorSkuStr;
    this.imageBaoArrow = imageBaoArrow;
    this.imgList = imgList;
    this.skuLayout = skuLayout;
    this.textBao1 = textBao1;
  }

  /**
   * Abstract because storing the value and scheduling a rebind depend on the layout's binding
   * expressions, which live in the subclass.
   */
  public abstract void setItemInteract(@Nullable MallDetailSkuPropItemInteract itemInteract);

  @Nullable
  public MallDetailSkuPropItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallDetailSkuPropVO2 vo);

  @Nullable
  public MallDetailSkuPropVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMallDetailSkuPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component instead of one
    // passed by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<AppVhMallDetailSkuPropBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_prop, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMallDetailSkuPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallDetailSkuPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<AppVhMallDetailSkuPropBinding>inflateInternal(inflater, R.layout.app_vh_mall_detail_sku_prop, null, false, component);
  }

  /**
   * The view must be the root of an already inflated app_vh_mall_detail_sku_prop layout. Binding a
   * view from another layout yields no usable instance of this type.
   */
  public static AppVhMallDetailSkuPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallDetailSkuPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (AppVhMallDetailSkuPropBinding)bind(component, view, R.layout.app_vh_mall_detail_sku_prop);
  }
}
