/*
 * Holds the six views of the mf_addict_dialog layout: a close icon, an AddictSeekBar and four text
 * views for cancel, confirm, tip and title. It declares no bindable variables, so callers work
 * with the views directly. Static factories inflate the layout or bind an existing view, and every
 * path ends in inflateInternal or bind with R.layout.mf_addict_dialog.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.mine.addict.AddictSeekBar;

public abstract class MfAddictDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AddictSeekBar seek;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The parameter order is fixed (close, seek, cancel, confirm, tip, title), and the subclass must
   * pass the array slots in exactly this order.
   */
  public MfAddictDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AddictSeekBar seek, AppCompatTextView textCancel,
      AppCompatTextView textConfirm, AppCompatTextView textTip, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.seek = seek;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true, the dialog view is added to root.
   */
  @NonNull
  public static MfAddictDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static MfAddictDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfAddictDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfAddictDialogBinding>inflateInternal(inflater, R.layout.mf_addict_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MfAddictDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfAddictDialogBinding>inflateInternal(inflater, R.layout.mf_addict_dialog, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static MfAddictDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfAddictDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MfAddictDialogBinding)bind(component, view, R.layout.mf_addict_dialog);
  }
}
