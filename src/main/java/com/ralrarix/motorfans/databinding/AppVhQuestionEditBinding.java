/*
 * Builds the binding for app_vh_question_edit and carries three bindable variables: a view holder,
 * an item-interaction handler and a QuestionEditVO2 value. The subclass supplies the setters. The
 * getters return the protected fields as last set, null included. The static inflate and bind
 * overloads pass this layout id and, unless a component is given, the default component to
 * ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditItemInteract;
import com.ralrarix.motorfans.modules.detail.widget.QuestionEditVO2;

public abstract class AppVhQuestionEditBinding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected QuestionEditItemInteract mItemInteract;

  @Bindable
  protected QuestionEditVO2 mVo;

  protected AppVhQuestionEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete class decides whether storing the holder also schedules a rebind.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable QuestionEditItemInteract itemInteract);

  @Nullable
  public QuestionEditItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable QuestionEditVO2 vo);

  @Nullable
  public QuestionEditVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to build, and the result is typed as this
    // class.
    return ViewDataBinding.<AppVhQuestionEditBinding>inflateInternal(inflater, R.layout.app_vh_question_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhQuestionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhQuestionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout params.
    return ViewDataBinding.<AppVhQuestionEditBinding>inflateInternal(inflater, R.layout.app_vh_question_edit, null, false, component);
  }

  public static AppVhQuestionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhQuestionEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from app_vh_question_edit.
    return (AppVhQuestionEditBinding)bind(component, view, R.layout.app_vh_question_edit);
  }
}
