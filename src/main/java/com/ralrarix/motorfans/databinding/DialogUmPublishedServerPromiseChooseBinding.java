/*
 * Holds typed references to the views of the dialog_um_published_server_promise_choose layout and
 * offers static factories that either inflate that layout or wrap a root that is already inflated.
 * Each inflate or bind overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding,
 * which builds the concrete subclass and passes the views it finds into the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;

/**
 * Abstract, so callers only receive a subclass instance made through the static factories; the
 * public final fields are its whole surface.
 */
public abstract class DialogUmPublishedServerPromiseChooseBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and is marked non-null, so the layout must hold
   * a view with the matching id and class.
   */
  @NonNull
  public final Button fuwu8;

  @NonNull
  public final Button fuwuFive;

  @NonNull
  public final Button fuwuFour;

  @NonNull
  public final Button fuwuNine;

  @NonNull
  public final Button fuwuOne;

  @NonNull
  public final Button fuwuSever;

  @NonNull
  public final Button fuwuSex;

  @NonNull
  public final Button fuwuTen;

  @NonNull
  public final Button fuwuThree;

  @NonNull
  public final Button fuwuTwo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvServerTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The view arguments arrive in the same order as the fields are declared.
   */
  protected DialogUmPublishedServerPromiseChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fuwu8,
      Button fuwuFive,
      Button fuwuFour,
      Button fuwuNine,
      Button fuwuOne,
      Button fuwuSever,
      Button fuwuSex,
      Button fuwuTen,
      Button fuwuThree,
      Button fuwuTwo,
      ImageView ivDelete,
      TextView tvSave,
      AppCompatTextView tvServerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuwu8 = fuwu8;
    this.fuwuFive = fuwuFive;
    this.fuwuFour = fuwuFour;
    this.fuwuNine = fuwuNine;
    this.fuwuOne = fuwuOne;
    this.fuwuSever = fuwuSever;
    this.fuwuSex = fuwuSex;
    this.fuwuTen = fuwuTen;
    this.fuwuThree = fuwuThree;
    this.fuwuTwo = fuwuTwo;
    this.ivDelete = ivDelete;
    this.tvSave = tvSave;
    this.tvServerTitle = tvServerTitle;
  }

  /**
   * Passing a parent with attachToRoot false lets LayoutInflater resolve the root's layout
   * attributes against that parent without adding the view to it.
   */
  @NonNull
  public static DialogUmPublishedServerPromiseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedServerPromiseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUmPublishedServerPromiseChooseBinding>inflateInternal(inflater, R.layout.dialog_um_published_server_promise_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any parent, and the caller attaches the returned root itself.
   */
  @NonNull
  public static DialogUmPublishedServerPromiseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUmPublishedServerPromiseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUmPublishedServerPromiseChooseBinding>inflateInternal(inflater, R.layout.dialog_um_published_server_promise_choose, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, which must be that layout's root, because the
   * binding class is chosen by the layout id.
   */
  public static DialogUmPublishedServerPromiseChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUmPublishedServerPromiseChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast narrows it to the type the layout
    // id selects.
    return (DialogUmPublishedServerPromiseChooseBinding)bind(component, view, R.layout.dialog_um_published_server_promise_choose);
  }
}
