/*
 * Declares the typed base binding for a group-members layout: an exit text, the leader's
 * CircleImageView, name and sex icon, a member RecyclerView, a share row, a title and a back
 * image. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_group_chat_people, and bind casts the binding the base class builds for an
 * existing view. Overloads without a component fill in DataBindingUtil's default component. A
 * subclass resolves the eight views and passes them to the constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;

public abstract class ActivityGroupChatPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitBtn;

  /**
   * Typed as the app's CircleImageView, so the layout must use that class for this id.
   */
  @NonNull
  public final CircleImageView groupLeaderImg;

  @NonNull
  public final TextView groupLeaderName;

  @NonNull
  public final ImageView groupLeaderSex;

  @NonNull
  public final RecyclerView peopleRv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The subclass passes bindings[1] through bindings[8] in this order, and the field for each
   * parameter is the view at that slot.
   */
  protected ActivityGroupChatPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn,
      CircleImageView groupLeaderImg,
      TextView groupLeaderName,
      ImageView groupLeaderSex,
      RecyclerView peopleRv,
      LinearLayout shareLayout,
      TextView title,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.groupLeaderImg = groupLeaderImg;
    this.groupLeaderName = groupLeaderName;
    this.groupLeaderSex = groupLeaderSex;
    this.peopleRv = peopleRv;
    this.shareLayout = shareLayout;
    this.title = title;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityGroupChatPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets attachToRoot decide whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatPeopleBinding>inflateInternal(inflater, R.layout.activity_group_chat_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless inflate below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached, so the caller adds it; the root's layout_
    // attributes are not applied.
    return ViewDataBinding.<ActivityGroupChatPeopleBinding>inflateInternal(inflater, R.layout.activity_group_chat_people, null, false, component);
  }

  public static ActivityGroupChatPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view belongs to activity_group_chat_people.
    return (ActivityGroupChatPeopleBinding)bind(component, view, R.layout.activity_group_chat_people);
  }
}
