/*
 * Declares the typed view handle for the app_vh_group_chat_more layout. It holds final references
 * to an ImageView and two TextViews, plus three bindable variables for an interaction handler, a
 * view holder and a value object. The abstract setters are implemented by a subclass that decides
 * which changes trigger a rebind. The static inflate and bind methods create an instance for this
 * layout or attach one to an existing view.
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
import com.ralrarix.motorfans.message.notify.GroupChatMoreItemInteract;
import com.ralrarix.motorfans.message.notify.GroupChatMoreVO2;

public abstract class AppVhGroupChatMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView moreStr;

  @NonNull
  public final TextView unReadStr;

  /**
   * Subclass setters assign these fields, and the getters below return them as they are, null
   * included.
   */
  @Bindable
  public GroupChatMoreItemInteract mItemInteract;

  @Bindable
  public DataBindingViewHolder mVh;

  @Bindable
  public GroupChatMoreVO2 mVo;

  /**
   * Stores views that the subclass has already resolved; the leading three arguments go unchanged
   * to ViewDataBinding.
   */
  public AppVhGroupChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreBtn, TextView moreStr, TextView unReadStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
    this.moreStr = moreStr;
    this.unReadStr = unReadStr;
  }

  public abstract void setItemInteract(@Nullable GroupChatMoreItemInteract itemInteract);

  @Nullable
  public GroupChatMoreItemInteract getItemInteract() {
    return mItemInteract;
  }

  public abstract void setVh(@Nullable DataBindingViewHolder vh);

  @Nullable
  public DataBindingViewHolder getVh() {
    return mVh;
  }

  public abstract void setVo(@Nullable GroupChatMoreVO2 vo);

  @Nullable
  public GroupChatMoreVO2 getVo() {
    return mVo;
  }

  @NonNull
  public static AppVhGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppVhGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root null and attachToRoot false, so no parent layout params are
    // applied to the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhGroupChatMoreBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AppVhGroupChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload above, and both call inflateInternal
    // with the app_vh_group_chat_more layout.
    return ViewDataBinding.<AppVhGroupChatMoreBinding>inflateInternal(inflater, R.layout.app_vh_group_chat_more, root, attachToRoot, component);
  }

  public static AppVhGroupChatMoreBinding bind(@NonNull View view) {
    // This is for a view already inflated from app_vh_group_chat_more; the overload below casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhGroupChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhGroupChatMoreBinding)bind(component, view, R.layout.app_vh_group_chat_more);
  }
}
