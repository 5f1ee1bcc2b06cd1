/*
 * Gives typed access to the views of the refit-case comment layout: a title and a comment
 * RecyclerView, plus a bottom bar with count, praise, car and comment entries. A caller gets an
 * instance from an inflate overload, which inflates R.layout.fragment_refit_case_comment, or from
 * bind on an existing view. The library then builds the concrete subclass, which hands every view
 * to the constructor here. All fields are final and are set exactly once.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class FragmentRefitCaseCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView footBarCarImg;

  @NonNull
  public final TextView footBarCarTv;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutBottomBarFuncs;

  /**
   * The subclass fills this field from bindings[0], the layout's root, so it is the same view as
   * the binding's root.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final LinearLayout rlPraise;

  @NonNull
  public final LinearLayout tvCar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPraise;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomDivider;

  /**
   * View parameters follow the alphabetical order of the fields, and the subclass casts its slots
   * in that order. Two TextViews swapped here, such as tvComment and tvPraise, would compile but
   * bind the wrong widget.
   */
  public FragmentRefitCaseCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentRv, TextView commentTitle, ImageView footBarCarImg,
      TextView footBarCarTv, ImageView ivPraise, RelativeLayout layoutBottomBar,
      LinearLayout layoutBottomBarFuncs, FrameLayout parentLayout, LinearLayout rlPraise,
      LinearLayout tvCar, TextView tvComment, TextView tvCommentCount, TextView tvPraise,
      View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRv = commentRv;
    this.commentTitle = commentTitle;
    this.footBarCarImg = footBarCarImg;
    this.footBarCarTv = footBarCarTv;
    this.ivPraise = ivPraise;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutBottomBarFuncs = layoutBottomBarFuncs;
    this.parentLayout = parentLayout;
    this.rlPraise = rlPraise;
    this.tvCar = tvCar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvPraise = tvPraise;
    this.viewBottomDivider = viewBottomDivider;
  }

  @NonNull
  public static FragmentRefitCaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefitCaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_case_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRefitCaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refit_case_comment, null, false, component);
  }

  public static FragmentRefitCaseCommentBinding bind(@NonNull View view) {
    // Intended for a view inflated elsewhere; the view must be this layout's root for the library
    // to pick this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefitCaseCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding class is chosen by the layout id passed here.
    return (FragmentRefitCaseCommentBinding)bind(component, view, R.layout.fragment_refit_case_comment);
  }
}
