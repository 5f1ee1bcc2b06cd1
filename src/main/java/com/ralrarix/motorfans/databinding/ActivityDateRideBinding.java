/*
 * Provides typed access to the ten views of R.layout.activity_date_ride through public final
 * fields, among them a RecyclerView, four AppCompatTextViews, a DinProTextView and two ImageViews.
 * The static inflate and bind factories open or wrap that layout through ViewDataBinding helpers.
 * The concrete subclass they return supplies the views through the protected constructor.
 * Overloads missing a component argument take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.font.DinProTextView;

/**
 * Obtained through inflate or bind. The view references are final and never reassigned.
 */
public abstract class ActivityDateRideBinding extends ViewDataBinding {
  @NonNull
  public final TextView myActiveBtn;

  @NonNull
  public final TextView myCreateBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DinProTextView textDistance;

  @NonNull
  public final AppCompatTextView textEnd;

  @NonNull
  public final AppCompatTextView textNewPublish;

  @NonNull
  public final AppCompatTextView textStart;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final ImageView viewPopCover;

  /**
   * The four AppCompatTextView parameters are adjacent, as are the two leading TextViews and the
   * two trailing ImageViews. Swapping arguments within any of these runs would still compile but
   * attach fields to the wrong views, so the caller must keep this order.
   */
  protected ActivityDateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myActiveBtn,
      TextView myCreateBtn,
      RecyclerView recycler,
      DinProTextView textDistance,
      AppCompatTextView textEnd,
      AppCompatTextView textNewPublish,
      AppCompatTextView textStart,
      AppCompatTextView textTime,
      ImageView vBackIV,
      ImageView viewPopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActiveBtn = myActiveBtn;
    this.myCreateBtn = myCreateBtn;
    this.recycler = recycler;
    this.textDistance = textDistance;
    this.textEnd = textEnd;
    this.textNewPublish = textNewPublish;
    this.textStart = textStart;
    this.textTime = textTime;
    this.vBackIV = vBackIV;
    this.viewPopCover = viewPopCover;
  }

  @NonNull
  public static ActivityDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the shared helper with the given parent, attach flag and
    // component.
    return ViewDataBinding.<ActivityDateRideBinding>inflateInternal(inflater, R.layout.activity_date_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the inflated root without container layout parameters.
    return ViewDataBinding.<ActivityDateRideBinding>inflateInternal(inflater, R.layout.activity_date_ride, null, false, component);
  }

  public static ActivityDateRideBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped base result obtained for activity_date_ride to this class.
    return (ActivityDateRideBinding)bind(component, view, R.layout.activity_date_ride);
  }
}
