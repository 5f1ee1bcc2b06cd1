package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.message.widget.MessageDeletePopupWindow;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * Data binding class for the popup_message_list_remove layout.
 */
public abstract class PopupMessageListRemoveBinding extends ViewDataBinding {
  /**[ {@link BuryPointContext} field]
   */
  @Bindable
  public BuryPointContext mBp;
  /**[ {@link MessageDeletePopupWindow.OnDeleteClickListener} field]
   */
  @Bindable
  public MessageDeletePopupWindow.OnDeleteClickListener mCallback;
  /**[ dom field]
   */
  @NonNull
  public final ImageView ivArrowBottomRight;
  /**[ dom field]
   */
  @NonNull
  public final LinearLayout llBottomArrow;

  /**
   * Subclasses pass in the views resolved from the inflated layout. _localFieldCount is the number
   * of observable slots the subclass watches, and it is zero in this layout's implementation.
   */
  public PopupMessageListRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowBottomRight, LinearLayout llBottomArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowBottomRight = ivArrowBottomRight;
    this.llBottomArrow = llBottomArrow;
  }

  /**[ bind method]
   * @param view view
   * @return PopupMessageListRemoveBinding
   */
  public static PopupMessageListRemoveBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component. view must be the root of an inflated
    // popup_message_list_remove layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @return PopupMessageListRemoveBinding
   */
  @NonNull
  public static PopupMessageListRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param root 根view
   * @param attachToRoot attachToRoot
   * @return PopupMessageListRemoveBinding
   */
  @NonNull
  public static PopupMessageListRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies the layout params, and attachToRoot true also adds the
    // inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**[ bind method]
   * @param view view
   * @param bindingComponent DataBindingComponent
   * @return PopupMessageListRemoveBinding
   */
  @Deprecated
  public static PopupMessageListRemoveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding mapped to popup_message_list_remove being a subclass of this
    // type.
    return (PopupMessageListRemoveBinding)bind(bindingComponent, view, R.layout.popup_message_list_remove);
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param bindingComponent DataBindingComponent
   * @return PopupMessageListRemoveBinding
   */
  @Deprecated
  @NonNull
  public static PopupMessageListRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopupMessageListRemoveBinding)inflateInternal(inflater, R.layout.popup_message_list_remove, null, false, bindingComponent);
  }
  /**[ inflate method]
   * @param inflater [LayoutInflater inflater]
   * @param root 根view
   * @param attachToRoot attachToRoot
   * @param bindingComponent DataBindingComponent
   * @return PopupMessageListRemoveBinding
   */
  @Deprecated
  @NonNull
  public static PopupMessageListRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopupMessageListRemoveBinding)inflateInternal(inflater, R.layout.popup_message_list_remove, root, attachToRoot, bindingComponent);
  }
  /**[ get {@link BuryPointContext} field]
   * @return mBp
   */
  @Nullable
  public BuryPointContext getBp() {
    // This is null until setBp is called. The implementation stores the value without scheduling a
    // rebind.
    return mBp;
  }
  /**[ set BuryPointContext field]
   * @param bp bp
   */
  public abstract void setBp(@Nullable BuryPointContext bp);
  /**[ get {@link MessageDeletePopupWindow.OnDeleteClickListener} field]
   * @return mCallback
   */
  @Nullable
  public MessageDeletePopupWindow.OnDeleteClickListener getCallback() {
    // This is null until setCallback is called. The click handler reads this field at click time,
    // so while it is null, delete clicks do nothing.
    return mCallback;
  }
  /**[ set OnDeleteClickListener field]
   * @param callback callback
   */
  public abstract void setCallback(@Nullable MessageDeletePopupWindow.OnDeleteClickListener callback);

}
