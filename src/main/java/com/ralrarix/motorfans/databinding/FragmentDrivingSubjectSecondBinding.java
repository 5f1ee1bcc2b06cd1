/*
 * Exposes the views of the fragment_driving_subject_second layout as typed final fields, with
 * static bind and inflate entry points that either wrap an existing view tree or inflate the
 * layout and wrap it. Every entry point ends in the ViewDataBinding helper bind or inflateInternal
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * constructor, so each field is set once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.driving.view.SchoolExplainTab;

/**
 * The casts in bind and inflate rely on the data binding runtime returning a subclass of this type
 * for R.layout.fragment_driving_subject_second.
 */
public abstract class FragmentDrivingSubjectSecondBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout clContentParent;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RecyclerView rvFeedContent;

  @NonNull
  public final LinearLayout vExamRvLL;

  @NonNull
  public final SchoolExplainTab vExplainTab;

  @NonNull
  public final RecyclerView vFirstKingRV;

  @NonNull
  public final View vFirstLineView;

  @NonNull
  public final RecyclerView vSecondKingRv;

  @NonNull
  public final AppCompatTextView vSecondKingTitle;

  @NonNull
  public final RecyclerView vSubRv;

  /**
   * Stores each view in the field of the same name; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public FragmentDrivingSubjectSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout clContentParent,
      FrameLayout container, ImageView ivPublish, RecyclerView rvFeedContent,
      LinearLayout vExamRvLL, SchoolExplainTab vExplainTab, RecyclerView vFirstKingRV,
      View vFirstLineView, RecyclerView vSecondKingRv, AppCompatTextView vSecondKingTitle,
      RecyclerView vSubRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContentParent = clContentParent;
    this.container = container;
    this.ivPublish = ivPublish;
    this.rvFeedContent = rvFeedContent;
    this.vExamRvLL = vExamRvLL;
    this.vExplainTab = vExplainTab;
    this.vFirstKingRV = vFirstKingRV;
    this.vFirstLineView = vFirstLineView;
    this.vSecondKingRv = vSecondKingRv;
    this.vSecondKingTitle = vSecondKingTitle;
    this.vSubRv = vSubRv;
  }

  public static FragmentDrivingSubjectSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; a root that is
   * not attached still supplies layout parameters.
   */
  @NonNull
  public static FragmentDrivingSubjectSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingSubjectSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_driving_subject_second tree.
    return (FragmentDrivingSubjectSecondBinding)bind(component, view, R.layout.fragment_driving_subject_second);
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingSubjectSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDrivingSubjectSecondBinding)inflateInternal(inflater, R.layout.fragment_driving_subject_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrivingSubjectSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrivingSubjectSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDrivingSubjectSecondBinding)inflateInternal(inflater, R.layout.fragment_driving_subject_second, null, false, component);
  }
}
