/*
 * Abstract binding type for the clock-in list row. It holds final references to eight layout
 * views: the clock-in count, a collect button with its text, the cover image and its card, a
 * RecyclerView for labels, the mileage and the title. It also keeps bindable item-interaction,
 * view-holder and VO fields with getters, and leaves the setters abstract for a subclass. Every
 * static inflate and bind overload resolves to R.layout.app_vh_clock_in_item, using the default
 * component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInItemItemInteract;
import com.ralrarix.motorfans.modules.ride.clockin.ClockInItemVO2;

public abstract class AppVhClockInItemBinding extends ViewDataBinding {
  /**
   * Bindable fields, read through the getters and assigned only by the concrete setters.
   */
  @Bindable
  public ClockInItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ClockInItemVO2 mVo;

  /**
   * Final view references are fixed once the constructor runs, so callers can use them directly
   * without looking views up.
   */
  @NonNull
  public final TextView clockInCount;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverLayout;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView rideMileage;

  @NonNull
  public final TextView title;

  /**
   * The view arguments are positional and must arrive in this order from the subclass that maps
   * the layout.
   */
  public AppVhClockInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clockInCount, ImageView collectBtn, TextView collectTv, ImageView cover,
      CardView coverLayout, RecyclerView recyclerLabel, TextView rideMileage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockInCount = clockInCount;
    this.collectBtn = collectBtn;
    this.collectTv = collectTv;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.recyclerLabel = recyclerLabel;
    this.rideMileage = rideMileage;
    this.title = title;
  }

  @Nullable
  public ClockInItemItemInteract getItemInteract() {
    return this.mItemInteract;
  }

  /**
   * Abstract, so the concrete class decides whether each setter marks bindings dirty.
   */
  public abstract void setItemInteract(@Nullable ClockInItemItemInteract itemInteract);

  @Nullable
  public DataBindingViewHolder getVh() {
    return this.mVh;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public ClockInItemVO2 getVo() {
    return this.mVo;
  }

  public abstract void setVo(@Nullable ClockInItemVO2 vo);

  @NonNull
  @Deprecated
  public static AppVhClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so the row joins root only when asked. The component
    // may be null.
    return ViewDataBinding.<AppVhClockInItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply the default component and delegate to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhClockInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return ViewDataBinding.<AppVhClockInItemBinding>inflateInternal(inflater, R.layout.app_vh_clock_in_item, null, false, component);
  }

  @Deprecated
  public static AppVhClockInItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result to this type for a view inflated from this layout.
    return (AppVhClockInItemBinding)bind(component, view, R.layout.app_vh_clock_in_item);
  }

  public static AppVhClockInItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
