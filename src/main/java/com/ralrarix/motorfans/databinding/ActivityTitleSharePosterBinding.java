/*
 * Declares typed handles to five TextViews in the activity_title_share_poster layout, plus static
 * factories that produce a binding by inflating that layout or by binding a view already inflated
 * from it. Inflate calls end in ViewDataBinding.inflateInternal and bind calls in
 * ViewDataBinding.bind, both with R.layout.activity_title_share_poster, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

public abstract class ActivityTitleSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView friendBtn;

  @NonNull
  public final TextView qqBtn;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView wechatBtn;

  /**
   * The five TextViews arrive already found by the subclass, in the same order as these
   * parameters; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ActivityTitleSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn,
      TextView friendBtn,
      TextView qqBtn,
      TextView saveBtn,
      TextView wechatBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.friendBtn = friendBtn;
    this.qqBtn = qqBtn;
    this.saveBtn = saveBtn;
    this.wechatBtn = wechatBtn;
  }

  @NonNull
  public static ActivityTitleSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is the parent only when attachToRoot is true, otherwise it
    // just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes R.layout.activity_title_share_poster maps to this binding class.
    return ViewDataBinding.<ActivityTitleSharePosterBinding>inflateInternal(inflater, R.layout.activity_title_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the new root stays detached with no parent layout params.
    return ViewDataBinding.<ActivityTitleSharePosterBinding>inflateInternal(inflater, R.layout.activity_title_share_poster, null, false, component);
  }

  public static ActivityTitleSharePosterBinding bind(@NonNull View view) {
    // view should be the root of an activity_title_share_poster tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id given here matching the view's layout.
    return (ActivityTitleSharePosterBinding)bind(component, view, R.layout.activity_title_share_poster);
  }
}
