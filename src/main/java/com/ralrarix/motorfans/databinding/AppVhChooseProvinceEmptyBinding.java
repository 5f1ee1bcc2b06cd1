/*
 * Exposes the single text view of the app_vh_choose_province_empty layout together with two bound
 * variables, an item-interaction handler and a ChooseProvinceEmptyVO2. Instances come from the
 * static inflate and bind methods, which pass that layout resource to the data-binding library and
 * cast the result; the concrete subclass supplies the two setters.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyVO2;

public abstract class AppVhChooseProvinceEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  public ChooseProvinceEmptyItemInteract mItemInteract;

  @Bindable
  public ChooseProvinceEmptyVO2 mVo;

  /**
   * With only one view to keep, the constructor forwards the component, root and local field count
   * and stores tvText.
   */
  public AppVhChooseProvinceEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * Both setters are abstract here, so whether setting a variable schedules a rebind is decided by
   * the subclass.
   */
  public abstract void setItemInteract(@Nullable ChooseProvinceEmptyItemInteract itemInteract);

  public abstract void setVo(@Nullable ChooseProvinceEmptyVO2 vo);

  /**
   * Returns the field as stored, null until a setter or direct write assigns it.
   */
  @Nullable
  public ChooseProvinceEmptyItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public ChooseProvinceEmptyVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhChooseProvinceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhChooseProvinceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhChooseProvinceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChooseProvinceEmptyBinding>inflateInternal(inflater, R.layout.app_vh_choose_province_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhChooseProvinceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate but with an explicit component, which may be null.
    return ViewDataBinding.<AppVhChooseProvinceEmptyBinding>inflateInternal(inflater, R.layout.app_vh_choose_province_empty, null, false, component);
  }

  public static AppVhChooseProvinceEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChooseProvinceEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from app_vh_choose_province_empty, since that layout id
    // decides which binding is built.
    return (AppVhChooseProvinceEmptyBinding)bind(component, view, R.layout.app_vh_choose_province_empty);
  }
}
