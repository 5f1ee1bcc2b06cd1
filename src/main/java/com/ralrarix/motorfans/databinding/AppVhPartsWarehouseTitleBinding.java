/*
 * Declares the view fields and bindable variables of the parts warehouse title row, plus the
 * static ways to create it. A subclass receives the views found in the inflated layout through the
 * constructor and implements the three setters; the getters return whatever those setters stored.
 * inflate creates the row from R.layout.app_vh_parts_warehouse_title, and bind wraps a view that
 * already holds that layout. Both use the default DataBindingComponent when no component is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.parts.PartsWarehouseTitleItemInteract;
import com.zennerel.emotofine.refit.parts.PartsWarehouseTitleVO2;

public abstract class AppVhPartsWarehouseTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView expandTag;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final TextView title;

  /**
   * The holder, data and click-handler variables are each null until their setter runs, so their
   * getters may return null.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected PartsWarehouseTitleVO2 mVo;

  @Bindable
  protected PartsWarehouseTitleItemInteract mItemInteract;

  /**
   * The five views are stored as given and never looked up again, so they must come from the same
   * inflated layout as _root.
   */
  public AppVhPartsWarehouseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandRv, LinearLayout expandLayout, ImageView expandTag, TextView expandTv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRv = brandRv;
    this.expandLayout = expandLayout;
    this.expandTag = expandTag;
    this.expandTv = expandTv;
    this.title = title;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable PartsWarehouseTitleVO2 vo);

  @Nullable
  public PartsWarehouseTitleVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable PartsWarehouseTitleItemInteract itemInteract);

  @Nullable
  public PartsWarehouseTitleItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhPartsWarehouseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, so the row is
    // inflated with no parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhPartsWarehouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhPartsWarehouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<AppVhPartsWarehouseTitleBinding>inflateInternal(inflater, R.layout.app_vh_parts_warehouse_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhPartsWarehouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhPartsWarehouseTitleBinding>inflateInternal(inflater, R.layout.app_vh_parts_warehouse_title, null, false, component);
  }

  public static AppVhPartsWarehouseTitleBinding bind(@NonNull View view) {
    // The view must be the root of an app_vh_parts_warehouse_title layout, because the binding is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhPartsWarehouseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (AppVhPartsWarehouseTitleBinding)bind(component, view, R.layout.app_vh_parts_warehouse_title);
  }
}
