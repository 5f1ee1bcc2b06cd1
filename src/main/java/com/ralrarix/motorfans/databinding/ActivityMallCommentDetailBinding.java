/*
 * Holds typed references to the seven views of the mall comment detail layout and offers static
 * ways to get them. The seven views are four text buttons, a RecyclerView, a ViewGroup and a back
 * ImageView. Callers either inflate the layout through an inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_mall_comment_detail, or wrap a view tree
 * already inflated from that layout with bind. The concrete subclass looks the views up and passes
 * them through the protected constructor. No bindable variables are declared, so an instance
 * serves only for direct access to views.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityMallCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView badCommentBtn;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView comprehensiveBtn;

  @NonNull
  public final TextView goodCommentBtn;

  @NonNull
  public final TextView newPublishBtn;

  @NonNull
  public final ViewGroup stateViewStub;

  @NonNull
  public final ImageView vBackIV;

  /**
   * Each view argument arrives already found and cast by the subclass, so every field is set once
   * here and keeps the same view for the life of the binding. _localFieldCount tells the base
   * class how many observable fields it tracks; the subclass passes 0.
   */
  protected ActivityMallCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badCommentBtn,
      RecyclerView commentRv,
      TextView comprehensiveBtn,
      TextView goodCommentBtn,
      TextView newPublishBtn,
      ViewGroup stateViewStub,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCommentBtn = badCommentBtn;
    this.commentRv = commentRv;
    this.comprehensiveBtn = comprehensiveBtn;
    this.goodCommentBtn = goodCommentBtn;
    this.newPublishBtn = newPublishBtn;
    this.stateViewStub = stateViewStub;
    this.vBackIV = vBackIV;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() so this matches the four-argument form. With
   * attachToRoot true the inflated tree is added to root. Otherwise root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ActivityMallCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallCommentDetailBinding>inflateInternal(inflater, R.layout.activity_mall_comment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMallCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallCommentDetailBinding>inflateInternal(inflater, R.layout.activity_mall_comment_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_mall_comment_detail. The layout id passed
   * on lets the library choose this layout's binding class for the view.
   */
  public static ActivityMallCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMallCommentDetailBinding)bind(component, view, R.layout.activity_mall_comment_detail);
  }
}
