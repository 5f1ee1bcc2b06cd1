/*
 * Gives typed access to the emoji ImageView and the ConstraintLayout of the app_vh_emoji_item
 * layout and holds the four variables that layout binds: a value object, a BuryPointContext, an
 * interaction callback and the owning DataBindingViewHolder. The static inflate overloads create
 * the views and this binding together, while bind attaches a binding to a view inflated earlier.
 * Every overload without a component falls back to DataBindingUtil's default component.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiItemItemInteract;
import com.ralrarix.motorfans.modules.detail.mvp.EmojiItemVO2;

import osp.leobert.android.tracker.BuryPointContext;

/**
 * vh binding(DataBindingViewHolder)
 */
public abstract class AppVhEmojiItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ConstraintLayout parent;

  @Bindable
  public EmojiItemVO2 mVo;

  /**
   * Holds the BuryPointContext last assigned; it is null until assigned, and getBp returns it
   * unchanged.
   */
  @Bindable
  public BuryPointContext mBp;

  @Bindable
  public EmojiItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the two views, which stay fixed for the life of this binding.
   */
  public AppVhEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emoji, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.parent = parent;
  }

  public abstract void setVo(@Nullable EmojiItemVO2 Vo);

  @Nullable
  public EmojiItemVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract, unlike getBp, which only reads mBp, so storing the value and refreshing the views
   * rests on the implementing subclass.
   */
  public abstract void setBp(@Nullable BuryPointContext Bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setItemInteract(@Nullable EmojiItemItemInteract ItemInteract);

  @Nullable
  public EmojiItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder Vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhEmojiItemBinding>inflateInternal(inflater, R.layout.app_vh_emoji_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhEmojiItemBinding>inflateInternal(inflater, R.layout.app_vh_emoji_item, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from app_vh_emoji_item, because the cast in the overload below assumes
   * that layout.
   */
  public static AppVhEmojiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEmojiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhEmojiItemBinding)bind(component, view, R.layout.app_vh_emoji_item);
  }
}
