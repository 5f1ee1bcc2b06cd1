/*
 * Declares the twelve view handles of the model feedback layout and one bindable value, a brand id
 * string, along with the factories for R.layout.activity_motor_model_feedback. The views cover a
 * text input, a title, several LinearLayout sections, tip labels and two RecyclerViews, all set
 * once by the subclass constructor. The brand id is stored in mBrandId: the subclass implements
 * setBrandId to write it, and getBrandId reads it back. The inflate and bind methods without a
 * component add DataBindingUtil's default component and go through inflateInternal or the base
 * bind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMotorModelFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputModel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final LinearLayout vAutoResultLL;

  @NonNull
  public final LinearLayout vBottomSearchBtnLL;

  @NonNull
  public final LinearLayout vEmptySearchBtnLL;

  @NonNull
  public final TextView vEmptySearchTipTV;

  @NonNull
  public final LinearLayout vModelEmptyLL;

  @NonNull
  public final LinearLayout vRecommendLL;

  @NonNull
  public final RecyclerView vRecommendRV;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final LinearLayout vSearchModelLL;

  @NonNull
  public final TextView vSearchTipTV;

  @Bindable
  protected String mBrandId;

  /**
   * The parameters arrive in the same order in which the subclass reads bindings[1] through
   * bindings[12].
   */
  protected ActivityMotorModelFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputModel,
      TextView tvModelTitle,
      LinearLayout vAutoResultLL,
      LinearLayout vBottomSearchBtnLL,
      LinearLayout vEmptySearchBtnLL,
      TextView vEmptySearchTipTV,
      LinearLayout vModelEmptyLL,
      LinearLayout vRecommendLL,
      RecyclerView vRecommendRV,
      RecyclerView vRecyclerView,
      LinearLayout vSearchModelLL,
      TextView vSearchTipTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputModel = etInputModel;
    this.tvModelTitle = tvModelTitle;
    this.vAutoResultLL = vAutoResultLL;
    this.vBottomSearchBtnLL = vBottomSearchBtnLL;
    this.vEmptySearchBtnLL = vEmptySearchBtnLL;
    this.vEmptySearchTipTV = vEmptySearchTipTV;
    this.vModelEmptyLL = vModelEmptyLL;
    this.vRecommendLL = vRecommendLL;
    this.vRecommendRV = vRecommendRV;
    this.vRecyclerView = vRecyclerView;
    this.vSearchModelLL = vSearchModelLL;
    this.vSearchTipTV = vSearchTipTV;
  }

  /**
   * Abstract so that the generated subclass decides how storing the value affects rebinding.
   */
  public abstract void setBrandId(@Nullable String brandId);

  @Nullable
  public String getBrandId() {
    return mBrandId;
  }

  @NonNull
  public static ActivityMotorModelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root and attachToRoot behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorModelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorModelFeedbackBinding>inflateInternal(inflater, R.layout.activity_motor_model_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorModelFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotorModelFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add the view to a parent.
    return ViewDataBinding.<ActivityMotorModelFeedbackBinding>inflateInternal(inflater, R.layout.activity_motor_model_feedback, null, false, component);
  }

  public static ActivityMotorModelFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorModelFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_motor_model_feedback for the cast to hold.
    return (ActivityMotorModelFeedbackBinding)bind(component, view, R.layout.activity_motor_model_feedback);
  }
}
