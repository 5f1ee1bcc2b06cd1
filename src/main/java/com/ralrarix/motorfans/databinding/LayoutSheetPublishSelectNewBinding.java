/*
 * Declares the binding type for the layout_sheet_publish_select_new layout. It holds six final
 * image-view references, fixed at construction, and one bindable bp value whose setter a subclass
 * supplies. Instances come from the static inflate and bind methods. The shorter overloads fill in
 * DataBindingUtil's default component and fall through to the deprecated forms, which hand this
 * layout's resource id to the base class. Callers hold this abstract type and reach the views
 * through its public fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class LayoutSheetPublishSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView tvArticle;

  @NonNull
  public final AppCompatImageView tvKoubei;

  @NonNull
  public final AppCompatImageView tvPhoto;

  @NonNull
  public final AppCompatImageView tvSaleCar;

  @NonNull
  public final AppCompatImageView tvTake;

  /**
   * Read back by getBp. It is assigned only through the subclass's setBp.
   */
  @Bindable
  public BuryPointContext mBp;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding. The six
   * views arrive already found, in the order the fields are declared.
   */
  public LayoutSheetPublishSelectNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeBtn, AppCompatImageView tvArticle,
      AppCompatImageView tvKoubei, AppCompatImageView tvPhoto, AppCompatImageView tvSaleCar,
      AppCompatImageView tvTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.tvArticle = tvArticle;
    this.tvKoubei = tvKoubei;
    this.tvPhoto = tvPhoto;
    this.tvSaleCar = tvSaleCar;
    this.tvTake = tvTake;
  }

  /**
   * Implemented by the concrete class, which stores the argument into mBp.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static LayoutSheetPublishSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSheetPublishSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component. The two-argument form then inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetPublishSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater builds no layout params for the
    // root element, because there is no parent to create them from.
    return ViewDataBinding.<LayoutSheetPublishSelectNewBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSheetPublishSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The resource id passed here
    // fixes which layout gets inflated.
    return ViewDataBinding.<LayoutSheetPublishSelectNewBinding>inflateInternal(inflater, R.layout.layout_sheet_publish_select_new, root, attachToRoot, component);
  }

  public static LayoutSheetPublishSelectNewBinding bind(@NonNull View view) {
    // For a view tree inflated without a binding; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetPublishSelectNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout's id, and its result is cast to this type.
    return (LayoutSheetPublishSelectNewBinding)bind(component, view, R.layout.layout_sheet_publish_select_new);
  }
}
