/*
 * Binding for the app_vh_bio_short_cut2 layout, exposing no views by id. It holds four bindable
 * values: a view holder, a BioShortCut2ItemInteract that receives clicks, a VO and a
 * BuryPointContext. inflate creates the layout, and bind wraps a view already inflated from it.
 * Both use this layout's id with ViewDataBinding and cast the result to this type. Setters are
 * abstract so the subclass can mark changes dirty and request a rebind.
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
import com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2ItemInteract;
import com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut2VO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhBioShortCut2Binding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives tap actions from the subclass at click time, so whatever value is here when a view is
   * tapped gets the call.
   */
  @Bindable
  protected BioShortCut2ItemInteract mItemInteract;

  @Bindable
  protected BioShortCut2VO2 mVo;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * No view arguments, since the layout exposes no child by id.
   */
  protected AppVhBioShortCut2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable BioShortCut2ItemInteract itemInteract);

  @Nullable
  public BioShortCut2ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable BioShortCut2VO2 vo);

  @Nullable
  public BioShortCut2VO2 getVo() {
    return mVo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhBioShortCut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false the root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBioShortCut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBioShortCut2Binding>inflateInternal(inflater, R.layout.app_vh_bio_short_cut2, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBioShortCut2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned view has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBioShortCut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the root to a container.
    return ViewDataBinding.<AppVhBioShortCut2Binding>inflateInternal(inflater, R.layout.app_vh_bio_short_cut2, null, false, component);
  }

  public static AppVhBioShortCut2Binding bind(@NonNull View view) {
    // For a view already inflated from app_vh_bio_short_cut2; wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBioShortCut2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this view and layout id is cast to this type for typed access to
    // the variables.
    return (AppVhBioShortCut2Binding)bind(component, view, R.layout.app_vh_bio_short_cut2);
  }
}
