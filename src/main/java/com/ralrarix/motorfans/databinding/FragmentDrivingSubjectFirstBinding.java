/*
 * Declares the views of the fragment_driving_subject_first layout as 22 non-null final fields,
 * with no bindable variables. The constructor receives each view already looked up and stores it,
 * so the fields never change once built. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.view.CircleProgressBar;

public abstract class FragmentDrivingSubjectFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout action14;

  @NonNull
  public final LinearLayout action16;

  @NonNull
  public final LinearLayout action17;

  @NonNull
  public final LinearLayout action18;

  @NonNull
  public final LinearLayout action19;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout clContentParent;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llActionOnlyFirst;

  @NonNull
  public final RecyclerView rvFeedContent;

  @NonNull
  public final LinearLayout vErrorLL;

  /**
   * The first of two CircleProgressBar fields; vSecondCB is the other one.
   */
  @NonNull
  public final CircleProgressBar vFirstCB;

  @NonNull
  public final LinearLayout vIconLL;

  @NonNull
  public final FrameLayout vMoNiFL;

  @NonNull
  public final FrameLayout vOrderFL;

  @NonNull
  public final TextView vOrderTV;

  @NonNull
  public final LinearLayout vRandomLL;

  @NonNull
  public final FrameLayout vScoreLL;

  @NonNull
  public final TextView vScoreTV;

  @NonNull
  public final CircleProgressBar vSecondCB;

  @NonNull
  public final LinearLayout vUnDoLL;

  @NonNull
  public final LinearLayout vZhuanXiangLL;

  /**
   * The parameter order fixes the argument order the subclass must use. For example, action14
   * comes first here but is taken from slot 17 of the bindings array, so reordering parameters
   * means reordering every cast in the subclass.
   */
  public FragmentDrivingSubjectFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout action14, LinearLayout action16, LinearLayout action17,
      LinearLayout action18, LinearLayout action19, AppBarLayout appBarLayout,
      FrameLayout clContentParent, ImageView ivPublish, LinearLayout llActionOnlyFirst,
      RecyclerView rvFeedContent, LinearLayout vErrorLL, CircleProgressBar vFirstCB,
      LinearLayout vIconLL, FrameLayout vMoNiFL, FrameLayout vOrderFL, TextView vOrderTV,
      LinearLayout vRandomLL, FrameLayout vScoreLL, TextView vScoreTV,
      CircleProgressBar vSecondCB, LinearLayout vUnDoLL, LinearLayout vZhuanXiangLL) {
    // The base class keeps the component, root and local field count; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; the fields cannot be
    // reassigned afterwards.
    this.action14 = action14;
    this.action16 = action16;
    this.action17 = action17;
    this.action18 = action18;
    this.action19 = action19;
    this.appBarLayout = appBarLayout;
    this.clContentParent = clContentParent;
    this.ivPublish = ivPublish;
    this.llActionOnlyFirst = llActionOnlyFirst;
    this.rvFeedContent = rvFeedContent;
    this.vErrorLL = vErrorLL;
    this.vFirstCB = vFirstCB;
    this.vIconLL = vIconLL;
    this.vMoNiFL = vMoNiFL;
    this.vOrderFL = vOrderFL;
    this.vOrderTV = vOrderTV;
    this.vRandomLL = vRandomLL;
    this.vScoreLL = vScoreLL;
    this.vScoreTV = vScoreTV;
    this.vSecondCB = vSecondCB;
    this.vUnDoLL = vUnDoLL;
    this.vZhuanXiangLL = vZhuanXiangLL;
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingSubjectFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Forwards root and attachToRoot unchanged; with attachToRoot false the inflated view is not
    // added to root.
    return ViewDataBinding.<FragmentDrivingSubjectFirstBinding>inflateInternal(inflater, R.layout.fragment_driving_subject_first, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingSubjectFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentDrivingSubjectFirstBinding>inflateInternal(inflater, R.layout.fragment_driving_subject_first, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentDrivingSubjectFirstBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The inherited bind returns a ViewDataBinding; the cast narrows it to this type.
    return (FragmentDrivingSubjectFirstBinding)bind(bindingComponent, view, R.layout.fragment_driving_subject_first);
  }

  @NonNull
  public static FragmentDrivingSubjectFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrivingSubjectFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDrivingSubjectFirstBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
