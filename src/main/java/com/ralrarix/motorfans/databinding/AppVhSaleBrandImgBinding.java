/*
 * Base binding for the sale brand image row, which holds one value object and no public view
 * references. inflate and bind return the concrete type behind the layout resource, setVo is left
 * to that type, and getVo returns the last stored object or null.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleBrandImgVO2;

public abstract class AppVhSaleBrandImgBinding extends ViewDataBinding {
  @Bindable
  protected SaleBrandImgVO2 mVo;

  protected AppVhSaleBrandImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable SaleBrandImgVO2 vo);

  @Nullable
  public SaleBrandImgVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhSaleBrandImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot follows LayoutInflater, adding the
    // view to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleBrandImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSaleBrandImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_brand_img, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSaleBrandImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhSaleBrandImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<AppVhSaleBrandImgBinding>inflateInternal(inflater, R.layout.app_vh_sale_brand_img, null, false, component);
  }

  public static AppVhSaleBrandImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhSaleBrandImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the sale brand image layout.
    return (AppVhSaleBrandImgBinding)bind(component, view, R.layout.app_vh_sale_brand_img);
  }
}
