/*
 * Holds typed, final references to every identified view of the refit calculator result layout:
 * the scroll container, the step and center sections, the numbered text views, the divider views
 * and the row of bottom layouts and images. Static factories build an instance by inflating
 * R.layout.activity_refit_calculator_result or by binding to a view already inflated from it. Each
 * factory reduces to the base-class inflateInternal or bind. The forms without a component
 * argument pass DataBindingUtil's default component. The object holds references only and reads no
 * data, so any text or visibility on these views is set by code that uses the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract: a subclass locates each view in the inflated tree and passes it to the constructor.
 */
public abstract class ActivityRefitCalculatorResultBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null and final, so it must be supplied at construction and never
   * changes afterwards.
   */
  @NonNull
  public final ImageView bottomShareView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView calculatorTip;

  @NonNull
  public final ConstraintLayout center1Layout;

  @NonNull
  public final ConstraintLayout center2Layout;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final LinearLayoutCompat nestParent;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayoutCompat recommendedDiameterLayout;

  @NonNull
  public final LinearLayoutCompat recommendedNumberLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ImageView scanTopBg;

  @NonNull
  public final ImageView scanTopBg1;

  @NonNull
  public final LinearLayoutCompat step1Layout;

  @NonNull
  public final LinearLayoutCompat step2Layout;

  /**
   * The step2 and step3 groups each expose the ids Tv1, Tv3, Tv4 and Tv5 as they stand in the
   * layout.
   */
  @NonNull
  public final TextView step2Tv1;

  @NonNull
  public final TextView step2Tv3;

  @NonNull
  public final TextView step2Tv4;

  @NonNull
  public final TextView step2Tv5;

  @NonNull
  public final ImageView step2WheelManualBtn;

  @NonNull
  public final LinearLayoutCompat step3Layout;

  @NonNull
  public final TextView step3Tv1;

  @NonNull
  public final TextView step3Tv3;

  @NonNull
  public final TextView step3Tv4;

  @NonNull
  public final TextView step3Tv5;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleTop;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The numbered fields sort as text rather than by number, which fixes their position in the
   * constructor.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final ImageView vBackIV;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View verticalLine3;

  @NonNull
  public final View verticalLine4;

  @NonNull
  public final LinearLayout wechatCircleLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final ImageView wheelManualBtn;

  /**
   * Parameters follow the alphabetical order of the field names, and callers pass views by
   * position. Example: after tv1 come tv10 to tv15 and only then tv2, so a caller counting
   * numerically would swap TextViews without any compile error, because the types match. Passing a
   * view of the wrong type in a slot with a different type fails to compile; passing one of the
   * same type does not.
   */
  public ActivityRefitCalculatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomShareView, ConstraintLayout bottomView,
      ImageView calculatorTip, ConstraintLayout center1Layout, ConstraintLayout center2Layout,
      LinearLayoutCompat centerLayout, View centerLine, LinearLayout downloadLayout,
      View horizontalLine1, View horizontalLine2, LinearLayoutCompat nestParent,
      NestedScrollView nestScrollView, ConstraintLayout parent, LinearLayout qqLayout,
      LinearLayoutCompat recommendedDiameterLayout, LinearLayoutCompat recommendedNumberLayout,
      TextView rightBtn, ImageView scanTopBg, ImageView scanTopBg1, LinearLayoutCompat step1Layout,
      LinearLayoutCompat step2Layout, TextView step2Tv1, TextView step2Tv3, TextView step2Tv4,
      TextView step2Tv5, ImageView step2WheelManualBtn, LinearLayoutCompat step3Layout,
      TextView step3Tv1, TextView step3Tv3, TextView step3Tv4, TextView step3Tv5,
      LinearLayout successLayout, TextView title, View titleTop, ImageView topBg,
      RelativeLayout topLayout, TextView tv1, TextView tv10, TextView tv11, TextView tv12,
      TextView tv13, TextView tv14, TextView tv15, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, ImageView vBackIV,
      View verticalLine1, View verticalLine2, View verticalLine3, View verticalLine4,
      LinearLayout wechatCircleLayout, LinearLayout wechatLayout, ImageView wheelManualBtn) {
    // Hands the root and the component to ViewDataBinding before the fields are assigned.
    // _localFieldCount sizes its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareView = bottomShareView;
    this.bottomView = bottomView;
    this.calculatorTip = calculatorTip;
    this.center1Layout = center1Layout;
    this.center2Layout = center2Layout;
    this.centerLayout = centerLayout;
    this.centerLine = centerLine;
    this.downloadLayout = downloadLayout;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.nestParent = nestParent;
    this.nestScrollView = nestScrollView;
    this.parent = parent;
    this.qqLayout = qqLayout;
    this.recommendedDiameterLayout = recommendedDiameterLayout;
    this.recommendedNumberLayout = recommendedNumberLayout;
    this.rightBtn = rightBtn;
    this.scanTopBg = scanTopBg;
    this.scanTopBg1 = scanTopBg1;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.step2Tv1 = step2Tv1;
    this.step2Tv3 = step2Tv3;
    this.step2Tv4 = step2Tv4;
    this.step2Tv5 = step2Tv5;
    this.step2WheelManualBtn = step2WheelManualBtn;
    this.step3Layout = step3Layout;
    this.step3Tv1 = step3Tv1;
    this.step3Tv3 = step3Tv3;
    this.step3Tv4 = step3Tv4;
    this.step3Tv5 = step3Tv5;
    this.successLayout = successLayout;
    this.title = title;
    this.titleTop = titleTop;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.vBackIV = vBackIV;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
    this.wechatCircleLayout = wechatCircleLayout;
    this.wechatLayout = wechatLayout;
    this.wheelManualBtn = wheelManualBtn;
  }

  public static ActivityRefitCalculatorResultBinding bind(@NonNull View view) {
    // Uses the global default component, which stays null unless one was registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefitCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the result is already added to root. If false, root only shapes the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefitCalculatorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose this class. The cast matches only when view
    // came from the result layout.
    return (ActivityRefitCalculatorResultBinding)bind(component, view, R.layout.activity_refit_calculator_result);
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps in one step, so the returned fields already point at the new views.
    return (ActivityRefitCalculatorResultBinding)inflateInternal(inflater, R.layout.activity_refit_calculator_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefitCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefitCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // params.
    return (ActivityRefitCalculatorResultBinding)inflateInternal(inflater, R.layout.activity_refit_calculator_result, null, false, component);
  }
}
