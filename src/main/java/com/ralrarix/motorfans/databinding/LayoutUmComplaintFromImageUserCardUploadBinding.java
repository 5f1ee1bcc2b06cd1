/*
 * Base type for the user card upload layout, holding its ConstraintLayout root, two card
 * ImageViews, a title, a split line, and three bindable variables: an interaction object, a view
 * holder and a card upload value object. The subclass passes the five views in through the
 * constructor and implements the abstract setters; getters here return the stored variables, null
 * until set. The inflate and bind overloads create a new tree or attach to an existing one for
 * this layout's resource id, defaulting the binding component when none is given.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUserCardUploadVO;
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract;

public abstract class LayoutUmComplaintFromImageUserCardUploadBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; all five view fields here stay fixed for the life of
   * the binding.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivUsedCardF;

  @NonNull
  public final AppCompatImageView ivUsedCardZ;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSplitLine;

  /**
   * The field name gives the Interact property a BR id that the subclass's setVariable can match.
   */
  @Bindable
  protected UserCardInteract mInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UMComplaintUserCardUploadVO mVo;

  protected LayoutUmComplaintFromImageUserCardUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView ivUsedCardF,
      AppCompatImageView ivUsedCardZ,
      AppCompatTextView tvTitle,
      View viewSplitLine) {
    // Passing the count on lets ViewDataBinding size its per-field observer tracking before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivUsedCardF = ivUsedCardF;
    this.ivUsedCardZ = ivUsedCardZ;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  /**
   * Whether setting this marks anything dirty or schedules a rebind is up to the subclass.
   */
  public abstract void setInteract(@Nullable UserCardInteract interact);

  @Nullable
  public UserCardInteract getInteract() {
    return mInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable UMComplaintUserCardUploadVO vo);

  @Nullable
  public UMComplaintUserCardUploadVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutUmComplaintFromImageUserCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUserCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns the binding created for it.
    return ViewDataBinding.<LayoutUmComplaintFromImageUserCardUploadBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_user_card_upload, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUmComplaintFromImageUserCardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUserCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutUmComplaintFromImageUserCardUploadBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_user_card_upload, null, false, component);
  }

  public static LayoutUmComplaintFromImageUserCardUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmComplaintFromImageUserCardUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id picks which binding the library builds for the view; the result is
    // cast to this type.
    return (LayoutUmComplaintFromImageUserCardUploadBinding)bind(component, view, R.layout.layout_um_complaint_from_image_user_card_upload);
  }
}
