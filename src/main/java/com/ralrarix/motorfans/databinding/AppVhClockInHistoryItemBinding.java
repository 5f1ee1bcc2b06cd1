/*
 * Abstract binding type for the clock-in history row. It keeps final references to six layout
 * views (the cover image and its card, the date, a navigation icon, the mileage and the title),
 * plus bindable item-interaction, view-holder and VO fields with getters. The setters are left to
 * a subclass. All static inflate and bind overloads resolve to
 * R.layout.app_vh_clock_in_history_item and use the default component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemItemInteract;
import com.ralrarix.motorfans.modules.ride.record.ClockInHistoryItemVO2;

public abstract class AppVhClockInHistoryItemBinding extends ViewDataBinding {
  /**
   * The view arguments are positional: the concrete constructor takes each one from a fixed slot
   * of the mapped bindings array, so the order must match it.
   */
  public AppVhClockInHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, CardView coverLayout, TextView dateStr,
      ImageView navIcon, TextView rideMileage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.dateStr = dateStr;
    this.navIcon = navIcon;
    this.rideMileage = rideMileage;
    this.title = title;
  }

  /**
   * Bindable fields, exposed by the getters below and written by the concrete setters.
   */
  @Bindable
  public ClockInHistoryItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ClockInHistoryItemVO2 mVo;

  /**
   * Final view references stay fixed for the binding's lifetime, which lets callers reach views
   * without a lookup.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView rideMileage;

  @NonNull
  public final TextView title;

  @Nullable
  public ClockInHistoryItemItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  /**
   * Abstract, so the concrete class decides which setters mark bindings dirty and ask for a
   * rebind.
   */
  public abstract void setItemInteract(@Nullable ClockInHistoryItemItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public ClockInHistoryItemVO2 getVo() {
    return this.mVo;
  }

  public abstract void setVo(@Nullable ClockInHistoryItemVO2 vo);

  @NonNull
  @Deprecated
  public static AppVhClockInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. The component may be null.
    return ViewDataBinding.<AppVhClockInHistoryItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhClockInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply the default component and delegate to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhClockInHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhClockInHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<AppVhClockInHistoryItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_history_item, null, false, component);
  }

  @Deprecated
  public static AppVhClockInHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type for a view inflated from this layout.
    return (AppVhClockInHistoryItemBinding)bind(component, view, R.layout.app_vh_clock_in_history_item);
  }

  public static AppVhClockInHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
