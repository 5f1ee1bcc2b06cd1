/*
 * Declares the typed base binding for a chat-screen layout with thirteen views: the bottom
 * container, the list, the input row with its EditText and commit text, three menu rows, an
 * open/close toggle image, and the title, right-button and back views. The static inflate and bind
 * methods all route to the base ViewDataBinding with R.layout.activity_group_chat_detail, and
 * overloads that omit a component use DataBindingUtil's default. The subclass resolves the views
 * and passes them to the constructor in a fixed order, and the constructor stores them in public
 * final fields.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityGroupChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final ImageView ivChatOpenOrClose;

  @NonNull
  public final LinearLayout llChatCamera;

  @NonNull
  public final LinearLayout llChatOpenMenu;

  @NonNull
  public final LinearLayout llChatPicture;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final EditText tvContentInput;

  @NonNull
  public final ImageView vBackIV;

  /**
   * The parameter order is the contract with the subclass: it passes bindings[1] through
   * bindings[13] in this exact order, so adding or reordering a view here requires the same change
   * there.
   */
  protected ActivityGroupChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      LinearLayout cardLayout,
      RecyclerView chatRv,
      ImageView ivChatOpenOrClose,
      LinearLayout llChatCamera,
      LinearLayout llChatOpenMenu,
      LinearLayout llChatPicture,
      LinearLayout llInput,
      TextView rightBtn,
      TextView title,
      TextView tvCommit,
      EditText tvContentInput,
      ImageView vBackIV) {
    // The base constructor receives the component, root and field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cardLayout = cardLayout;
    this.chatRv = chatRv;
    this.ivChatOpenOrClose = ivChatOpenOrClose;
    this.llChatCamera = llChatCamera;
    this.llChatOpenMenu = llChatOpenMenu;
    this.llChatPicture = llChatPicture;
    this.llInput = llInput;
    this.rightBtn = rightBtn;
    this.title = title;
    this.tvCommit = tvCommit;
    this.tvContentInput = tvContentInput;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot decides whether
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding attached to it, cast to this
    // type.
    return ViewDataBinding.<ActivityGroupChatDetailBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result stands alone and its root
    // layout_ attributes are not applied.
    return ViewDataBinding.<ActivityGroupChatDetailBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail, null, false, component);
  }

  public static ActivityGroupChatDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_group_chat_detail; the layout id is passed
    // so the base class can select the matching binding.
    return (ActivityGroupChatDetailBinding)bind(component, view, R.layout.activity_group_chat_detail);
  }
}
