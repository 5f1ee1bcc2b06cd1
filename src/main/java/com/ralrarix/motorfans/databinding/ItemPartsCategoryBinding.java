/*
 * Gives typed access to the views of the item_parts_category layout: a "more" row, a title and a
 * subtitle, and a RecyclerView with its SmartScrollBar. Each static bind and inflate overload ends
 * in the base class's bind or inflateInternal with that layout id. When no component is given it
 * uses DataBindingUtil's default component, and it casts the result to this type. The view fields
 * are filled once by the constructor and never reassigned.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.view.recyclerBar.SmartScrollBar;

public abstract class ItemPartsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartScrollBar scrollBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already located and stores them, passing _localFieldCount
   * to the base class unchanged.
   */
  public ItemPartsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMore, RecyclerView recyclerView, SmartScrollBar scrollBar, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.scrollBar = scrollBar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that is already inflated; the deprecated overload below does the lookup against
   * the layout id.
   */
  public static ItemPartsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPartsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartsCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPartsCategoryBinding)bind(bindingComponent, view, R.layout.item_parts_category);
  }

  @Deprecated
  @NonNull
  public static ItemPartsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes root and attachToRoot through together with the layout id; the cast relies on that
    // layout resolving to this binding type.
    return (ItemPartsCategoryBinding)inflateInternal(inflater, R.layout.item_parts_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPartsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPartsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ItemPartsCategoryBinding)inflateInternal(inflater, R.layout.item_parts_category, null, false, bindingComponent);
  }
}
