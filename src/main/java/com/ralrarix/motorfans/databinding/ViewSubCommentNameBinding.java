/*
 * Abstract binding for the view_sub_comment_name layout, exposing a name TextView, two ImageViews
 * and the root LinearLayout, plus a bindable DiscountDetailsData. Each inflate and bind overload
 * passes this layout's id to the library's inflateInternal or bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. ViewSubCommentNameBindingImpl provides
 * the concrete setVo.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.mall.shopping.DiscountDetailsData;

public abstract class ViewSubCommentNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final LinearLayout parent;

  /**
   * Set only through the subclass's setVo and read back by getVo, null until a value is given.
   */
  @Bindable
  public DiscountDetailsData mVo;

  /**
   * Fields are assigned in parameter order; the subclass must pass views in this exact order.
   */
  public ViewSubCommentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorIcon, TextView name, ImageView ownerIcon, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorIcon = authorIcon;
    this.name = name;
    this.ownerIcon = ownerIcon;
    this.parent = parent;
  }

  public abstract void setVo(@Nullable DiscountDetailsData vo);

  @Nullable
  public DiscountDetailsData getVo() {
    return mVo;
  }

  @NonNull
  public static ViewSubCommentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubCommentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSubCommentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSubCommentNameBinding>inflateInternal(inflater, R.layout.view_sub_comment_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSubCommentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewSubCommentNameBinding>inflateInternal(inflater, R.layout.view_sub_comment_name, null, false, component);
  }

  public static ViewSubCommentNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubCommentNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSubCommentNameBinding)bind(component, view, R.layout.view_sub_comment_name);
  }
}
