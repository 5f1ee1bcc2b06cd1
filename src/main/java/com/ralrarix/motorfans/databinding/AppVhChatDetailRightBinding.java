/*
 * Holds direct references to nine views of the R.layout.app_vh_chat_detail_right layout and
 * declares no bindable variables, so callers set these views directly. Compared with the left-hand
 * binding it adds tvRead and lacks the two join-black views and tvTactfulWordLayout. Its inflate
 * and bind overloads resolve to this layout id through ViewDataBinding.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;

public abstract class AppVhChatDetailRightBinding extends ViewDataBinding {
  /**
   * The subclass must pass a MotorGenderView here. The field is final and set once in the
   * constructor.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  @NonNull
  public final TextView idContent;

  /**
   * Plain View type, so only View methods apply without a cast.
   */
  @NonNull
  public final View idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final TextView tvImgStatus;

  @NonNull
  public final TextView tvMobileWord;

  /**
   * Present in this right-hand binding only, not in the left one.
   */
  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTactfulWord;

  /**
   * A subclass must pass the views in this fixed parameter order, and each one is stored once in a
   * final field.
   */
  protected AppVhChatDetailRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      TextView idContent,
      View idItem,
      TextView idTime,
      ImageView photo1,
      TextView tvImgStatus,
      TextView tvMobileWord,
      TextView tvRead,
      TextView tvTactfulWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idContent = idContent;
    this.idItem = idItem;
    this.idTime = idTime;
    this.photo1 = photo1;
    this.tvImgStatus = tvImgStatus;
    this.tvMobileWord = tvMobileWord;
    this.tvRead = tvRead;
    this.tvTactfulWord = tvTactfulWord;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhChatDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatDetailRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_detail_right, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container and with the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static AppVhChatDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhChatDetailRightBinding>inflateInternal(inflater, R.layout.app_vh_chat_detail_right, null, false, component);
  }

  public static AppVhChatDetailRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root of this layout for the library to return this binding type.
   */
  @Deprecated
  public static AppVhChatDetailRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhChatDetailRightBinding)bind(component, view, R.layout.app_vh_chat_detail_right);
  }
}
