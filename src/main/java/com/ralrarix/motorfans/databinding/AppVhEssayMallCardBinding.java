/*
 * Declares the typed binding for the app_vh_essay_mall_card layout. It exposes the root
 * FrameLayout and an EssayMallCardView as final fields, both set once in the constructor. It holds
 * three bindable references: a DataBindingViewHolder, an EssayMallCardVO2 and an
 * EssayMallCardItemInteract. Their setters are abstract, so the subclass controls dirty tracking
 * and rebinding. Every inflate overload funnels into the four-argument form, which hands the
 * layout id to ViewDataBinding.inflateInternal, and bind resolves an already inflated view against
 * the same id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.detail.view.EssayMallCardView;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardVO2;

public abstract class AppVhEssayMallCardBinding extends ViewDataBinding {

  /**
   * Root of the layout; the subclass passes its first mapped view here.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The card view that the subclass styles and attaches its click listener to.
   */
  @NonNull
  public final EssayMallCardView viewCard;

  @Bindable public DataBindingViewHolder mVh;

  @Bindable public EssayMallCardVO2 mVo;

  /**
   * The subclass calls this on click, passing the holder's adapter position and the current vo.
   */
  @Bindable public EssayMallCardItemInteract mItemInteract;

  public AppVhEssayMallCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, EssayMallCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.viewCard = viewCard;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EssayMallCardVO2 vo);

  @Nullable
  public EssayMallCardVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EssayMallCardItemInteract itemInteract);

  @Nullable
  public EssayMallCardItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhEssayMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEssayMallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_essay_mall_card, root, attachToRoot, component);
  }

  public static AppVhEssayMallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayMallCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view and layout id is this class.
    return (AppVhEssayMallCardBinding)bind(component, view, R.layout.app_vh_essay_mall_card);
  }
}
