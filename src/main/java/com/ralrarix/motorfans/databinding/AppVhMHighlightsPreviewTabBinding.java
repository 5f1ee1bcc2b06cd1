/*
 * Declares the typed view binding for the app_vh_m_highlights_preview_tab layout. It exposes the
 * one TextView vTabNameV and holds three bindable variables: the tab value object, the
 * item-interaction handler and the view holder. Callers either inflate a fresh view tree or wrap
 * an existing view with bind, and every path resolves to the same layout resource. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the setters; the getters here only return the stored fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.privew.MHighlightsPreviewTabItemInteract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.privew.MHighlightsPreviewTabVO2;

public abstract class AppVhMHighlightsPreviewTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView vTabNameV;

  @Bindable
  protected MHighlightsPreviewTabVO2 mVo;

  @Bindable
  protected MHighlightsPreviewTabItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Receives the already-located TextView from the subclass, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected AppVhMHighlightsPreviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vTabNameV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTabNameV = vTabNameV;
  }

  public abstract void setVo(@Nullable MHighlightsPreviewTabVO2 vo);

  @Nullable
  public MHighlightsPreviewTabVO2 getVo() {
    // Stays null until a subclass setter assigns mVo, so callers that read it before the first
    // bind must handle null.
    return mVo;
  }

  public abstract void setItemInteract(@Nullable MHighlightsPreviewTabItemInteract itemInteract);

  @Nullable
  public MHighlightsPreviewTabItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static AppVhMHighlightsPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMHighlightsPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhMHighlightsPreviewTabBinding>inflateInternal(inflater, R.layout.app_vh_m_highlights_preview_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhMHighlightsPreviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhMHighlightsPreviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent because root is null and attachToRoot is false, so the returned
    // root view is detached and the caller must add it to a container itself.
    return ViewDataBinding.<AppVhMHighlightsPreviewTabBinding>inflateInternal(inflater, R.layout.app_vh_m_highlights_preview_tab, null, false, component);
  }

  public static AppVhMHighlightsPreviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhMHighlightsPreviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view against this layout id, then narrows the
    // ViewDataBinding result to this type.
    return (AppVhMHighlightsPreviewTabBinding)bind(component, view, R.layout.app_vh_m_highlights_preview_tab);
  }
}
