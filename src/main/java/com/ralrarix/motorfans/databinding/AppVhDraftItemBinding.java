/*
 * Declares the binding for layout app_vh_draft_item. It has six views (a divider, an operation
 * FrameLayout, two ImageViews and two TextViews) and three bindable variables: vo, itemInteract
 * and vh. There is no bp variable here. The views arrive through the constructor and are final,
 * the setters are abstract for a subclass to implement, and the static inflate and bind overloads
 * use R.layout.app_vh_draft_item.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.draft.DraftItemItemInteract;
import com.ralrarix.motorfans.draft.DraftItemVO2;

public abstract class AppVhDraftItemBinding extends ViewDataBinding {
  @NonNull
  public final View draftItemDivider1;

  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final ImageView ivLoadingDraft;

  @NonNull
  public final ImageView ivSendDraft;

  @NonNull
  public final TextView tvDesDraft;

  @NonNull
  public final TextView tvTitleDraft;

  @Bindable
  public DraftItemVO2 mVo;

  @Bindable
  public DraftItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Each view argument is stored as given. The caller must keep this order, because two ImageViews
   * and two TextViews share types, so a swap would still compile.
   */
  public AppVhDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View draftItemDivider1, FrameLayout flOperation, ImageView ivLoadingDraft,
      ImageView ivSendDraft, TextView tvDesDraft, TextView tvTitleDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftItemDivider1 = draftItemDivider1;
    this.flOperation = flOperation;
    this.ivLoadingDraft = ivLoadingDraft;
    this.ivSendDraft = ivSendDraft;
    this.tvDesDraft = tvDesDraft;
    this.tvTitleDraft = tvTitleDraft;
  }

  /**
   * The subclass decides whether setting vo marks anything dirty or triggers a rebind.
   */
  public abstract void setVo(@Nullable DraftItemVO2 vo);

  @Nullable
  public DraftItemVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable DraftItemItemInteract itemInteract);

  @Nullable
  public DraftItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to it.
    return ViewDataBinding.<AppVhDraftItemBinding>inflateInternal(inflater, R.layout.app_vh_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<AppVhDraftItemBinding>inflateInternal(inflater, R.layout.app_vh_draft_item, null, false, component);
  }

  public static AppVhDraftItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_vh_draft_item; the shared bind result is cast to this type.
    return (AppVhDraftItemBinding)bind(component, view, R.layout.app_vh_draft_item);
  }
}
