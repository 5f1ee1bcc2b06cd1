/*
 * Declares the typed binding for the app_vh_rental_festival_normal_price layout. It exposes two
 * views by id: a plain View, festivalNPItem, and a TextView, vFVNormalPrice. It also carries two
 * bindable variables, a view holder and a festival normal-price value object. The static factories
 * hand this layout id to the data binding runtime and return the concrete subclass. That
 * subclass's binding pass fills vFVNormalPrice and a further text view from the value object.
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
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalNormalPriceVO2;

public abstract class AppVhRentalFestivalNormalPriceBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's id map. The binding pass writes nothing to it.
   */
  @NonNull
  public final View festivalNPItem;

  /**
   * Assigned from slot 2. Each binding pass that sees the vo or full-refresh bit sets its text to
   * the value object's info string.
   */
  @NonNull
  public final TextView vFVNormalPrice;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RentalFestivalNormalPriceVO2 mVo;

  /**
   * Both views are passed in by the subclass after mapBindings has located them.
   */
  protected AppVhRentalFestivalNormalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View festivalNPItem,
      TextView vFVNormalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalNPItem = festivalNPItem;
    this.vFVNormalPrice = vFVNormalPrice;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The concrete setter marks vo dirty and queues a rebind, so the two text views follow the new
   * value object.
   */
  public abstract void setVo(@Nullable RentalFestivalNormalPriceVO2 vo);

  @Nullable
  public RentalFestivalNormalPriceVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRentalFestivalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalFestivalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRentalFestivalNormalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_festival_normal_price, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRentalFestivalNormalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRentalFestivalNormalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left detached for the caller to attach.
    return ViewDataBinding.<AppVhRentalFestivalNormalPriceBinding>inflateInternal(inflater, R.layout.app_vh_rental_festival_normal_price, null, false, component);
  }

  public static AppVhRentalFestivalNormalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRentalFestivalNormalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from this layout, because the runtime picks the binding
    // class by layout id.
    return (AppVhRentalFestivalNormalPriceBinding)bind(component, view, R.layout.app_vh_rental_festival_normal_price);
  }
}
