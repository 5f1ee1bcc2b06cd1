/*
 * Wraps the calendar day item layout, exposing the day TextView and three bindable variables:
 * holder, interaction handler and day value object. Subclasses implement the setters, and the
 * getters return the protected fields those setters write. The static inflate and bind methods
 * route to ViewDataBinding with R.layout.app_vh_calendar_day, and the overloads without a
 * component use DataBindingUtil's default component.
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
import com.ralrarix.motorfans.mine.sign.vh.CalendarDayItemInteract;
import com.ralrarix.motorfans.mine.sign.vh.CalendarDayVO2;

public abstract class AppVhCalendarDayBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * These start as null and change only through the subclass setters; the click handling in the
   * subclass reads them at click time.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected CalendarDayItemInteract mItemInteract;

  @Bindable
  protected CalendarDayVO2 mVo;

  /**
   * The subclass passes the day label it found when mapping the layout.
   */
  protected AppVhCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable CalendarDayItemInteract itemInteract);

  @Nullable
  public CalendarDayItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable CalendarDayVO2 vo);

  @Nullable
  public CalendarDayVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static AppVhCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCalendarDayBinding>inflateInternal(inflater, R.layout.app_vh_calendar_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is unattached and has no container layout
   * parameters.
   */
  @NonNull
  public static AppVhCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCalendarDayBinding>inflateInternal(inflater, R.layout.app_vh_calendar_day, null, false, component);
  }

  /**
   * Wraps a view already inflated; the two-argument form casts the result, so the view must come
   * from R.layout.app_vh_calendar_day.
   */
  public static AppVhCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCalendarDayBinding)bind(component, view, R.layout.app_vh_calendar_day);
  }
}
