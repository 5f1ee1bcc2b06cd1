/*
 * Gives typed access to the views of the dialog_car_city_agency_list layout. It holds seven final
 * view references, set once by the constructor, and static factories that either inflate that
 * layout or wrap a view tree that already exists. This abstract class does no binding work itself.
 * Every factory calls into the data binding library, which builds the concrete subclass and passes
 * the views it found to this constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogCarCityAgencyListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vContentFL;

  @NonNull
  public final LinearLayout vContentLL;

  @NonNull
  public final LinearLayout vErrorLL;

  @NonNull
  public final RecyclerView vLiveGoodsRV;

  @NonNull
  public final FrameLayout vRightCloseIV;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Only the subclass calls this. _localFieldCount is the number of observable fields the base
   * class should watch, and the subclass passes 0. Each view argument must match the field of the
   * same name.
   */
  public DialogCarCityAgencyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vContentFL, LinearLayout vContentLL, LinearLayout vErrorLL, RecyclerView vLiveGoodsRV,
      FrameLayout vRightCloseIV, View vShadowView, TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vContentFL = vContentFL;
    this.vContentLL = vContentLL;
    this.vErrorLL = vErrorLL;
    this.vLiveGoodsRV = vLiveGoodsRV;
    this.vRightCloseIV = vRightCloseIV;
    this.vShadowView = vShadowView;
    this.vTitleTV = vTitleTV;
  }

  /**
   * Preferred way to inflate. It supplies the app-wide default binding component and forwards to
   * the four-argument overload.
   */
  @NonNull
  public static DialogCarCityAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but the caller chooses the component, which may be null. If attachToParent is
   * true, the new root is added to parent as well as being returned.
   */
  @NonNull
  @Deprecated
  public static DialogCarCityAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogCarCityAgencyListBinding>inflateInternal(inflater, R.layout.dialog_car_city_agency_list, parent, attachToParent, component);
  }

  /**
   * Without a parent, the new view is not attached to anything, and the root's layout_* attributes
   * are not resolved against a container. The caller must add the view somewhere.
   */
  @NonNull
  public static DialogCarCityAgencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarCityAgencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so this overload always returns a detached view tree.
    return ViewDataBinding.<DialogCarCityAgencyListBinding>inflateInternal(inflater, R.layout.dialog_car_city_agency_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated without inflating again. The view is expected to be the
   * root of this layout.
   */
  public static DialogCarCityAgencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarCityAgencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (DialogCarCityAgencyListBinding)bind(component, view, R.layout.dialog_car_city_agency_list);
  }
}
