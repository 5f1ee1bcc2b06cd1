/*
 * Exposes the user-info header layout's views as typed fields, among them an avatar view, name and
 * review texts, an arrow image and an energy label. It also holds three bindable variables: an
 * interaction handler, a view holder and a value object. Instances come from the static inflate or
 * bind methods, which pass the layout resource and the default or a given component to the
 * library. The concrete subclass supplies the three setters. Each getter returns whatever the last
 * setter stored, or null if it was never called.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoInteract;
import com.ralrarix.motorfans.modules.mine.index.mine.vovh.EMMineUserInfoVO;

public abstract class LayoutEmMineUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageUserArrow;

  @NonNull
  public final HaloAuthorView ivAvatar;

  /**
   * Page label that the concrete binding styles during a full rebind, rather than only looking it
   * up by id.
   */
  @NonNull
  public final AppCompatTextView textMinePage;

  /**
   * Plain TextView rather than the AppCompat variant used for the other texts, so the subclass's
   * cast for this slot must match.
   */
  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final AppCompatTextView tvLoginDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameReview;

  @Bindable
  protected EMMineUserInfoInteract mItemInteract;

  @Bindable
  protected DataBindingViewHolder mVh;

  /**
   * Value object carrying the user data. It is null until setVo is called.
   */
  @Bindable
  protected EMMineUserInfoVO mVo;

  /**
   * The local field count is passed through untouched. The subclass passes 0, so no observable
   * fields are watched.
   */
  public LayoutEmMineUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView imageUserArrow,
      HaloAuthorView ivAvatar, AppCompatTextView textMinePage, TextView tvEnergy,
      AppCompatTextView tvLoginDesc, AppCompatTextView tvName, AppCompatTextView tvNameReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageUserArrow = imageUserArrow;
    this.ivAvatar = ivAvatar;
    this.textMinePage = textMinePage;
    this.tvEnergy = tvEnergy;
    this.tvLoginDesc = tvLoginDesc;
    this.tvName = tvName;
    this.tvNameReview = tvNameReview;
  }

  @Nullable
  public EMMineUserInfoInteract getItemInteract() {
    return mItemInteract;
  }

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  @Nullable
  public EMMineUserInfoVO getVo() {
    return mVo;
  }

  public abstract void setItemInteract(@Nullable EMMineUserInfoInteract itemInteract);

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  public abstract void setVo(@Nullable EMMineUserInfoVO vo);

  @NonNull
  public static LayoutEmMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach false; the caller attaches the root view.
    return ViewDataBinding.<LayoutEmMineUserInfoBinding>inflateInternal(inflater, R.layout.layout_em_mine_user_info, null, false, component);
  }

  @NonNull
  public static LayoutEmMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmMineUserInfoBinding>inflateInternal(inflater, R.layout.layout_em_mine_user_info, parent, attachToParent, component);
  }

  public static LayoutEmMineUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmMineUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_em_mine_user_info, casting the library result to
    // this type.
    return (LayoutEmMineUserInfoBinding)bind(component, view, R.layout.layout_em_mine_user_info);
  }
}
