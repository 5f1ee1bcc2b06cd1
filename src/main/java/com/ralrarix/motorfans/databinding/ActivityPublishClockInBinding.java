/*
 * Holds final references to the views of the activity_publish_clock_in layout and creates
 * instances of itself through the androidx data binding library. Callers either inflate a new view
 * tree with an inflate overload or wrap a tree that already exists with bind. Every path ends in
 * ViewDataBinding, which finds the implementation for R.layout.activity_publish_clock_in and hands
 * the located views to the protected constructor. The plain overloads only add
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityPublishClockInBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it refers to the same
   * view for the whole life of this binding.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView ruleBtn;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvToolbarTip;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The views are stored by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityPublishClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName,
      EditText etContent,
      RecyclerView imgList,
      RecyclerView recyclerLabel,
      TextView ruleBtn,
      TextView tvDraft,
      AppCompatTextView tvLocation,
      TextView tvPublish,
      TextView tvToolbarTip,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.etContent = etContent;
    this.imgList = imgList;
    this.recyclerLabel = recyclerLabel;
    this.ruleBtn = ruleBtn;
    this.tvDraft = tvDraft;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvToolbarTip = tvToolbarTip;
    this.vBackIV = vBackIV;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters to the inflated root. With
   * true the root is also added to the parent.
   */
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on unchanged. inflateInternal inflates this layout and returns its
    // binding typed as this class.
    return ViewDataBinding.<ActivityPublishClockInBinding>inflateInternal(inflater, R.layout.activity_publish_clock_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishClockInBinding>inflateInternal(inflater, R.layout.activity_publish_clock_in, null, false, component);
  }

  /**
   * No inflation happens here: the view must already be the root of an activity_publish_clock_in
   * tree.
   */
  public static ActivityPublishClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishClockInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishClockInBinding)bind(component, view, R.layout.activity_publish_clock_in);
  }
}
