/*
 * Gives typed access to the driving table content item layout, whose single exposed view is the
 * AppCompatTextView tvContent. The static inflate overloads build the view tree through
 * inflateInternal. The bind overloads attach to a view already inflated from
 * R.layout.layout_driving_table_content_item. Variants without a component use DataBindingUtil's
 * default.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class LayoutDrivingTableContentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Passes the base arguments up first, then stores the text view found in the tree.
   */
  protected LayoutDrivingTableContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutDrivingTableContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrivingTableContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrivingTableContentItemBinding>inflateInternal(inflater, R.layout.layout_driving_table_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrivingTableContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrivingTableContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and its root layout parameters are not
    // applied. The three-argument overload with a parent keeps them.
    return ViewDataBinding.<LayoutDrivingTableContentItemBinding>inflateInternal(inflater, R.layout.layout_driving_table_content_item, null, false, component);
  }

  public static LayoutDrivingTableContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrivingTableContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this type.
    return (LayoutDrivingTableContentItemBinding)bind(component, view, R.layout.layout_driving_table_content_item);
  }
}
