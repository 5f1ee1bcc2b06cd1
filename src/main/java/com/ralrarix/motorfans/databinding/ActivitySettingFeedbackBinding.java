/*
 * Gives typed access to the fifteen id-bearing views of the activity_setting_feedback layout: text
 * views, two edit texts, two recycler views, images and linear layouts. It also holds one bindable
 * variable, bp, of type BuryPointContext. The subclass implements setBp, and getBp reads the
 * stored field. As with the other bindings, every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Every bind overload ends in
 * ViewDataBinding.bind, which picks the concrete subclass from that id. The shorter overloads only
 * add the default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivitySettingFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLoginProtocol;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReportUsedCar;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout vPrivacyLL;

  @NonNull
  public final ImageView vPrivacySelectCB;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the bp variable; only the subclass's setBp writes it, and it stays null
   * until a value is set.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The parameters follow layout slot order (1 to 15), and reasonRv and tvTitle are last. The
   * assignments below are in a different order, which has no effect because each field is assigned
   * exactly once.
   */
  protected ActivitySettingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLoginProtocol,
      TextView commitBtn,
      EditText etContent,
      EditText etNumber,
      ImageView ivCancel,
      LinearLayout llContent,
      RecyclerView recycler,
      TextView tvPublish,
      TextView tvReportUsedCar,
      TextView tvTextCount,
      TextView tvToolbarTitle,
      LinearLayout vPrivacyLL,
      ImageView vPrivacySelectCB,
      RecyclerView reasonRv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonRv = reasonRv;
    this.tvTitle = tvTitle;
    this.accountLoginProtocol = accountLoginProtocol;
    this.commitBtn = commitBtn;
    this.etContent = etContent;
    this.etNumber = etNumber;
    this.ivCancel = ivCancel;
    this.llContent = llContent;
    this.recycler = recycler;
    this.tvPublish = tvPublish;
    this.tvReportUsedCar = tvReportUsedCar;
    this.tvTextCount = tvTextCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vPrivacyLL = vPrivacyLL;
    this.vPrivacySelectCB = vPrivacySelectCB;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored and whether a rebind
   * is requested.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns null until setBp or setVariable with BR.bp has been called.
    return mBp;
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFeedbackBinding>inflateInternal(inflater, R.layout.activity_setting_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must place the returned root in the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the explicit component through to inflateInternal with no parent, so parent layout
    // params are not applied.
    return ViewDataBinding.<ActivitySettingFeedbackBinding>inflateInternal(inflater, R.layout.activity_setting_feedback, null, false, component);
  }

  public static ActivitySettingFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_setting_feedback, since the binder
    // is chosen by that layout id.
    return (ActivitySettingFeedbackBinding)bind(component, view, R.layout.activity_setting_feedback);
  }
}
