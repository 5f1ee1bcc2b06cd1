/*
 * Declares the typed binding for the app_vh_reprint_content layout. It holds three bindable slots
 * (item interact, view holder and VO) with abstract setters, and a direct reference to the
 * reprintContentRv RecyclerView. The static inflate and bind overloads without a component forward
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding,
 * which returns the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract;
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2;

public abstract class AppVhReprintContentBinding extends ViewDataBinding {
  /**
   * Each slot starts null and holds what its setter last stored; the getters return it unchanged.
   */
  @Bindable
  public ReprintContentItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public ReprintContentVO2 mVo;

  /**
   * Set once by the constructor from the view the subclass found by its id.
   */
  @NonNull
  public final RecyclerView reprintContentRv;

  /**
   * _localFieldCount goes to ViewDataBinding; reprintContentRv comes from the subclass's mapped
   * views array.
   */
  public AppVhReprintContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reprintContentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reprintContentRv = reprintContentRv;
  }

  public abstract void setItemInteract(@Nullable ReprintContentItemInteract itemInteract);

  @Nullable
  public ReprintContentItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable ReprintContentVO2 vo);

  @Nullable
  public ReprintContentVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhReprintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhReprintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the concrete binding for this layout id, so the id must stay this
    // class's own layout.
    return ViewDataBinding.<AppVhReprintContentBinding>inflateInternal(inflater, R.layout.app_vh_reprint_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhReprintContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhReprintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<AppVhReprintContentBinding>inflateInternal(inflater, R.layout.app_vh_reprint_content, null, false, component);
  }

  public static AppVhReprintContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhReprintContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view; the cast holds only for a view
    // built from app_vh_reprint_content.
    return (AppVhReprintContentBinding)bind(component, view, R.layout.app_vh_reprint_content);
  }
}
