/*
 * Abstract binding for the app_vh_recommend_item layout. It declares final fields for ten views,
 * three bindable variables (itemInteract, vh, vo) and static inflate and bind factories.
 * Subclasses supply the setters, and the getters just return the stored fields. Factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads call inflateInternal or bind with R.layout.app_vh_recommend_item.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.home.RecommendItemItemInteract;
import com.ralrarix.motorfans.modules.home.RecommendItemVO2;

public abstract class AppVhRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView readCnt;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircleImageView vAuthorView;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Set only through the subclass setter; the getter returns whatever was last stored, null until
   * then.
   */
  @Bindable
  protected RecommendItemItemInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  @Bindable
  protected RecommendItemVO2 mVo;

  /**
   * _localFieldCount is the number of observable fields the binding watches. Each view argument is
   * stored as given and is annotated non-null, so the subclass must map every one from the layout.
   */
  public AppVhRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIcon, LinearLayoutCompat bottomLayout, ImageView img, TextView name,
      RelativeLayout parent, TextView readCnt, CardView rootCard, TextView title,
      CircleImageView vAuthorView, ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.bottomLayout = bottomLayout;
    this.img = img;
    this.name = name;
    this.parent = parent;
    this.readCnt = readCnt;
    this.rootCard = rootCard;
    this.title = title;
    this.vAuthorView = vAuthorView;
    this.videoIcon = videoIcon;
  }

  public abstract void setItemInteract(@Nullable RecommendItemItemInteract itemInteract);

  @Nullable
  public RecommendItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable RecommendItemVO2 vo);

  @Nullable
  public RecommendItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the result is an unattached view tree.
    return ViewDataBinding.<AppVhRecommendItemBinding>inflateInternal(inflater, R.layout.app_vh_recommend_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhRecommendItemBinding>inflateInternal(inflater, R.layout.app_vh_recommend_item, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from app_vh_recommend_item; the deprecated overload casts the
   * result to this type.
   */
  public static AppVhRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhRecommendItemBinding)bind(component, view, R.layout.app_vh_recommend_item);
  }
}
