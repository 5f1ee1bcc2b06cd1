/*
 * Declares the binding for the app_vh_circle_pic layout. It exposes seven views as final fields,
 * including three ScalImageView cells, a LinearLayout and two TextViews. It also has three
 * bindable variables: CirclePicItemInteract, the view holder and CirclePicVO2. The constructor
 * stores the views handed in by a subclass, which also provides the abstract setters. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls with R.layout.app_vh_circle_pic.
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
import com.ralrarix.motorfans.common.ui.ScalImageView;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicItemInteract;
import com.ralrarix.motorfans.modules.global.widget.circle.vo.CirclePicVO2;

public abstract class AppVhCirclePicBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the constructor argument of the same name.
   */
  @NonNull
  public final ImageView itemVideoImgStart;

  @NonNull
  public final TextView itemVideoTvCoverDuration;

  /**
   * The three ScalImageView cells are separate fields, not an array, so code that fills them must
   * address each one by name.
   */
  @NonNull
  public final ScalImageView vhPicGridItemPic1;

  @NonNull
  public final ScalImageView vhPicGridItemPic2;

  @NonNull
  public final ScalImageView vhPicGridItemPic3;

  @NonNull
  public final LinearLayout vhPicSubItemLl;

  @NonNull
  public final TextView voPicSubItemNum;

  /**
   * Setters for these variables are abstract, so whether setting one marks flags or schedules a
   * rebind depends on the subclass.
   */
  @Bindable
  public CirclePicItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public CirclePicVO2 mVo;

  /**
   * Arguments must keep this order. The three ScalImageView parameters share a type, so swapping
   * two of them would still compile but bind the wrong cell.
   */
  public AppVhCirclePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemVideoImgStart, TextView itemVideoTvCoverDuration,
      ScalImageView vhPicGridItemPic1, ScalImageView vhPicGridItemPic2,
      ScalImageView vhPicGridItemPic3, LinearLayout vhPicSubItemLl, TextView voPicSubItemNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideoImgStart = itemVideoImgStart;
    this.itemVideoTvCoverDuration = itemVideoTvCoverDuration;
    this.vhPicGridItemPic1 = vhPicGridItemPic1;
    this.vhPicGridItemPic2 = vhPicGridItemPic2;
    this.vhPicGridItemPic3 = vhPicGridItemPic3;
    this.vhPicSubItemLl = vhPicSubItemLl;
    this.voPicSubItemNum = voPicSubItemNum;
  }

  public abstract void setItemInteract(@Nullable CirclePicItemInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable CirclePicVO2 vo);

  @Nullable
  public CirclePicItemInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public CirclePicVO2 getVo() {
    return mVo;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static AppVhCirclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the two-argument overload passes null and false, so the caller must attach
   * the returned root.
   */
  @NonNull
  public static AppVhCirclePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads hand R.layout.app_vh_circle_pic to inflateInternal; this one
   * fixes the parent to null and does not attach.
   */
  @Deprecated
  @NonNull
  public static AppVhCirclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhCirclePicBinding>inflateInternal(inflater, R.layout.app_vh_circle_pic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AppVhCirclePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhCirclePicBinding>inflateInternal(inflater, R.layout.app_vh_circle_pic, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from app_vh_circle_pic; the two-argument overload casts the
   * result, so the view must come from that layout.
   */
  public static AppVhCirclePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhCirclePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhCirclePicBinding)bind(component, view, R.layout.app_vh_circle_pic);
  }
}
