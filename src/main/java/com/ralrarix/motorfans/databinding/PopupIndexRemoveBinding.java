/*
 * Declares the typed binding for popup_index_remove. It exposes two arrow ImageViews and five
 * bindable values: a click callback, an Integer style and three Object enable flags. Setters are
 * abstract so the Impl subclass can mark a dirty bit and queue a rebind on each write, while
 * getters only return the stored field. Every static inflate and bind overload resolves to
 * R.layout.popup_index_remove and casts to this type.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow.OnDisLikeClickListener;

public abstract class PopupIndexRemoveBinding extends ViewDataBinding {
  /**
   * Both arrow views are final and set from the slots the Impl class passes, with the bottom arrow
   * first.
   */
  @NonNull
  public final ImageView ivArrowBottomCenter;

  @NonNull
  public final ImageView ivArrowTopCenter;

  /**
   * The Impl class reads mCallback when a click arrives; while it is null, clicks do nothing.
   */
  @Bindable
  protected OnDisLikeClickListener mCallback;

  /**
   * mStyle chooses which single arrow image is visible. A null value is unboxed as 0 by the Impl
   * class.
   */
  @Bindable
  protected Integer mStyle;

  /**
   * The three enable values are typed Object. The Impl class shows the matching row only when the
   * value equals Boolean.TRUE, so null or any other value hides it.
   */
  @Bindable
  protected Object mEnableAuthor;

  @Bindable
  protected Object mEnableCarport;

  @Bindable
  protected Object mEnableReport;

  /**
   * The bottom arrow precedes the top arrow here, and the subclass passes them in that order.
   */
  protected PopupIndexRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowBottomCenter,
      ImageView ivArrowTopCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowBottomCenter = ivArrowBottomCenter;
    this.ivArrowTopCenter = ivArrowTopCenter;
  }

  /**
   * An implementation must record the change and request a rebind, not just assign mCallback.
   * Writing the field directly skips both steps and leaves the views stale.
   */
  public abstract void setCallback(@Nullable OnDisLikeClickListener callback);

  @Nullable
  public OnDisLikeClickListener getCallback() {
    return mCallback;
  }

  /**
   * Implementations mark the style bit so the arrow visibilities are recomputed on the next pass.
   */
  public abstract void setStyle(@Nullable Integer style);

  @Nullable
  public Integer getStyle() {
    return mStyle;
  }

  /**
   * The same contract applies to the three enable setters: store the value, mark its bit and
   * request a rebind.
   */
  public abstract void setEnableAuthor(@Nullable Object enableAuthor);

  @Nullable
  public Object getEnableAuthor() {
    return mEnableAuthor;
  }

  public abstract void setEnableCarport(@Nullable Object enableCarport);

  @Nullable
  public Object getEnableCarport() {
    return mEnableCarport;
  }

  public abstract void setEnableReport(@Nullable Object enableReport);

  @Nullable
  public Object getEnableReport() {
    return mEnableReport;
  }

  @NonNull
  public static PopupIndexRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupIndexRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<PopupIndexRemoveBinding>inflateInternal(inflater, R.layout.popup_index_remove, root, attachToRoot, component);
  }

  @NonNull
  public static PopupIndexRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupIndexRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PopupIndexRemoveBinding>inflateInternal(inflater, R.layout.popup_index_remove, null, false, component);
  }

  public static PopupIndexRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupIndexRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.popup_index_remove picks this binding class; the cast assumes the view was inflated
    // from that layout.
    return (PopupIndexRemoveBinding)bind(component, view, R.layout.popup_index_remove);
  }
}
