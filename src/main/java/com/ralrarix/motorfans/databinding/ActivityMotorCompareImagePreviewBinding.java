/*
 * Declares the typed view handles for the compare image preview layout and the static factories
 * that inflate that layout or attach to it. Each inflate overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload, which calls inflateInternal
 * with R.layout.activity_motor_compare_image_preview. bind does the same for a view that is
 * already inflated. The four view fields are final and set once by the subclass constructor, so
 * they stay fixed for the life of the binding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorCompareImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvTagContent;

  @NonNull
  public final View viewActionBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only the generated subclass calls this, after it has located every view. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected ActivityMotorCompareImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RecyclerView rvTagContent,
      View viewActionBar,
      ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTagContent = rvTagContent;
    this.viewActionBar = viewActionBar;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMotorCompareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing every path through the four-argument overload keeps the layout id in one place. root
    // supplies layout parameters and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorCompareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorCompareImagePreviewBinding>inflateInternal(inflater, R.layout.activity_motor_compare_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorCompareImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached and the root's layout attributes get no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorCompareImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is forced to false here because there is no parent to attach to.
    return ViewDataBinding.<ActivityMotorCompareImagePreviewBinding>inflateInternal(inflater, R.layout.activity_motor_compare_image_preview, null, false, component);
  }

  public static ActivityMotorCompareImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorCompareImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast holds only when view is the
    // root of that layout.
    return (ActivityMotorCompareImagePreviewBinding)bind(component, view, R.layout.activity_motor_compare_image_preview);
  }
}
