/*
 * Declares the views and bindable values for the maintenance car style item: a name text, a price
 * text and a container CardView, plus the holder, the interaction handler and the item. The
 * inflate overloads all reach inflateInternal with R.layout.app_vh_maintain_car_style, and the
 * bind overloads wrap a view that already exists. The default component is filled in by
 * DataBindingUtil.getDefaultComponent() where none is given. Subclasses implement the setters; the
 * getters return the protected fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleVO2;

public abstract class AppVhMaintainCarStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView vCarNameTV;

  /**
   * The card wrapping the row's content; it is held as a field so callers can set its style or
   * click handling directly.
   */
  @NonNull
  public final CardView vContainerCV;

  @NonNull
  public final TextView vPriceTV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected MaintainCarStyleItemInteract mItemInteract;

  @Bindable
  protected MaintainCarStyleVO2 mVo;

  /**
   * The three views must be passed in the same order as the slots the subclass maps them to, and
   * _localFieldCount sets how many observable fields are tracked.
   */
  protected AppVhMaintainCarStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vCarNameTV,
      CardView vContainerCV,
      TextView vPriceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCarNameTV = vCarNameTV;
    this.vContainerCV = vContainerCV;
    this.vPriceTV = vPriceTV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MaintainCarStyleItemInteract itemInteract);

  @Nullable
  public MaintainCarStyleItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MaintainCarStyleVO2 vo);

  @Nullable
  public MaintainCarStyleVO2 getVo() {
    return mVo;
  }

  /**
   * Returns a new binding whose views come from a freshly inflated
   * R.layout.app_vh_maintain_car_style; attachToRoot decides whether the tree is added to root at
   * once.
   */
  @NonNull
  public static AppVhMaintainCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarStyleBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_style, root, attachToRoot, component);
  }

  /**
   * Creates the view tree with no parent container, so the caller adds the root view itself.
   */
  @NonNull
  public static AppVhMaintainCarStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMaintainCarStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMaintainCarStyleBinding>inflateInternal(inflater, R.layout.app_vh_maintain_car_style, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one, and the result is cast to this type.
   */
  public static AppVhMaintainCarStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMaintainCarStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMaintainCarStyleBinding)bind(component, view, R.layout.app_vh_maintain_car_style);
  }
}
