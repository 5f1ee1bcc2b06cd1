/*
 * Defines the typed binding for the layout app_vh_refit_case_right_content: six views exposed as
 * public final fields, plus three bindable slots for a view object, an interaction handler and the
 * owning DataBindingViewHolder. Callers get an instance from a static inflate or bind method, each
 * of which ends in ViewDataBinding's inflateInternal or bind with this layout id, and then assign
 * the variables through the abstract setters that the concrete subclass implements. The getters
 * only return what the last setter stored, so they give null until a setter has run.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.zennerel.emotofine.refit.vh.RefitCaseRightContentItemInteract;
import com.zennerel.emotofine.refit.vh.RefitCaseRightContentVO2;

public abstract class AppVhRefitCaseRightContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView selectBg;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Protected rather than private so the subclass setters can assign them directly; the getters
   * below read the same fields.
   */
  @Bindable
  protected RefitCaseRightContentItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RefitCaseRightContentVO2 mVo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored
   * without a null check, so whatever the caller's casts produce is what these fields hold.
   */
  public AppVhRefitCaseRightContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, CardView contentLayout, ImageView img,
      ConstraintLayout parentLayout, ImageView selectBg, ImageView selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.img = img;
    this.parentLayout = parentLayout;
    this.selectBg = selectBg;
    this.selectIcon = selectIcon;
  }

  /**
   * Abstract so the subclass decides whether assigning also flags and schedules a rebind or only
   * stores the value.
   */
  public abstract void setItemInteract(@Nullable RefitCaseRightContentItemInteract itemInteract);

  @Nullable
  public RefitCaseRightContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RefitCaseRightContentVO2 vo);

  @Nullable
  public RefitCaseRightContentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRefitCaseRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's process-wide default
    // component, for callers that have not set a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRefitCaseRightContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCaseRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the type argument gives the static return type
    // without a cast.
    return ViewDataBinding.<AppVhRefitCaseRightContentBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_right_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRefitCaseRightContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied during inflation.
    return ViewDataBinding.<AppVhRefitCaseRightContentBinding>inflateInternal(inflater, R.layout.app_vh_refit_case_right_content, null, false, component);
  }

  public static AppVhRefitCaseRightContentBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; it uses the default component like
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRefitCaseRightContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the layout id passed here has to match
    // the view being bound.
    return (AppVhRefitCaseRightContentBinding)bind(component, view, R.layout.app_vh_refit_case_right_content);
  }
}
