/*
 * Exposes the five views of the activity_um_complaint_from_image layout as public final fields,
 * filled once by a protected constructor that a subclass calls. The inflate overloads create the
 * view tree from that layout, and bind attaches a binding to a tree that already exists. The
 * overloads without a component forward DataBindingUtil's default one.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityUmComplaintFromImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain ImageView, while ivBack is an AppCompatImageView, so the subclass casts
   * each of them to its own type.
   */
  @NonNull
  public final ImageView ivSyncSelect;

  @NonNull
  public final LinearLayout llSyncSelect;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * The views must arrive in this parameter order, because each one is stored in the field of the
   * same name.
   */
  protected ActivityUmComplaintFromImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      ImageView ivSyncSelect,
      LinearLayout llSyncSelect,
      RecyclerView rvContent,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSyncSelect = ivSyncSelect;
    this.llSyncSelect = llSyncSelect;
    this.rvContent = rvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUmComplaintFromImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmComplaintFromImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Either way, the binding returned
    // is for this layout id.
    return ViewDataBinding.<ActivityUmComplaintFromImageBinding>inflateInternal(inflater, R.layout.activity_um_complaint_from_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUmComplaintFromImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUmComplaintFromImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return ViewDataBinding.<ActivityUmComplaintFromImageBinding>inflateInternal(inflater, R.layout.activity_um_complaint_from_image, null, false, component);
  }

  public static ActivityUmComplaintFromImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUmComplaintFromImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_um_complaint_from_image.
    return (ActivityUmComplaintFromImageBinding)bind(component, view, R.layout.activity_um_complaint_from_image);
  }
}
