/*
 * Holds typed references to the nineteen id-bearing views of the activity_feedback layout:
 * TextViews, an EditText, a CardView, ImageViews, LinearLayouts, two RecyclerViews and a bare
 * View. It also declares one bindable variable, mBp of type BuryPointContext. The variable is
 * written only through the abstract setBp, which the concrete subclass implements, and is read
 * back through getBp. Instances come from the inflate overloads, which build the tree, or the bind
 * overloads, which wrap an existing one. The overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  /**
   * etContent is the only EditText here. Any text typed into it stays in the view, since the
   * binding keeps no copy.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView joinBlackBtn;

  @NonNull
  public final LinearLayout joinBlackLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView powerMyselfIcon;

  @NonNull
  public final LinearLayout powerMyselfLayout;

  @NonNull
  public final ImageView powerOrderIcon;

  @NonNull
  public final LinearLayout powerOrderLayout;

  /**
   * reasonRv and recycler are both RecyclerViews. The subclass fills them from slots 12 and 13, so
   * swapping the layout ids would swap these fields.
   */
  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout reportEssayCopyLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the last value given to setBp, or null until one is set. It is protected so that the
   * subclass's setBp can write it.
   */
  @Bindable
  protected BuryPointContext mBp;

  /**
   * The view parameters follow slots 1 to 19 of the subclass's id map. The variable is not a
   * parameter and starts as null.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTv,
      EditText etContent,
      CardView imgLayout,
      ImageView ivCancel,
      TextView joinBlackBtn,
      LinearLayout joinBlackLayout,
      LinearLayout llContent,
      ImageView powerMyselfIcon,
      LinearLayout powerMyselfLayout,
      ImageView powerOrderIcon,
      LinearLayout powerOrderLayout,
      RecyclerView reasonRv,
      RecyclerView recycler,
      LinearLayout reportEssayCopyLayout,
      View topLine,
      TextView tvPublish,
      TextView tvTextCount,
      TextView tvTitle,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.etContent = etContent;
    this.imgLayout = imgLayout;
    this.ivCancel = ivCancel;
    this.joinBlackBtn = joinBlackBtn;
    this.joinBlackLayout = joinBlackLayout;
    this.llContent = llContent;
    this.powerMyselfIcon = powerMyselfIcon;
    this.powerMyselfLayout = powerMyselfLayout;
    this.powerOrderIcon = powerOrderIcon;
    this.powerOrderLayout = powerOrderLayout;
    this.reasonRv = reasonRv;
    this.recycler = recycler;
    this.reportEssayCopyLayout = reportEssayCopyLayout;
    this.topLine = topLine;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The subclass implements this and is also reached through setVariable with BR.bp. The value may
   * be null.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Returns the stored field directly. Nothing is read from the views.
    return mBp;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and then takes the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_feedback under root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives the caller a detached tree to place.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of an activity_feedback layout, because the binding class is looked
    // up by that layout id.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
