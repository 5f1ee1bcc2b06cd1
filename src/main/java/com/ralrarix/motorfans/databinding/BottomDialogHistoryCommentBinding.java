/*
 * Holds the eight views of the bottom_dialog_history_comment layout as public final fields and
 * offers static inflate and bind factories that return this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * hand R.layout.bottom_dialog_history_comment to ViewDataBinding's inflateInternal or bind, and
 * the result is cast to this type. A subclass fills the fields through the protected constructor.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.detail.history.CommentGroupGestureFrameLayout;

public abstract class BottomDialogHistoryCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final CommentGroupGestureFrameLayout gestureLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView tvSelfConvention;

  @NonNull
  public final View viewComment;

  /**
   * Each view argument is stored exactly as given; the subclass supplies them from its bindings
   * array in this parameter order.
   */
  protected BottomDialogHistoryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet,
      CommentGroupGestureFrameLayout gestureLayout,
      ImageView ivClose,
      RecyclerView recycler,
      TextView tvAllNum,
      TextView tvComment,
      ImageView tvSelfConvention,
      View viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.gestureLayout = gestureLayout;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvAllNum = tvAllNum;
    this.tvComment = tvComment;
    this.tvSelfConvention = tvSelfConvention;
    this.viewComment = viewComment;
  }

  @NonNull
  public static BottomDialogHistoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the layout is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogHistoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogHistoryCommentBinding>inflateInternal(inflater, R.layout.bottom_dialog_history_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogHistoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogHistoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogHistoryCommentBinding>inflateInternal(inflater, R.layout.bottom_dialog_history_comment, null, false, component);
  }

  public static BottomDialogHistoryCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogHistoryCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogHistoryCommentBinding)bind(component, view, R.layout.bottom_dialog_history_comment);
  }
}
