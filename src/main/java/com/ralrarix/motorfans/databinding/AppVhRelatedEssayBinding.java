/*
 * Declares the typed binding for the app_vh_related_essay layout. The layout names no views by id,
 * and the binding carries four bindable variables: a view holder, an item-interaction handler, a
 * related-essay value object and a BuryPointContext. The static factories hand this layout id to
 * the data binding runtime and return the concrete subclass. That subclass's setters fill the
 * protected fields, and the getters read them back.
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
import com.ralrarix.motorfans.modules.global.widget.article.RelatedEssayItemInteract;
import com.ralrarix.motorfans.modules.global.widget.article.RelatedEssayVO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhRelatedEssayBinding extends ViewDataBinding {
  /**
   * The four fields are not final. Each getter returns what the matching setter last stored, or
   * null before any set.
   */
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RelatedEssayItemInteract mItemInteract;

  @Bindable
  protected RelatedEssayVO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * No view arguments are taken because no view in the layout is named by id; the base class keeps
   * only the root.
   */
  protected AppVhRelatedEssayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * The concrete setter only assigns the field, so changing the handler queues no binding pass.
   */
  public abstract void setItemInteract(@Nullable RelatedEssayItemInteract itemInteract);

  @Nullable
  public RelatedEssayItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable RelatedEssayVO2 vo);

  @Nullable
  public RelatedEssayVO2 getVo() {
    return mVo;
  }

  /**
   * Stores the tracking context. In the concrete subclass this assigns the field and requests no
   * rebind.
   */
  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhRelatedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRelatedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRelatedEssayBinding>inflateInternal(inflater, R.layout.app_vh_related_essay, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhRelatedEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhRelatedEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<AppVhRelatedEssayBinding>inflateInternal(inflater, R.layout.app_vh_related_essay, null, false, component);
  }

  public static AppVhRelatedEssayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRelatedEssayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the runtime picks the
    // binding class by layout id.
    return (AppVhRelatedEssayBinding)bind(component, view, R.layout.app_vh_related_essay);
  }
}
