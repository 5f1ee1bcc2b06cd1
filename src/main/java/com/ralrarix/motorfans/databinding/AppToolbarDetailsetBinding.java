/*
 * Gives typed access to the views of the app_toolbar_detailset layout. These include the author
 * and follow widgets, back and right-hand images, a progress bar and title texts. Static inflate
 * and bind entry points resolve DataBindingUtil's default component, then delegate to deprecated
 * overloads that hand R.layout.app_toolbar_detailset to ViewDataBinding. That class produces the
 * concrete binding, which fills the final fields once through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.view.FollowStatusDetailView;

public abstract class AppToolbarDetailsetBinding extends ViewDataBinding {
  @NonNull
  public final HaloAuthorView authorView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSticky;

  @NonNull
  public final FollowStatusDetailView navBtnFollow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textReviewState;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView vTitleTV;

  /**
   * Argument order here must match the order the implementation passes its mapped views in;
   * _localFieldCount is forwarded to ViewDataBinding as is.
   */
  protected AppToolbarDetailsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAuthorView authorView,
      ImageView imgBack,
      ImageView imgRight1,
      ImageView imgRight2,
      FrameLayout layoutToolbar,
      View line,
      LinearLayout llSticky,
      FollowStatusDetailView navBtnFollow,
      ProgressBar progressBar,
      TextView textReviewState,
      TextView tvAuthorName,
      TextView vTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.imgBack = imgBack;
    this.imgRight1 = imgRight1;
    this.imgRight2 = imgRight2;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.llSticky = llSticky;
    this.navBtnFollow = navBtnFollow;
    this.progressBar = progressBar;
    this.textReviewState = textReviewState;
    this.tvAuthorName = tvAuthorName;
    this.vTitleTV = vTitleTV;
  }

  @NonNull
  public static AppToolbarDetailsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with a root, attachToRoot controls whether the new tree is added to
    // it or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppToolbarDetailsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is the concrete binding with every
    // view field set.
    return ViewDataBinding.<AppToolbarDetailsetBinding>inflateInternal(inflater, R.layout.app_toolbar_detailset, root, attachToRoot, component);
  }

  @NonNull
  public static AppToolbarDetailsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppToolbarDetailsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root in a
    // container.
    return ViewDataBinding.<AppToolbarDetailsetBinding>inflateInternal(inflater, R.layout.app_toolbar_detailset, null, false, component);
  }

  public static AppToolbarDetailsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppToolbarDetailsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from app_toolbar_detailset.
    return (AppToolbarDetailsetBinding)bind(component, view, R.layout.app_toolbar_detailset);
  }
}
