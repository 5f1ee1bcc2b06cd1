/*
 * Abstract binding for the activity_parts_warehouse layout. It holds final references to twelve of
 * that layout's views and offers static inflate and bind factories. Each non-deprecated factory
 * forwards to a deprecated overload and supplies DataBindingUtil's default component. Those
 * overloads pass the layout id to ViewDataBinding, which builds the concrete subclass that fills
 * these fields through the constructor. The class declares no variables, so all it carries for
 * callers is the view references.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;

public abstract class ActivityPartsWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView carportBtn;

  @NonNull
  public final AppCompatImageView homeIvSearch;

  @NonNull
  public final RecyclerView hotBrandRv;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final RecyclerView stickyRv;

  @NonNull
  public final RelativeLayout titleLayoutWhite;

  @NonNull
  public final TextView vAllSearchET;

  @NonNull
  public final View viewSplitLineBrand;

  /**
   * The view arguments are assigned one-to-one to the fields in the same order, so a subclass must
   * pass them positionally in exactly this sequence. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ActivityPartsWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView carportBtn, AppCompatImageView homeIvSearch,
      RecyclerView hotBrandRv, ImageView imageBack, RecyclerView leftRv, LinearLayout parent,
      RecyclerView rightRv, RecyclerView stickyRv, RelativeLayout titleLayoutWhite,
      TextView vAllSearchET, View viewSplitLineBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carportBtn = carportBtn;
    this.homeIvSearch = homeIvSearch;
    this.hotBrandRv = hotBrandRv;
    this.imageBack = imageBack;
    this.leftRv = leftRv;
    this.parent = parent;
    this.rightRv = rightRv;
    this.stickyRv = stickyRv;
    this.titleLayoutWhite = titleLayoutWhite;
    this.vAllSearchET = vAllSearchET;
    this.viewSplitLineBrand = viewSplitLineBrand;
  }

  @NonNull
  public static ActivityPartsWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartsWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartsWarehouseBinding>inflateInternal(inflater, R.layout.activity_parts_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartsWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartsWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means nothing is attached and no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityPartsWarehouseBinding>inflateInternal(inflater, R.layout.activity_parts_warehouse, null, false, component);
  }

  public static ActivityPartsWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartsWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_parts_warehouse. The layout id
    // selects which binding class is built for the view.
    return (ActivityPartsWarehouseBinding)bind(component, view, R.layout.activity_parts_warehouse);
  }
}
