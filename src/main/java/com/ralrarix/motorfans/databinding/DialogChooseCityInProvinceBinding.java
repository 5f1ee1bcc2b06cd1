/*
 * Gives typed access to five views of the dialog_choose_city_in_province layout: a FrameLayout, an
 * ImageView, a TextView, a LinearLayout and a RecyclerView. The inflate overloads build the tree
 * from that layout, and the bind overloads attach to a tree that already exists. Either way,
 * ViewDataBinding creates the concrete subclass for the layout id. That subclass passes the cast
 * views to the protected constructor, which stores them in the final fields. Overloads that take
 * no component use DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogChooseCityInProvinceBinding extends ViewDataBinding {
  /**
   * Bound to the view whose id is design_bottom_sheet; the field name is formed from that id
   * without underscores.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The five views must arrive in this order, matching slots 1 to 5 in the subclass.
   */
  protected DialogChooseCityInProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet,
      ImageView ivDelete,
      TextView tvTitle,
      LinearLayout vContainer,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static DialogChooseCityInProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null until one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCityInProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root, if non-null, only
    // shapes the layout parameters of the new root.
    return ViewDataBinding.<DialogChooseCityInProvinceBinding>inflateInternal(inflater, R.layout.dialog_choose_city_in_province, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCityInProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCityInProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogChooseCityInProvinceBinding>inflateInternal(inflater, R.layout.dialog_choose_city_in_province, null, false, component);
  }

  public static DialogChooseCityInProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCityInProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only for a view inflated from dialog_choose_city_in_province.
    return (DialogChooseCityInProvinceBinding)bind(component, view, R.layout.dialog_choose_city_in_province);
  }
}
