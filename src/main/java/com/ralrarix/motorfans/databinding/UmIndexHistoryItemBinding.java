/*
 * Abstract binding for the um_index_history_item layout. It exposes the root FrameLayout and an
 * action image and holds three bindable variables: a view holder, an interaction handler and an
 * item value object. It also provides static inflate and bind factories keyed to
 * R.layout.um_index_history_item. The getters read the protected fields directly, while the
 * setters are abstract so that the concrete class can store the value, mark it dirty and schedule
 * a rebind.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UMHeaderHistoryItemVO2;

public abstract class UmIndexHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivAction;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * This handler is read when flRoot is clicked, and its onItemClick receives the value object's
   * list.
   */
  @Bindable
  protected UMHeaderHistoryItemInteract mItemInteract;

  /**
   * Supplies the tab name written into the layout's text view and the list passed on click.
   */
  @Bindable
  protected UMHeaderHistoryItemVO2 mVo;

  protected UmIndexHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot,
      AppCompatImageView ivAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivAction = ivAction;
  }

  /**
   * Abstract so that an assignment also raises the matching dirty bit and requests a rebind.
   * Writing mVh directly would skip both.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable UMHeaderHistoryItemInteract itemInteract);

  @Nullable
  public UMHeaderHistoryItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable UMHeaderHistoryItemVO2 vo);

  @Nullable
  public UMHeaderHistoryItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static UmIndexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmIndexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UmIndexHistoryItemBinding>inflateInternal(inflater, R.layout.um_index_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static UmIndexHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmIndexHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<UmIndexHistoryItemBinding>inflateInternal(inflater, R.layout.um_index_history_item, null, false, component);
  }

  public static UmIndexHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmIndexHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class builds for this layout id around the given root.
    return (UmIndexHistoryItemBinding)bind(component, view, R.layout.um_index_history_item);
  }
}
