/*
 * Gives typed access to five views of the activity_adminlogtotal layout, a RecyclerView, a
 * LinearLayout, a TextView and two plain Views, plus static factories that inflate that layout or
 * wrap one already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_adminlogtotal. The concrete subclass returned sets
 * these final fields once, so callers use them rather than looking views up.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityAdminlogtotalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView motorAdminlogRvBrands;

  /**
   * Typed only as View, like motorJinremoveRvBrands, so callers must cast to use anything past the
   * View API.
   */
  @NonNull
  public final View motorAdminlohStub;

  @NonNull
  public final View motorJinremoveRvBrands;

  @NonNull
  public final LinearLayout numkz;

  @NonNull
  public final TextView riziTv;

  /**
   * Called only from a subclass; motorAdminlohStub and motorJinremoveRvBrands share the View type,
   * so swapping them would compile yet bind the wrong view.
   */
  protected ActivityAdminlogtotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView motorAdminlogRvBrands,
      View motorAdminlohStub,
      View motorJinremoveRvBrands,
      LinearLayout numkz,
      TextView riziTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motorAdminlogRvBrands = motorAdminlogRvBrands;
    this.motorAdminlohStub = motorAdminlohStub;
    this.motorJinremoveRvBrands = motorJinremoveRvBrands;
    this.numkz = numkz;
    this.riziTv = riziTv;
  }

  @NonNull
  public static ActivityAdminlogtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the tree joins root,
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminlogtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminlogtotalBinding>inflateInternal(inflater, R.layout.activity_adminlogtotal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminlogtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdminlogtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminlogtotalBinding>inflateInternal(inflater, R.layout.activity_adminlogtotal, null, false, component);
  }

  public static ActivityAdminlogtotalBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the two-argument overload expects a
    // view inflated from activity_adminlogtotal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminlogtotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminlogtotalBinding)bind(component, view, R.layout.activity_adminlogtotal);
  }
}
