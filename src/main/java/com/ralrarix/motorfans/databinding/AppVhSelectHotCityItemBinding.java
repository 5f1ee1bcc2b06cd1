/*
 * Connects the layout for a single hot-city entry to its view object and interaction handler.
 * There is no view-holder variable. The layout exposes one text view. The static factories inflate
 * or bind the layout through the data binding library, the returned concrete subclass implements
 * both setters, and the getters return the stored fields.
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
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemVO2;

public abstract class AppVhSelectHotCityItemBinding extends ViewDataBinding {
  /**
   * Text view for the entry. It is assigned once in the constructor and is never null.
   */
  @NonNull
  public final TextView tvItem;

  @Bindable
  protected SelectHotCityItemVO2 mVo;

  /**
   * Its type name repeats "Item" once more than the view object's type name. Code that sets it
   * must use exactly that type.
   */
  @Bindable
  protected SelectHotCityItemItemInteract mItemInteract;

  protected AppVhSelectHotCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setVo(@Nullable SelectHotCityItemVO2 vo);

  @Nullable
  public SelectHotCityItemVO2 getVo() {
    return mVo;
  }

  /**
   * Abstract. A concrete binding keeps the handler for later use.
   */
  public abstract void setItemInteract(@Nullable SelectHotCityItemItemInteract itemInteract);

  @Nullable
  public SelectHotCityItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  @NonNull
  public static AppVhSelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectHotCityItemBinding>inflateInternal(inflater, R.layout.app_vh_select_hot_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhSelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate. The caller attaches the returned root itself.
   */
  @Deprecated
  @NonNull
  public static AppVhSelectHotCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhSelectHotCityItemBinding>inflateInternal(inflater, R.layout.app_vh_select_hot_city_item, null, false, component);
  }

  public static AppVhSelectHotCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an already inflated view of this layout. Any other view makes the call throw.
   */
  @Deprecated
  public static AppVhSelectHotCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhSelectHotCityItemBinding)bind(component, view, R.layout.app_vh_select_hot_city_item);
  }
}
