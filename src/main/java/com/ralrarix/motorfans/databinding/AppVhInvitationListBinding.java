/*
 * Binding base for the app_vh_invitation_list row. It exposes the ivAuthorAvatar, tvInvitation and
 * tvUserName views and two bindable variables, an InvitationListVH2.ItemInteract and an
 * InvitationListVO2. Unlike the zone bindings, it carries no view holder variable. Views are fixed
 * in the constructor, while the variables are set through abstract setters a subclass implements
 * and read back by plain getters. Static factories inflate app_vh_invitation_list or bind an
 * existing view, using DataBindingUtil's default component when none is given.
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
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVH2;
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListVO2;

public abstract class AppVhInvitationListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAuthorAvatar;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Public and non-final like mVo, so writing it directly skips setItemInteract.
   */
  @Bindable
  public InvitationListVH2.ItemInteract mItemInteract;

  @Bindable
  public InvitationListVO2 mVo;

  /**
   * The three views are taken as given and stored as final fields, so they never change after
   * construction.
   */
  public AppVhInvitationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAuthorAvatar, TextView tvInvitation, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.tvInvitation = tvInvitation;
    this.tvUserName = tvUserName;
  }

  public abstract void setItemInteract(@Nullable InvitationListVH2.ItemInteract itemInteract);

  @Nullable
  public InvitationListVH2.ItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVo(@Nullable InvitationListVO2 vo);

  /**
   * Returns null until a value is stored.
   */
  @Nullable
  public InvitationListVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppVhInvitationListBinding>inflateInternal(inflater, R.layout.app_vh_invitation_list, root, attachToParent, component);
  }

  @NonNull
  public static AppVhInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the returned root unattached.
    return ViewDataBinding.<AppVhInvitationListBinding>inflateInternal(inflater, R.layout.app_vh_invitation_list, null, false, component);
  }

  public static AppVhInvitationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhInvitationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on app_vh_invitation_list, so the view must come from that layout for
    // the cast to hold.
    return (AppVhInvitationListBinding)bind(component, view, R.layout.app_vh_invitation_list);
  }
}
