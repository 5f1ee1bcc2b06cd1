/*
 * Exposes an EditText, a FrameLayout and a TextView from the dialog_um_published_change_wechat
 * layout as final fields. Callers get an instance either by inflating that layout or by binding a
 * view already inflated from it; both paths go through the data binding framework, which creates
 * the concrete subclass and hands the found views to the protected constructor. Overloads without
 * a component argument supply DataBindingUtil's default component, and the overloads that take a
 * component are marked deprecated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class DialogUmPublishedChangeWechatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWechat;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvCommit;

  /**
   * Parameters arrive in the same order as slots 1 to 3 of the subclass's bindings array;
   * _localFieldCount is 0 there.
   */
  protected DialogUmPublishedChangeWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWechat,
      FrameLayout flClose,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWechat = etWechat;
    this.flClose = flClose;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static DialogUmPublishedChangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedChangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters; with attachToRoot true the inflated view is
    // also added to it.
    return ViewDataBinding.<DialogUmPublishedChangeWechatBinding>inflateInternal(inflater, R.layout.dialog_um_published_change_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUmPublishedChangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedChangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached, so the caller must
    // add it somewhere.
    return ViewDataBinding.<DialogUmPublishedChangeWechatBinding>inflateInternal(inflater, R.layout.dialog_um_published_change_wechat, null, false, component);
  }

  public static DialogUmPublishedChangeWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedChangeWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding by layout id lets the framework pick the matching binding class before the cast to
    // this type.
    return (DialogUmPublishedChangeWechatBinding)bind(component, view, R.layout.dialog_um_published_change_wechat);
  }
}
