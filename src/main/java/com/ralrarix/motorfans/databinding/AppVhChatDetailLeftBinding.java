/*
 * Holds direct references to eleven views of the R.layout.app_vh_chat_detail_left layout and
 * declares no bindable variables, so callers fill these views themselves instead of through
 * binding expressions. The concrete subclass supplies the views through the protected constructor,
 * and each one is stored once in a final field. The inflate and bind overloads all resolve to this
 * layout id through ViewDataBinding and return that subclass.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;

public abstract class AppVhChatDetailLeftBinding extends ViewDataBinding {
  /**
   * The subclass casts its mapped slot to MotorGenderView, so the layout's id_avatar view must be
   * of that type or construction fails.
   */
  @NonNull
  public final MotorGenderView idAvatar;

  @NonNull
  public final TextView idContent;

  /**
   * Typed as plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final TextView tvImgStatus;

  /**
   * tvJoinBlackBtn, tvJoinBlackStr and tvTactfulWordLayout exist in this binding but not in the
   * right-hand one.
   */
  @NonNull
  public final TextView tvJoinBlackBtn;

  @NonNull
  public final TextView tvJoinBlackStr;

  @NonNull
  public final TextView tvMobileWord;

  @NonNull
  public final TextView tvTactfulWord;

  /**
   * Typed as LinearLayoutCompat from androidx appcompat, so its layout methods can be used
   * directly.
   */
  @NonNull
  public final LinearLayoutCompat tvTactfulWordLayout;

  /**
   * The view arguments arrive in the slot order the concrete binding maps, 1 through 11.
   * Reordering these parameters requires matching the casts there.
   */
  protected AppVhChatDetailLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotorGenderView idAvatar,
      TextView idContent,
      View idItem,
      TextView idTime,
      ImageView photo1,
      TextView tvImgStatus,
      TextView tvJoinBlackBtn,
      TextView tvJoinBlackStr,
      TextView tvMobileWord,
      TextView tvTactfulWord,
      LinearLayoutCompat tvTactfulWordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAvatar = idAvatar;
    this.idContent = idContent;
    this.idItem = idItem;
    this.idTime = idTime;
    this.photo1 = photo1;
    this.tvImgStatus = tvImgStatus;
    this.tvJoinBlackBtn = tvJoinBlackBtn;
    this.tvJoinBlackStr = tvJoinBlackStr;
    this.tvMobileWord = tvMobileWord;
    this.tvTactfulWord = tvTactfulWord;
    this.tvTactfulWordLayout = tvTactfulWordLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AppVhChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppVhChatDetailLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_detail_left, root, attachToRoot, component);
  }

  @NonNull
  public static AppVhChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppVhChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppVhChatDetailLeftBinding>inflateInternal(inflater, R.layout.app_vh_chat_detail_left, null, false, component);
  }

  /**
   * bind picks this binding by the layout id, so the view must be this layout's root.
   */
  public static AppVhChatDetailLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppVhChatDetailLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppVhChatDetailLeftBinding)bind(component, view, R.layout.app_vh_chat_detail_left);
  }
}
