/*
 * Gives typed access to six views of the dialog_check_gender layout: two ImageViews and four
 * TextViews. The static inflate overloads create the tree from that layout, and the bind overloads
 * attach to an existing tree. Both routes go through ViewDataBinding helpers, which create the
 * concrete subclass for the layout id. That subclass stores the located views through the
 * protected constructor. The plain overloads pass DataBindingUtil's default component, and the
 * deprecated overloads accept a component directly.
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

public abstract class DialogCheckGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView femaleBtn;

  @NonNull
  public final TextView maleBtn;

  @NonNull
  public final TextView tureBtn;

  /**
   * The argument order has to match the order in which the subclass passes its cast views;
   * swapping two views of the same type would compile but bind the wrong widget.
   */
  protected DialogCheckGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage,
      ImageView closeBtn,
      TextView content,
      TextView femaleBtn,
      TextView maleBtn,
      TextView tureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.closeBtn = closeBtn;
    this.content = content;
    this.femaleBtn = femaleBtn;
    this.maleBtn = maleBtn;
    this.tureBtn = tureBtn;
  }

  @NonNull
  public static DialogCheckGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the new tree gets root's layout parameters but
    // is not added to it.
    return ViewDataBinding.<DialogCheckGenderBinding>inflateInternal(inflater, R.layout.dialog_check_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller adds the returned view wherever it belongs.
    return ViewDataBinding.<DialogCheckGenderBinding>inflateInternal(inflater, R.layout.dialog_check_gender, null, false, component);
  }

  public static DialogCheckGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is dialog_check_gender.
    return (DialogCheckGenderBinding)bind(component, view, R.layout.dialog_check_gender);
  }
}
