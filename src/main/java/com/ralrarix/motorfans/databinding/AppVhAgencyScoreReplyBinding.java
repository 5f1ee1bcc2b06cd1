/*
 * Declares the typed binding for the app_vh_agency_score_reply layout. It holds a view holder and
 * a reply VO as bindable variables with getters, while the implementing class supplies the
 * setters. Static inflate and bind factories create the binding or attach it to an existing view,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.agency.widget.AgencyScoreReplyVO2;

public abstract class AppVhAgencyScoreReplyBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * In the implementation, this VO's shop reply content is the only value shown on screen.
   */
  @Bindable
  protected AgencyScoreReplyVO2 mVo;

  protected AppVhAgencyScoreReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AgencyScoreReplyVO2 vo);

  @Nullable
  public AgencyScoreReplyVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAgencyScoreReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyScoreReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant, and both pass the same layout id
    // that bind uses.
    return ViewDataBinding.<AppVhAgencyScoreReplyBinding>inflateInternal(inflater, R.layout.app_vh_agency_score_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyScoreReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyScoreReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached, and layout params
    // come from whatever container it is later added to.
    return ViewDataBinding.<AppVhAgencyScoreReplyBinding>inflateInternal(inflater, R.layout.app_vh_agency_score_reply, null, false, component);
  }

  public static AppVhAgencyScoreReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyScoreReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for this layout id, so a view from a different layout
    // does not yield this type.
    return (AppVhAgencyScoreReplyBinding)bind(component, view, R.layout.app_vh_agency_score_reply);
  }
}
