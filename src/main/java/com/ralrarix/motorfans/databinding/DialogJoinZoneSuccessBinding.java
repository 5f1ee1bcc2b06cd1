/*
 * Exposes the five id-carrying views of dialog_join_zone_success as public final fields, with
 * headImg typed as the app's CircleImageView and goContent and seeLevel as plain View. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;

public abstract class DialogJoinZoneSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final View goContent;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final View seeLevel;

  /**
   * Called only from a subclass, which passes views already found in the inflated tree; the fields
   * are final, so they cannot be swapped later.
   */
  protected DialogJoinZoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      TextView content,
      View goContent,
      CircleImageView headImg,
      View seeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.content = content;
    this.goContent = goContent;
    this.headImg = headImg;
    this.seeLevel = seeLevel;
  }

  @NonNull
  public static DialogJoinZoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root at once or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJoinZoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinZoneSuccessBinding>inflateInternal(inflater, R.layout.dialog_join_zone_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinZoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJoinZoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must place getRoot() into a container or
    // dialog.
    return ViewDataBinding.<DialogJoinZoneSuccessBinding>inflateInternal(inflater, R.layout.dialog_join_zone_success, null, false, component);
  }

  /**
   * Expects a view whose tree came from dialog_join_zone_success, because bind looks the binding
   * up by that layout id.
   */
  public static DialogJoinZoneSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinZoneSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogJoinZoneSuccessBinding)bind(component, view, R.layout.dialog_join_zone_success);
  }
}
