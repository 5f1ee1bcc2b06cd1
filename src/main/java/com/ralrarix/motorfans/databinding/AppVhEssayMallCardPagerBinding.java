/*
 * Declares the typed binding for the app_vh_essay_mall_card_pager layout. It exposes its
 * HorizontalRecyclerView2 as a final field set in the constructor. It holds bindable references to
 * a DataBindingViewHolder, an EssayMallCardPagerVO2 and an EssayMallCardPagerItemInteract, and
 * leaves their setters abstract for the subclass. Every inflate overload ends in the four-argument
 * form, which passes R.layout.app_vh_essay_mall_card_pager to ViewDataBinding.inflateInternal, and
 * bind casts the result of binding an existing view against that id.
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
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerItemInteract;
import com.ralrarix.motorfans.modules.detail.voImpl.EssayMallCardPagerVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

public abstract class AppVhEssayMallCardPagerBinding extends ViewDataBinding {

  /**
   * The view found through the layout's recycler_card id; the subclass receives it at index 1 of
   * its mapped views.
   */
  @NonNull
  public final HorizontalRecyclerView2 recyclerCard;

  @Bindable public DataBindingViewHolder mVh;

  @Bindable public EssayMallCardPagerVO2 mVo;

  @Bindable public EssayMallCardPagerItemInteract mItemInteract;

  public AppVhEssayMallCardPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalRecyclerView2 recyclerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCard = recyclerCard;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable EssayMallCardPagerVO2 vo);

  @Nullable
  public EssayMallCardPagerVO2 getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EssayMallCardPagerItemInteract itemInteract);

  @Nullable
  public EssayMallCardPagerItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhEssayMallCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhEssayMallCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMallCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhEssayMallCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_vh_essay_mall_card_pager, root, attachToRoot, component);
  }

  public static AppVhEssayMallCardPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhEssayMallCardPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view and layout id is this class.
    return (AppVhEssayMallCardPagerBinding)bind(component, view, R.layout.app_vh_essay_mall_card_pager);
  }
}
