/*
 * Holds the views of the app_vh_score_item_author layout: an author certification view, a score
 * bar, a follow status icon and the root. It also holds the vo, itemInteract and vh variables that
 * the bindings read. Static inflate and bind methods create an instance for that layout. The
 * concrete subclass implements the setters and fills the other views from the vo. It shares these
 * fields with this class, and its click handler reads mVo and mItemInteract.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorItemInteract;
import com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorVO2;
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.ui.widget.score.ScoreBarView;

public abstract class AppVhScoreItemAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authorRootView;

  @NonNull
  public final MotorAuthorCertifyView3 authorView3;

  @NonNull
  public final ScoreBarView scoreBar;

  @NonNull
  public final ImageView vhFeedMomentFollowStatus;

  /**
   * Source of every text and visibility in the row; it may be null, in which case the subclass
   * applies default values.
   */
  @Bindable
  public ScoreItemAuthorVO2 mVo;

  /**
   * Receives the follow icon's click along with the data taken from mVo; no click is forwarded
   * while it is null.
   */
  @Bindable
  public ScoreItemAuthorItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Takes views the subclass has already found; authorRootView is slot 0 of its bindings array,
   * and _localFieldCount is zero because no observable fields are tracked.
   */
  public AppVhScoreItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorRootView, MotorAuthorCertifyView3 authorView3, ScoreBarView scoreBar,
      ImageView vhFeedMomentFollowStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorRootView = authorRootView;
    this.authorView3 = authorView3;
    this.scoreBar = scoreBar;
    this.vhFeedMomentFollowStatus = vhFeedMomentFollowStatus;
  }

  /**
   * In the subclass, setVo and setItemInteract mark dirty bits and request a rebind, while setVh
   * only stores its value.
   */
  public abstract void setVo(@Nullable ScoreItemAuthorVO2 vo);

  public abstract void setItemInteract(@Nullable ScoreItemAuthorItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public ScoreItemAuthorVO2 getVo() {
    return mVo;
  }

  @Nullable
  public ScoreItemAuthorItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form, supplying the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the root that need a parent's LayoutParams are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhScoreItemAuthorBinding>inflateInternal(inflater, R.layout.app_vh_score_item_author, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhScoreItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, and both use
    // app_vh_score_item_author.
    return ViewDataBinding.<AppVhScoreItemAuthorBinding>inflateInternal(inflater, R.layout.app_vh_score_item_author, root, attachToRoot, component);
  }

  public static AppVhScoreItemAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhScoreItemAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of app_vh_score_item_author, or the lookup does not yield this binding
    // type and the cast fails.
    return (AppVhScoreItemAuthorBinding)bind(component, view, R.layout.app_vh_score_item_author);
  }
}
