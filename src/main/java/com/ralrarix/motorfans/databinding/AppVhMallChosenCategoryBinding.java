/*
 * Declares the binding for the chosen-category row layout, which exposes one category-name text
 * view and three bindable variables: a view holder, a click interaction and a row value object.
 * Callers get an instance from one of the static inflate or bind factories and then call the
 * setters. The concrete subclass implements those setters, records which variables changed and
 * refreshes the views on the next binding pass. Each getter returns the field the last setter
 * stored, even if the views have not been refreshed yet. The factories without a component
 * argument delegate to the deprecated ones with the default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2;

public abstract class AppVhMallChosenCategoryBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views of the inflated layout; the subclass
   * writes the category name into it during binding.
   */
  @NonNull
  public final android.widget.TextView tvCategoryName;

  /**
   * Read only when the row is clicked, to supply the adapter position; changing it does not by
   * itself redraw anything.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives row clicks; if it is null at click time the click is dropped.
   */
  @Bindable
  protected MallChosenCategoryItemInteract mItemInteract;

  /**
   * Row value whose category name becomes the label text; a null value or a null category leaves
   * the label empty.
   */
  @Bindable
  protected MallChosenCategoryVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 0 because no variable here is observed.
   */
  protected AppVhMallChosenCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable MallChosenCategoryItemInteract itemInteract);

  @Nullable
  public MallChosenCategoryItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable MallChosenCategoryVO2 vo);

  @Nullable
  public MallChosenCategoryVO2 getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false the row view is returned unattached, which is what a list adapter
   * needs when it builds a row inside its parent.
   */
  @NonNull
  public static AppVhMallChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMallChosenCategoryBinding>inflateInternal(inflater, R.layout.app_vh_mall_chosen_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not resolved.
   */
  @NonNull
  public static AppVhMallChosenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMallChosenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhMallChosenCategoryBinding>inflateInternal(inflater, R.layout.app_vh_mall_chosen_category, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating one; the view has to be the
   * root of this row layout.
   */
  public static AppVhMallChosenCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMallChosenCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhMallChosenCategoryBinding)bind(component, view, R.layout.app_vh_mall_chosen_category);
  }
}
