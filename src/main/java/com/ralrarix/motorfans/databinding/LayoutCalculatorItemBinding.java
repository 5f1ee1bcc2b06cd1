/*
 * Exposes the views of a calculator list entry, an image, a nested RecyclerView for attribute rows
 * and three TextViews, and offers factories that inflate that layout or attach to a root that
 * already exists. Every non-deprecated factory adds the default binding component and forwards to
 * an overload taking one, which passes this layout's id to the base class.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class LayoutCalculatorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * A nested list inside the entry; it needs its own adapter and layout manager before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvAttrContent;

  @NonNull
  public final TextView tvName;

  /**
   * Separate from tvName; each is its own view in the layout and is filled on its own.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSelectAction;

  /**
   * Parameters arrive in a fixed order, image, list, name, title, action, that the subclass must
   * follow when it passes views in.
   */
  protected LayoutCalculatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      RecyclerView rvAttrContent,
      TextView tvName,
      TextView tvTitle,
      TextView tvToSelectAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.rvAttrContent = rvAttrContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvToSelectAction = tvToSelectAction;
  }

  @NonNull
  public static LayoutCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the entry root's layout params without adding
    // it, as a RecyclerView adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorItemBinding>inflateInternal(inflater, R.layout.layout_calculator_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalculatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must insert the returned view itself.
    return ViewDataBinding.<LayoutCalculatorItemBinding>inflateInternal(inflater, R.layout.layout_calculator_item, null, false, component);
  }

  public static LayoutCalculatorItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the default component fills the missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalculatorItemBinding)bind(component, view, R.layout.layout_calculator_item);
  }
}
