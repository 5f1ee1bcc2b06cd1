/*
 * Gives callers a typed binding for layout_um_complaint_from_image_upload, exposing one
 * RecyclerView and three bindable variables. The variables are a DataBindingViewHolder, a
 * UMComplaintFromImageUploadItemInteract and a UMComplaintUploadVO. Each variable lives in a
 * protected field that its getter reads directly, while each setter is abstract, so the concrete
 * subclass decides how a new value is stored and applied to the layout. Inflate and bind overloads
 * all resolve this layout's resource id through ViewDataBinding.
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
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintFromImageUploadItemInteract;
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUploadVO;

public abstract class LayoutUmComplaintFromImageUploadBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass looked up.
   */
  @NonNull
  public final RecyclerView rvImgContent;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected UMComplaintFromImageUploadItemInteract mItemInteract;

  @Bindable
  protected UMComplaintUploadVO mVo;

  /**
   * The subclass passes the looked-up RecyclerView here, and it is stored in rvImgContent.
   */
  protected LayoutUmComplaintFromImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImgContent = rvImgContent;
  }

  /**
   * Declared only; the concrete binding must assign mVh and arrange for the layout to use the new
   * value.
   */
  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  /**
   * Abstract like setVh, so writing mItemInteract and any rebind are left to the subclass.
   */
  public abstract void setItemInteract(@Nullable UMComplaintFromImageUploadItemInteract itemInteract);

  @Nullable
  public UMComplaintFromImageUploadItemInteract getItemInteract() {
    return mItemInteract;
  }

  /**
   * Abstract as well, so storing mVo and refreshing views that depend on it are the subclass's
   * job.
   */
  public abstract void setVo(@Nullable UMComplaintUploadVO vo);

  @Nullable
  public UMComplaintUploadVO getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutUmComplaintFromImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal along with this layout's resource id.
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LayoutUmComplaintFromImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUmComplaintFromImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUmComplaintFromImageUploadBinding>inflateInternal(inflater, R.layout.layout_um_complaint_from_image_upload, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating. The overload below casts the
   * result to this type.
   */
  public static LayoutUmComplaintFromImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUmComplaintFromImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUmComplaintFromImageUploadBinding)bind(component, view, R.layout.layout_um_complaint_from_image_upload);
  }
}
