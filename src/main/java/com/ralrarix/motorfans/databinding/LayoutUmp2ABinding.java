/*
 * Declares the typed binding for layout_ump2_a, giving direct access to ten views: two plain View
 * dividers, an ImageView, four LinearLayouts, two TextViews and a MotorLicenseView. It also
 * declares three bindable variables, a LifecycleOwner, a UserMotOldPublishContact.View2 and a
 * UsedMotorPublishDto. Their setters are abstract, so the subclass decides how each one updates
 * the views. The static inflate and bind helpers supply the default DataBindingComponent and
 * delegate to ViewDataBinding for this layout id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto;
import com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact;
import com.ralrarix.motorfans.modules.usedmotor.publish.view.MotorLicenseView;

public abstract class LayoutUmp2ABinding extends ViewDataBinding {
  @NonNull
  public final View dividerMotorNum;

  @NonNull
  public final View dividerRegTime;

  @NonNull
  public final ImageView imgLic;

  @NonNull
  public final LinearLayout llHintImg;

  @NonNull
  public final LinearLayout llLicImg;

  @NonNull
  public final LinearLayout llMotorNum;

  @NonNull
  public final LinearLayout llRegTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRegTime;

  @NonNull
  public final MotorLicenseView viewLicMotor;

  /**
   * Held for the subclass to use; the getter returns the last value set, possibly null.
   */
  @Bindable
  public LifecycleOwner mLifeCycleOwner;

  /**
   * Typed by the nested View2 interface of UserMotOldPublishContact, not by Android's View; it is
   * stored through setView and read back through getView.
   */
  @Bindable
  public com.ralrarix.motorfans.modules.usedmotor.publish.present.UserMotOldPublishContact.View2 mView;

  @Bindable
  public UsedMotorPublishDto mVo;

  /**
   * Stores the ten views the subclass located; the parameter order must match the subclass's casts
   * from its bindings array.
   */
  public LayoutUmp2ABinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerMotorNum, View dividerRegTime, ImageView imgLic, LinearLayout llHintImg,
      LinearLayout llLicImg, LinearLayout llMotorNum, LinearLayout llRegTime, TextView tvHint,
      TextView tvRegTime, MotorLicenseView viewLicMotor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerMotorNum = dividerMotorNum;
    this.dividerRegTime = dividerRegTime;
    this.imgLic = imgLic;
    this.llHintImg = llHintImg;
    this.llLicImg = llLicImg;
    this.llMotorNum = llMotorNum;
    this.llRegTime = llRegTime;
    this.tvHint = tvHint;
    this.tvRegTime = tvRegTime;
    this.viewLicMotor = viewLicMotor;
  }

  public abstract void setLifeCycleOwner(@Nullable LifecycleOwner lifeCycleOwner);

  @Nullable
  public LifecycleOwner getLifeCycleOwner() {
    return mLifeCycleOwner;
  }

  public abstract void setView(@Nullable UserMotOldPublishContact.View2 view);

  @Nullable
  public UserMotOldPublishContact.View2 getView() {
    return mView;
  }

  public abstract void setVo(@Nullable UsedMotorPublishDto vo);

  @Nullable
  public UsedMotorPublishDto getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutUmp2ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUmp2ABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUmp2ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that add the view themselves.
    return ViewDataBinding.<LayoutUmp2ABinding>inflateInternal(inflater, R.layout.layout_ump2_a, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUmp2ABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUmp2ABinding>inflateInternal(inflater, R.layout.layout_ump2_a, root, attachToRoot, component);
  }

  public static LayoutUmp2ABinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_ump2_a, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmp2ABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_ump2_a, since bind looks up the binding for
    // that layout id.
    return (LayoutUmp2ABinding)bind(component, view, R.layout.layout_ump2_a);
  }
}
