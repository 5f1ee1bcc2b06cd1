/*
 * Gives typed access to eighteen views of the homefragment_top_view layout: five ImageViews, five
 * TextViews, a MotorSlidingTabLayout, a HomeNumBadge, two LinearLayouts, a RelativeLayout and
 * three plain Views. Callers get it from an inflate method, which builds a new tree, or from bind,
 * which wraps a tree already inflated from this layout. The concrete subclass resolves each view
 * once and passes them to the constructor in a fixed order. No variables are declared, so there is
 * no data to set, and code works on the views directly through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.HomeNumBadge;

import com.flyco.tablayout.MotorSlidingTabLayout;

public abstract class HomefragmentTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fgIndexMsg;

  @NonNull
  public final ImageView fgIndexPublish;

  @NonNull
  public final ImageView fgIndexSign;

  @NonNull
  public final MotorSlidingTabLayout ftablayouts;

  @NonNull
  public final TextView idEtSearch;

  @NonNull
  public final HomeNumBadge indexMsgBudge;

  @NonNull
  public final ImageView ivIdentifyCar;

  @NonNull
  public final ImageView ivNoAd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTopBg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final LinearLayout vIndexTopNoAd;

  /**
   * Typed only as View, so callers can change visibility or listeners but must cast the field
   * themselves to use anything specific to the actual widget.
   */
  @NonNull
  public final View vIndexTopPubLL;

  @NonNull
  public final View vIndexTopSignFL;

  @NonNull
  public final View vSignDotIV;

  /**
   * Arguments are matched by position, not by name, so this order must match the order in which
   * the subclass passes its array slots.
   */
  protected HomefragmentTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fgIndexMsg,
      ImageView fgIndexPublish,
      ImageView fgIndexSign,
      MotorSlidingTabLayout ftablayouts,
      TextView idEtSearch,
      HomeNumBadge indexMsgBudge,
      ImageView ivIdentifyCar,
      ImageView ivNoAd,
      LinearLayout llSearch,
      RelativeLayout rlTopBg,
      TextView tvMsg,
      TextView tvNoAd,
      TextView tvPublish,
      TextView tvSign,
      LinearLayout vIndexTopNoAd,
      View vIndexTopPubLL,
      View vIndexTopSignFL,
      View vSignDotIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgIndexMsg = fgIndexMsg;
    this.fgIndexPublish = fgIndexPublish;
    this.fgIndexSign = fgIndexSign;
    this.ftablayouts = ftablayouts;
    this.idEtSearch = idEtSearch;
    this.indexMsgBudge = indexMsgBudge;
    this.ivIdentifyCar = ivIdentifyCar;
    this.ivNoAd = ivNoAd;
    this.llSearch = llSearch;
    this.rlTopBg = rlTopBg;
    this.tvMsg = tvMsg;
    this.tvNoAd = tvNoAd;
    this.tvPublish = tvPublish;
    this.tvSign = tvSign;
    this.vIndexTopNoAd = vIndexTopNoAd;
    this.vIndexTopPubLL = vIndexTopPubLL;
    this.vIndexTopSignFL = vIndexTopSignFL;
    this.vSignDotIV = vSignDotIV;
  }

  @NonNull
  public static HomefragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is true the tree is added to root, and
    // if false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomefragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which inflates the layout and then binds the tree
    // with the given component.
    return ViewDataBinding.<HomefragmentTopViewBinding>inflateInternal(inflater, R.layout.homefragment_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomefragmentTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomefragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomefragmentTopViewBinding>inflateInternal(inflater, R.layout.homefragment_top_view, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a tree inflated from homefragment_top_view.
   */
  public static HomefragmentTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomefragmentTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomefragmentTopViewBinding)bind(component, view, R.layout.homefragment_top_view);
  }
}
