/*
 * Holds typed references to the views of the app_vh_refit_case_modify_list layout, plus three
 * bindable variables: an item-interaction handler, a DataBindingViewHolder and a value object.
 * Callers get an instance through the static inflate or bind methods, which pass the layout
 * resource to ViewDataBinding and cast the result. A concrete subclass supplies the three setters.
 * The constructor stores each view it is given, and each getter returns what the last setter
 * stored, or null before any set.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitCaseModifyListItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCaseModifyListVO2;

public abstract class AppVhRefitCaseModifyListBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the argument of the same
   * name, so a binding keeps the same view objects for its whole life.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView key;

  @NonNull
  public final View leftView;

  @NonNull
  public final View leftView1;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvParma;

  @NonNull
  public final ConstraintLayout singleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView value;

  @Bindable
  protected RefitCaseModifyListItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitCaseModifyListVO2 mVo;

  public AppVhRefitCaseModifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView img, TextView key, View leftView, View leftView1,
      ConstraintLayout parentLayout, RecyclerView rvParma, ConstraintLayout singleLayout,
      TextView title, View topView, TextView value) {
    // The base constructor takes the local field count, which is the number of observable fields
    // the binding will watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.img = img;
    this.key = key;
    this.leftView = leftView;
    this.leftView1 = leftView1;
    this.parentLayout = parentLayout;
    this.rvParma = rvParma;
    this.singleLayout = singleLayout;
    this.title = title;
    this.topView = topView;
    this.value = value;
  }

  public abstract void setItemInteract(@Nullable RefitCaseModifyListItemInteract itemInteract);

  @Nullable
  public RefitCaseModifyListItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitCaseModifyListVO2 vo);

  @Nullable
  public RefitCaseModifyListVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitCaseModifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so it behaves the same as the deprecated overload
    // called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseModifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the root view is returned detached
    // and its layout params are not resolved against any container.
    return ViewDataBinding.<AppVhRefitCaseModifyListBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_list, null, false, component);
  }

  @NonNull
  public static AppVhRefitCaseModifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseModifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is also added to root, and the binding is still
    // returned.
    return ViewDataBinding.<AppVhRefitCaseModifyListBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_modify_list, root, attachToRoot, component);
  }

  public static AppVhRefitCaseModifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCaseModifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_vh_refit_case_modify_list, since the base
    // bind looks up the binding for that layout id.
    return (AppVhRefitCaseModifyListBinding)bind(component, view, R.layout.app_vh_refit_case_modify_list);
  }
}
