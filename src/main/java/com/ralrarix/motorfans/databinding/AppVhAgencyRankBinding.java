/*
 * Binding base for the app_vh_agency_rank layout. The only child it exposes publicly is the
 * top-three ImageView; the other bound views stay private to the subclass. It declares a view
 * holder, an AgencyRankItemInteract handler and an AgencyRankVO2 as @Bindable variables, with
 * abstract setters and plain getters. The static inflate and bind factories load or attach this
 * layout by id, using the default binding component unless one is passed.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankItemInteract;
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankVO2;

public abstract class AppVhAgencyRankBinding extends ViewDataBinding {
  /**
   * The subclass makes this visible only for ranks 0 to 2. Code reading it directly sees whatever
   * visibility the last binding pass set.
   */
  @NonNull
  public final ImageView vTopThreeIV;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected AgencyRankItemInteract mItemInteract;

  @Bindable
  protected AgencyRankVO2 mVo;

  /**
   * Receives the single public view from the subclass's bindings slot 1.
   */
  protected AppVhAgencyRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vTopThreeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTopThreeIV = vTopThreeIV;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setItemInteract(@Nullable AgencyRankItemInteract itemInteract);

  @Nullable
  public AgencyRankItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable AgencyRankVO2 vo);

  @Nullable
  public AgencyRankVO2 getVo() {
    // Null until setVo is called; the subclass's click path skips the handler while it is null.
    return mVo;
  }

  @NonNull
  public static AppVhAgencyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every attached inflate overload ends here with the rank layout id.
    return ViewDataBinding.<AppVhAgencyRankBinding>inflateInternal(inflater, R.layout.app_vh_agency_rank, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhAgencyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhAgencyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant with a null parent and false; the caller adds the returned view to a
    // parent.
    return ViewDataBinding.<AppVhAgencyRankBinding>inflateInternal(inflater, R.layout.app_vh_agency_rank, null, false, component);
  }

  public static AppVhAgencyRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhAgencyRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (AppVhAgencyRankBinding)bind(component, view, R.layout.app_vh_agency_rank);
  }
}
