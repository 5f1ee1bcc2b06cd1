/*
 * Base binding for the dialog_um_common layout. It holds nine view references (six TextViews, two
 * ImageViews and a RelativeLayout) and five nullable String properties: title, two content lines,
 * and the negative and positive button labels. The properties are @Bindable and readable through
 * plain getters here. Their setters are abstract, so the concrete subclass can mark each change
 * dirty and schedule a rebind. Instances come from bind on an existing view or from the inflate
 * overloads, all resolving to the same layout id, with DataBindingUtil's default component when
 * none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmCommonBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected String mContent2;

  @Bindable
  protected String mNegative;

  @Bindable
  protected String mPositive;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView btnDialogLeft;

  @NonNull
  public final TextView btnDialogRight;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlCommonDialog;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogContent2;

  @NonNull
  public final TextView tvDialogContent3;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Fields are final and set once from the views the subclass maps out of the inflated tree.
   */
  public DialogUmCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogLeft, TextView btnDialogRight, ImageView imgHint, ImageView ivDelete,
      RelativeLayout rlCommonDialog, TextView tvDialogContent, TextView tvDialogContent2,
      TextView tvDialogContent3, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLeft = btnDialogLeft;
    this.btnDialogRight = btnDialogRight;
    this.imgHint = imgHint;
    this.ivDelete = ivDelete;
    this.rlCommonDialog = rlCommonDialog;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogContent2 = tvDialogContent2;
    this.tvDialogContent3 = tvDialogContent3;
    this.tvDialogTitle = tvDialogTitle;
  }

  public static DialogUmCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogUmCommonBinding)bind(component, view, R.layout.dialog_um_common);
  }

  @Deprecated
  @NonNull
  public static DialogUmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUmCommonBinding>inflateInternal(inflater, R.layout.dialog_um_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogUmCommonBinding>inflateInternal(inflater, R.layout.dialog_um_common, null, false, component);
  }

  /**
   * Getters return the last value given to the matching setter, or null before any value was set.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public String getContent2() {
    return mContent2;
  }

  @Nullable
  public String getNegative() {
    return mNegative;
  }

  @Nullable
  public String getPositive() {
    return mPositive;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Setters are abstract so the implementation can flag the property dirty and request a rebind;
   * writing the field alone would not update the views.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setContent2(@Nullable String content2);

  public abstract void setNegative(@Nullable String negative);

  public abstract void setPositive(@Nullable String positive);

  public abstract void setTitle(@Nullable String title);
}
