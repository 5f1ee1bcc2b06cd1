/*
 * Holds typed references to the views of the app_vh_all_search_moment_model layout, three
 * TextViews and a HorizontalRecyclerView2, plus four bindable variables: bp, itemInteract, vh and
 * vo. Static inflate and bind methods create or attach an instance through ViewDataBinding with
 * this layout id. A caller then sets the variables through abstract setters that a subclass
 * implements, while the getters only read back the protected fields.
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
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelItemInteract;
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMomentModelVO2;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppVhAllSearchMomentModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKeyboard;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HorizontalRecyclerView2 vhAllSearchMomentRv;

  /**
   * Protected so that a subclass setter can store the value; this class itself only reads it, in
   * getBp.
   */
  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected AllSearchMomentModelItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AllSearchMomentModelVO2 mVo;

  /**
   * The four views arrive already resolved and are stored as final fields, so each one refers to
   * the same view for the binding's whole life; the other arguments go straight to
   * ViewDataBinding.
   */
  protected AppVhAllSearchMomentModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyboard,
      TextView tvMore,
      TextView tvTitle,
      HorizontalRecyclerView2 vhAllSearchMomentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyboard = tvKeyboard;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vhAllSearchMomentRv = vhAllSearchMomentRv;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    // Null until a subclass setter has stored a value, since fields start as null.
    return mBp;
  }

  public abstract void setItemInteract(@Nullable AllSearchMomentModelItemInteract itemInteract);

  @Nullable
  public AllSearchMomentModelItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable AllSearchMomentModelVO2 vo);

  @Nullable
  public AllSearchMomentModelVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhAllSearchMomentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, root only lends
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchMomentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhAllSearchMomentModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_moment_model, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAllSearchMomentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAllSearchMomentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view returned has no parent until the caller adds it.
    return ViewDataBinding.<AppVhAllSearchMomentModelBinding>inflateInternal(inflater, R.layout.app_vh_all_search_moment_model, null, false, component);
  }

  public static AppVhAllSearchMomentModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAllSearchMomentModelBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast throws ClassCastException if a
    // binding of another class comes back.
    return (AppVhAllSearchMomentModelBinding)bind(component, view, R.layout.app_vh_all_search_moment_model);
  }
}
