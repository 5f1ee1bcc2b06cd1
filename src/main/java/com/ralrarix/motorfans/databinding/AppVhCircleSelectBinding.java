/*
 * Declares the typed view handles and the three bindable variables for the circle-select row
 * layout. The setters are abstract, so a subclass supplies them and updates the views. Callers get
 * an instance through inflate, which inflates R.layout.app_vh_circle_select, or through bind on a
 * view that is already inflated. The overloads without a component argument use the default
 * component from DataBindingUtil.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.group.widget.CircleSelectItemInteract;
import com.ralrarix.motorfans.group.widget.CircleSelectVO2;

public abstract class AppVhCircleSelectBinding extends ViewDataBinding {

  /**
   * Written only by the subclass setters. The getters return the last value set, which is null
   * until a setter runs.
   */
  @Bindable
  public CircleSelectItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CircleSelectVO2 mVo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final AppCompatTextView textTag;

  /**
   * The subclass passes in views it has already located. Only textName and textTag are exposed
   * here, and _localFieldCount is the number of observable fields the binding watches.
   */
  public AppVhCircleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName, AppCompatTextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
    this.textTag = textTag;
  }

  public abstract void setItemInteract(@Nullable CircleSelectItemInteract itemInteract);

  @Nullable
  public CircleSelectItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable CircleSelectVO2 vo);

  @Nullable
  public CircleSelectVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AppVhCircleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhCircleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static AppVhCircleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleSelectBinding>inflateInternal(inflater, R.layout.app_vh_circle_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhCircleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCircleSelectBinding>inflateInternal(inflater, R.layout.app_vh_circle_select, root, attachToRoot, component);
  }

  /**
   * view must be the root of an inflated app_vh_circle_select layout. The result is cast to this
   * type.
   */
  public static AppVhCircleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCircleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCircleSelectBinding)bind(component, view, R.layout.app_vh_circle_select);
  }
}
