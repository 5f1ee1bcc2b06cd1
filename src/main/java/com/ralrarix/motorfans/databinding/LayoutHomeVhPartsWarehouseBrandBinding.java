/*
 * Declares the typed handle for one brand entry in the home parts warehouse: a LinearLayout root,
 * an image, a brand name text and a top margin view. It also holds the bindable itemInteract, vh
 * and vo variables. The getters live here, while the concrete subclass implements the abstract
 * setters and wires the root's click to itemInteract. The static inflate and bind overloads pass
 * the layout resource and the default component to the data binding library, which builds the
 * subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandInteract;
import com.ralrarix.motorfans.modules.index.feed.refit.vovh.HomePartsWarehouseBrandVO;

public abstract class LayoutHomeVhPartsWarehouseBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  /**
   * This root is a LinearLayout, and the subclass attaches the click listener to it.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView img;

  /**
   * A plain View with no bound values; nothing in these bindings changes it.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * Handler for taps on clRoot. When it is null, the subclass ignores taps.
   */
  @Bindable
  protected HomePartsWarehouseBrandInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Brand data handed to itemInteract on a tap. It is read at tap time rather than at bind time.
   */
  @Bindable
  protected HomePartsWarehouseBrandVO mVo;

  /**
   * The parameter order is brandName, clRoot, img, viewTopMargin. This differs from the slot order
   * the subclass maps, so the subclass reorders the slots when it calls this constructor.
   */
  public LayoutHomeVhPartsWarehouseBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView brandName, LinearLayout clRoot, ImageView img,
      View viewTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.clRoot = clRoot;
    this.img = img;
    this.viewTopMargin = viewTopMargin;
  }

  public abstract void setItemInteract(@Nullable HomePartsWarehouseBrandInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable HomePartsWarehouseBrandVO vo);

  @Nullable
  public HomePartsWarehouseBrandInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public HomePartsWarehouseBrandVO getVo() {
    return mVo;
  }

  @NonNull
  public static LayoutHomeVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered with DataBindingUtil and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeVhPartsWarehouseBrandBinding>inflateInternal(inflater, R.layout.layout_home_vh_parts_warehouse_brand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeVhPartsWarehouseBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<LayoutHomeVhPartsWarehouseBrandBinding>inflateInternal(inflater, R.layout.layout_home_vh_parts_warehouse_brand, null, false, component);
  }

  public static LayoutHomeVhPartsWarehouseBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeVhPartsWarehouseBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the library mapping this
    // resource id to this binding type.
    return (LayoutHomeVhPartsWarehouseBrandBinding)bind(component, view, R.layout.layout_home_vh_parts_warehouse_brand);
  }
}
