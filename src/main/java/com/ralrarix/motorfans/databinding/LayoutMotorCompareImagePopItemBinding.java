/*
 * Declares the binding type for the layout_motor_compare_image_pop_item layout. Three nullable
 * variables are kept in protected fields: a view holder, an interaction handler and a value
 * object. The implementing subclass fills these fields through its setters and reads them when it
 * binds text and handles clicks. All the inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout resource, and the bind overloads wrap a view that is already inflated. The
 * shorter forms only add DataBindingUtil's default component.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImagePopItemInteract;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImagePopItemVO;

public abstract class LayoutMotorCompareImagePopItemBinding extends ViewDataBinding {
  /**
   * Marking the field bindable gives it the BR.vh id, which the subclass setter passes to
   * notifyPropertyChanged.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MotorCompareImagePopItemInteract mItemInteract;

  @Bindable
  protected MotorCompareImagePopItemVO mVo;

  /**
   * The local field count passes straight to the library; the subclass passes 0 because no
   * observable fields are tracked.
   */
  protected LayoutMotorCompareImagePopItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    // Returns the last value given to setVh, even if no binding pass has run since then.
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MotorCompareImagePopItemInteract itemInteract);

  @Nullable
  public MotorCompareImagePopItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MotorCompareImagePopItemVO vo);

  @Nullable
  public MotorCompareImagePopItemVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutMotorCompareImagePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both entry points share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImagePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMotorCompareImagePopItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMotorCompareImagePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMotorCompareImagePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMotorCompareImagePopItemBinding>inflateInternal(inflater, R.layout.layout_motor_compare_image_pop_item, null, false, component);
  }

  public static LayoutMotorCompareImagePopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMotorCompareImagePopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id, and the cast relies on that id
    // mapping to this class.
    return (LayoutMotorCompareImagePopItemBinding)bind(component, view, R.layout.layout_motor_compare_image_pop_item);
  }
}
