package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.NumberKeyboardView;
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.UsedMotorChangePriceViewModel;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Data binding class for the popup_used_motor_change_price layout.
 */
public abstract class PopupUsedMotorChangePriceBinding extends ViewDataBinding {
  /**[ {@link BuryPointContext} field]
   */
  @Bindable
  public BuryPointContext mBp;
  /**[ {@link LifecycleOwner} field]
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;
  /**[ {@link UsedMotorChangePriceViewModel} field]
   */
  @Bindable
  public UsedMotorChangePriceViewModel mViewModel;
  /**[ dom field]
   */
  @NonNull
  public final TextView leftPrice;
  /**[ dom field]
   */
  @NonNull
  public final NumberKeyboardView numberKeyboard;
  /**[ dom field]
   */
  @NonNull
  public final EditText tvPrice;
  /**[ dom field]
   */
  @NonNull
  public final EditText tvRemainedMoney;
  /**[ dom field]
   */
  @NonNull
  public final TextView tvToast;

  /**
   * Subclasses pass in the views resolved from the popup_used_motor_change_price layout.
   * _localFieldCount is the number of LiveData slots watched, which is 1 in this layout's
   * implementation, for the view model's hint.
   */
  public PopupUsedMotorChangePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftPrice, NumberKeyboardView numberKeyboard,
      EditText tvPrice, EditText tvRemainedMoney, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPrice = leftPrice;
    this.numberKeyboard = numberKeyboard;
    this.tvPrice = tvPrice;
    this.tvRemainedMoney = tvRemainedMoney;
    this.tvToast = tvToast;
  }

  /**[ bind method]
   * @param view view
   * @return PopupUsedMotorChangePriceBinding
   */
  public static PopupUsedMotorChangePriceBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component. view must be the root of an inflated
    // popup_used_motor_change_price layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @return PopupUsedMotorChangePriceBinding
   */
  @NonNull
  public static PopupUsedMotorChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param root 根view
   * @param attachToRoot attachToRoot
   * @return PopupUsedMotorChangePriceBinding
   */
  @NonNull
  public static PopupUsedMotorChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**[ bind method]
   * @param view view
   * @param bindingComponent DataBindingComponent
   * @return PopupUsedMotorChangePriceBinding
   */
  @Deprecated
  public static PopupUsedMotorChangePriceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding mapped to popup_used_motor_change_price being a subclass of
    // this type.
    return (PopupUsedMotorChangePriceBinding)bind(bindingComponent, view, R.layout.popup_used_motor_change_price);
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param bindingComponent DataBindingComponent
   * @return PopupUsedMotorChangePriceBinding
   */
  @Deprecated
  @NonNull
  public static PopupUsedMotorChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupUsedMotorChangePriceBinding)inflateInternal(inflater, R.layout.popup_used_motor_change_price, null, false, bindingComponent);
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param root 根view
   * @param attachToRoot attachToRoot
   * @param bindingComponent DataBindingComponent
   * @return PopupUsedMotorChangePriceBinding
   */
  @Deprecated
  @NonNull
  public static PopupUsedMotorChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopupUsedMotorChangePriceBinding)inflateInternal(inflater, R.layout.popup_used_motor_change_price, root, attachToRoot, bindingComponent);
  }
  /**[ get {@link BuryPointContext} field]
   * @return mBp
   */
  @Nullable
  public BuryPointContext getBp() {
    // This is null until setBp is called. Setting it does not schedule a rebind in the
    // implementation.
    return mBp;
  }
  /**[ set BuryPointContext field]
   * @param bp bp
   */
  public abstract void setBp(@Nullable BuryPointContext bp);
  /**[ get {@link LifecycleOwner} field]
   * @return mLifecycleOwner
   */
  @Override
  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    // Overrides the base getter to return this class's own field. It only reflects values passed
    // through the overriding setLifecycleOwner.
    return mLifecycleOwner;
  }
  /**[ set LifecycleOwner field]
   * @param lifecycleOwner lifecycleOwner
   */
  @Override
  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);
  /**[ get {@link UsedMotorChangePriceViewModel} field]
   * @return mViewModel
   */
  @Nullable
  public UsedMotorChangePriceViewModel getViewModel() {
    // This is null until setViewModel is called. While it is null, clicks on the popup's two
    // buttons do nothing.
    return mViewModel;
  }
  /**[ set UsedMotorChangePriceViewModel field]
   * @param viewModel viewModel
   */
  public abstract void setViewModel(@Nullable UsedMotorChangePriceViewModel viewModel);

}
