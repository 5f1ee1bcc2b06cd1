/*
 * Binds the three views of the app_vh_refit_case_more_item layout (img, name and the root
 * parentLayout) together with three bindable variables: an item-interaction handler, a
 * DataBindingViewHolder and a value object. Static inflate and bind methods load or attach the
 * layout through ViewDataBinding. The constructor keeps the views, and a subclass provides the
 * setters that the getters here read back.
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

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCaseMoreItemVO2;

public abstract class AppVhRefitCaseMoreItemBinding extends ViewDataBinding {
  /**
   * The views are final and are filled once from the constructor arguments, so they stay the same
   * for the binding's lifetime.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Null until the matching setter runs; the getters return them as stored.
   */
  @Bindable
  protected RefitCaseMoreItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitCaseMoreItemVO2 mVo;

  public AppVhRefitCaseMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView name, ConstraintLayout parentLayout) {
    // The field count given here is how many observable fields the base class will listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.parentLayout = parentLayout;
  }

  public abstract void setItemInteract(@Nullable RefitCaseMoreItemItemInteract itemInteract);

  @Nullable
  public RefitCaseMoreItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitCaseMoreItemVO2 vo);

  @Nullable
  public RefitCaseMoreItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and otherwise matches the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<AppVhRefitCaseMoreItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_more_item, null, false, component);
  }

  @NonNull
  public static AppVhRefitCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRefitCaseMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<AppVhRefitCaseMoreItemBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_more_item, root, attachToRoot, component);
  }

  public static AppVhRefitCaseMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCaseMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from app_vh_refit_case_more_item, the layout id the base bind
    // looks up.
    return (AppVhRefitCaseMoreItemBinding)bind(component, view, R.layout.app_vh_refit_case_more_item);
  }
}
