/*
 * Gives typed access to four views of the dialog_choose_exhaust_voice layout: a FrameLayout, an
 * ImageView, a LinearLayout and a RecyclerView. The inflate overloads build the tree from that
 * layout, and the bind overloads reuse an existing tree. In both cases ViewDataBinding picks the
 * concrete subclass by layout id. That subclass passes the cast views into the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class DialogChooseExhaustVoiceBinding extends ViewDataBinding {
  /**
   * Holds the view with id design_bottom_sheet, found at slot 1 of the subclass's array.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * The view arguments are positional and must follow the subclass's slot order 1 to 4.
   */
  protected DialogChooseExhaustVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout designBottomSheet,
      ImageView ivDelete,
      LinearLayout vContainer,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designBottomSheet = designBottomSheet;
    this.ivDelete = ivDelete;
    this.vContainer = vContainer;
    this.vRecyclerView = vRecyclerView;
  }

  @NonNull
  public static DialogChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the registered default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached but still sized by root's
    // layout parameters when root is non-null.
    return ViewDataBinding.<DialogChooseExhaustVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_exhaust_voice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseExhaustVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent, which the caller must attach.
    return ViewDataBinding.<DialogChooseExhaustVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_exhaust_voice, null, false, component);
  }

  public static DialogChooseExhaustVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseExhaustVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be dialog_choose_exhaust_voice for this cast to hold.
    return (DialogChooseExhaustVoiceBinding)bind(component, view, R.layout.dialog_choose_exhaust_voice);
  }
}
