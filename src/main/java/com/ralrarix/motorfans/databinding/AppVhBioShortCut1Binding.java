/*
 * Binding for the app_vh_bio_short_cut1 layout, which exposes no views by id. It holds four
 * bindable values: a view holder, a VO, an untyped interaction object and a BuryPointContext.
 * inflate creates the layout, and bind wraps a view already inflated from it. Both go through
 * ViewDataBinding with this layout's id and cast the result to this type. Setters are left
 * abstract, and getters return the protected fields.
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
import com.ralrarix.motorfans.modules.mine.index.widget.BioShortCut1VO2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhBioShortCut1Binding extends ViewDataBinding {
  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected BioShortCut1VO2 mVo;

  /**
   * Declared as Object, so any value fits and readers must cast it to the type they expect.
   */
  @Bindable
  protected Object mItemInteract;

  @Bindable
  protected BuryPointContext mBp;

  /**
   * Takes no view arguments because the layout gives no child an id to expose.
   */
  protected AppVhBioShortCut1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable BioShortCut1VO2 vo);

  @Nullable
  public BioShortCut1VO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable Object itemInteract);

  @Nullable
  public Object getItemInteract() {
    return mItemInteract;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  @NonNull
  public static AppVhBioShortCut1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBioShortCut1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhBioShortCut1Binding>inflateInternal(inflater, R.layout.app_vh_bio_short_cut1, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhBioShortCut1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned view has no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhBioShortCut1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<AppVhBioShortCut1Binding>inflateInternal(inflater, R.layout.app_vh_bio_short_cut1, null, false, component);
  }

  public static AppVhBioShortCut1Binding bind(@NonNull View view) {
    // For a view already inflated from app_vh_bio_short_cut1; wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhBioShortCut1Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and layout id is cast to this type for typed access to the
    // variables.
    return (AppVhBioShortCut1Binding)bind(component, view, R.layout.app_vh_bio_short_cut1);
  }
}
