/*
 * Abstract binding for the app_vh_e_m_mine_user_action_data layout: it holds typed references to
 * eight of the layout's views, among them a MediumBoldTextView, two LinearLayouts and two
 * RelativeLayouts. It also holds three bindable variables: an EMMineUserActionDataItemInteract, an
 * EMMineUserActionDataVO2 and the owning DataBindingViewHolder. Inflation and binding go through
 * ViewDataBinding with DataBindingUtil.getDefaultComponent() unless a component is passed. The
 * setters are abstract, so the concrete subclass decides how each value reaches the views and
 * whether it schedules a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataItemInteract;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserActionDataVO2;
import com.ralrarix.motorfans.view.MediumBoldTextView;

public abstract class AppVhEMMineUserActionDataBinding extends ViewDataBinding {
  /**
   * Declared as the app's MediumBoldTextView, so code using this field can call that subclass's
   * members without a cast.
   */
  @NonNull
  public final MediumBoldTextView btvFan;

  @NonNull
  public final ImageView ivMediaSign;

  @NonNull
  public final LinearLayout llAddention;

  /**
   * Typed as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout llFans;

  @NonNull
  public final LinearLayout llMediaSign;

  @NonNull
  public final RelativeLayout rlMediaSign;

  @NonNull
  public final TextView tvFanText;

  @NonNull
  public final TextView tvFansAdd;

  /**
   * Null until setItemInteract stores a handler; mVo and mVh below follow the same pattern.
   */
  @Bindable
  protected EMMineUserActionDataItemInteract mItemInteract;

  @Bindable
  protected EMMineUserActionDataVO2 mVo;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * The eight views come in already resolved, and their order must match the one the subclass uses
   * when calling this constructor.
   */
  protected AppVhEMMineUserActionDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumBoldTextView btvFan,
      ImageView ivMediaSign,
      LinearLayout llAddention,
      RelativeLayout llFans,
      LinearLayout llMediaSign,
      RelativeLayout rlMediaSign,
      TextView tvFanText,
      TextView tvFansAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvFan = btvFan;
    this.ivMediaSign = ivMediaSign;
    this.llAddention = llAddention;
    this.llFans = llFans;
    this.llMediaSign = llMediaSign;
    this.rlMediaSign = rlMediaSign;
    this.tvFanText = tvFanText;
    this.tvFansAdd = tvFansAdd;
  }

  public abstract void setItemInteract(@Nullable EMMineUserActionDataItemInteract itemInteract);

  @Nullable
  public EMMineUserActionDataItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable EMMineUserActionDataVO2 vo);

  @Nullable
  public EMMineUserActionDataVO2 getVo() {
    return mVo;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhEMMineUserActionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEMMineUserActionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.app_vh_e_m_mine_user_action_data and returns its binding; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AppVhEMMineUserActionDataBinding>inflateInternal(inflater, R.layout.app_vh_e_m_mine_user_action_data, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhEMMineUserActionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEMMineUserActionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<AppVhEMMineUserActionDataBinding>inflateInternal(inflater, R.layout.app_vh_e_m_mine_user_action_data, null, false, component);
  }

  public static AppVhEMMineUserActionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEMMineUserActionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for a view inflated from the same
    // layout.
    return (AppVhEMMineUserActionDataBinding)bind(component, view, R.layout.app_vh_e_m_mine_user_action_data);
  }
}
