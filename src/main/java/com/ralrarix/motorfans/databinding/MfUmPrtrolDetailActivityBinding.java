/*
 * Declares the binding type for the mf_um_prtrol_detail_activity layout. It exposes twelve views
 * as non-null final fields: image and text views, three plain View references, a NestedScrollView
 * and a RecyclerView. There are no bindable variables, so the type only gives typed access to
 * views. Callers get it from inflate or bind. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the fixed layout id
 * to ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class MfUmPrtrolDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarUsedInfo;

  /**
   * Typed only as View, so a caller that needs a subclass method must check and cast the actual
   * type first.
   */
  @NonNull
  public final View layoutTopBack;

  @NonNull
  public final View layoutVideoBack;

  @NonNull
  public final View normalBack;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView tvCarUsedInfo;

  @NonNull
  public final TextView tvErrorCarDesc;

  @NonNull
  public final TextView tvErrorCarDescVideo;

  @NonNull
  public final RecyclerView usedMotorRv;

  @NonNull
  public final ImageView videoBack;

  /**
   * The parameters come in the same order in which the subclass reads them from its bindings
   * array, so a reorder here needs the same change there.
   */
  protected MfUmPrtrolDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarUsedInfo,
      View layoutTopBack,
      View layoutVideoBack,
      View normalBack,
      NestedScrollView nsvRoot,
      TextView textNext,
      TextView textReport,
      TextView tvCarUsedInfo,
      TextView tvErrorCarDesc,
      TextView tvErrorCarDescVideo,
      RecyclerView usedMotorRv,
      ImageView videoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarUsedInfo = ivCarUsedInfo;
    this.layoutTopBack = layoutTopBack;
    this.layoutVideoBack = layoutVideoBack;
    this.normalBack = normalBack;
    this.nsvRoot = nsvRoot;
    this.textNext = textNext;
    this.textReport = textReport;
    this.tvCarUsedInfo = tvCarUsedInfo;
    this.tvErrorCarDesc = tvErrorCarDesc;
    this.tvErrorCarDescVideo = tvErrorCarDescVideo;
    this.usedMotorRv = usedMotorRv;
    this.videoBack = videoBack;
  }

  @NonNull
  public static MfUmPrtrolDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfUmPrtrolDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<MfUmPrtrolDetailActivityBinding>inflateInternal(inflater, R.layout.mf_um_prtrol_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfUmPrtrolDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, but using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfUmPrtrolDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<MfUmPrtrolDetailActivityBinding>inflateInternal(inflater, R.layout.mf_um_prtrol_detail_activity, null, false, component);
  }

  public static MfUmPrtrolDetailActivityBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfUmPrtrolDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an mf_um_prtrol_detail_activity layout for the cast to hold.
    return (MfUmPrtrolDetailActivityBinding)bind(component, view, R.layout.mf_um_prtrol_detail_activity);
  }
}
