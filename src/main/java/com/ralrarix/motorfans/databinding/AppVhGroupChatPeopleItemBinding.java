/*
 * Declares the typed view handle for the app_vh_group_chat_people_item layout. It holds final
 * references to a CircleImageView, a TextView and two ImageViews, plus bindable variables for an
 * interaction handler, a view holder and a value object. A concrete subclass maps views to these
 * fields and implements the three setters. The static inflate and bind methods create or attach
 * instances for this layout, using the default DataBindingComponent unless one is supplied.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemItemInteract;
import com.ralrarix.motorfans.message.chat.group.GroupChatPeopleItemVO2;

public abstract class AppVhGroupChatPeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView groupLeaderImg;

  @NonNull
  public final TextView groupLeaderName;

  @NonNull
  public final ImageView groupLeaderSex;

  @NonNull
  public final ImageView moreBtn;

  /**
   * These fields are written by the subclass setters and returned unchanged by the getters; all
   * three may be null.
   */
  @Bindable
  public GroupChatPeopleItemItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GroupChatPeopleItemVO2 mVo;

  /**
   * Receives views that the subclass has already resolved and keeps them final; the first three
   * arguments pass through to ViewDataBinding.
   */
  public AppVhGroupChatPeopleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView groupLeaderImg, TextView groupLeaderName,
      ImageView groupLeaderSex, ImageView moreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLeaderImg = groupLeaderImg;
    this.groupLeaderName = groupLeaderName;
    this.groupLeaderSex = groupLeaderSex;
    this.moreBtn = moreBtn;
  }

  public abstract void setItemInteract(@Nullable GroupChatPeopleItemItemInteract itemInteract);

  @Nullable
  public GroupChatPeopleItemItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable GroupChatPeopleItemVO2 vo);

  @Nullable
  public GroupChatPeopleItemVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhGroupChatPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGroupChatPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGroupChatPeopleItemBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_people_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_vh_group_chat_people_item under the given parent. inflateInternal returns the
    // concrete binding for that layout, which is cast to this type.
    return ViewDataBinding.<AppVhGroupChatPeopleItemBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_people_item, root, attachToRoot, component);
  }

  public static AppVhGroupChatPeopleItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGroupChatPeopleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (AppVhGroupChatPeopleItemBinding)bind(component, view, R.layout.app_vh_group_chat_people_item);
  }
}
