/*
 * Gives typed access to the views of the gear-ring calculator layout, so a fragment can reach each
 * input, list and button without looking it up by ID. A caller gets an instance either from an
 * inflate overload, which inflates R.layout.fragment_refit_calculator_gear_ring_v2, or from bind
 * on a view tree that already exists. Both paths go through the data binding library, which builds
 * the concrete subclass and passes it the views. The fields are final, so each view reference is
 * fixed once the constructor ends.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.zennerel.emotofine.refit.calculate.CalculatorTopView;

/**
 * Abstract because the concrete subclass maps the views and implements the rebinding hooks; this
 * type only declares the fields that callers read.
 */
public abstract class FragmentRefitCalculatorGearRingV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView advancedConfigArrow;

  @NonNull
  public final TextView advancedConfigBtn;

  @NonNull
  public final LinearLayout advancedConfigLayout;

  @NonNull
  public final ImageView asbManualBtn;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final CalculatorTopView calculatorTopView;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText cqcsEt;

  @NonNull
  public final EditText cqkdEt;

  @NonNull
  public final EditText cqzjEt;

  @NonNull
  public final EditText kcjjEt;

  @NonNull
  public final LinearLayoutCompat llInputParent;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView rvTrie;

  @NonNull
  public final RecyclerView rvTrieNew;

  @NonNull
  public final EditText sckdEt;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is the number
   * of observable fields tracked, which the subclass passes as 0. The view parameters follow the
   * alphabetical order of the fields, and the subclass must cast its array slots in that same
   * order. Swapping two views of one class, such as rvTrie and rvTrieNew, would still compile but
   * would bind the wrong widget.
   */
  public FragmentRefitCalculatorGearRingV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView advancedConfigArrow, TextView advancedConfigBtn,
      LinearLayout advancedConfigLayout, ImageView asbManualBtn, FrameLayout bottomView,
      CalculatorTopView calculatorTopView, TextView commitBtn, EditText cqcsEt, EditText cqkdEt,
      EditText cqzjEt, EditText kcjjEt, LinearLayoutCompat llInputParent, LinearLayout llPic,
      RecyclerView rvTrie, RecyclerView rvTrieNew, EditText sckdEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedConfigArrow = advancedConfigArrow;
    this.advancedConfigBtn = advancedConfigBtn;
    this.advancedConfigLayout = advancedConfigLayout;
    this.asbManualBtn = asbManualBtn;
    this.bottomView = bottomView;
    this.calculatorTopView = calculatorTopView;
    this.commitBtn = commitBtn;
    this.cqcsEt = cqcsEt;
    this.cqkdEt = cqkdEt;
    this.cqzjEt = cqzjEt;
    this.kcjjEt = kcjjEt;
    this.llInputParent = llInputParent;
    this.llPic = llPic;
    this.rvTrie = rvTrie;
    this.rvTrieNew = rvTrieNew;
    this.sckdEt = sckdEt;
  }

  @NonNull
  public static FragmentRefitCalculatorGearRingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefitCalculatorGearRingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorGearRingV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id, so
    // no explicit cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_calculator_gear_ring_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCalculatorGearRingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_calculator_gear_ring_v2, null, false, component);
  }

  public static FragmentRefitCalculatorGearRingV2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must be the root of this layout so the library
    // can match it to this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCalculatorGearRingV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRefitCalculatorGearRingV2Binding)bind(component, view, R.layout.fragment_refit_calculator_gear_ring_v2);
  }
}
