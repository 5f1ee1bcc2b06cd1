/*
 * Holds the view handles and three bindable values, hasMotor, author and time, for the
 * item_zone_feed_author layout. Callers create it with the static inflate or bind factories and
 * then set the values through three abstract setters whose view updates a subclass provides. The
 * getters only return the protected fields. The eleven view fields, including a HaloAuthorView,
 * are final and set once in the constructor. Each factory overload ends in ViewDataBinding with
 * R.layout.item_zone_feed_author, using either DataBindingUtil's default component or a supplied
 * one.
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
import com.ralrarix.motorfans.common.HaloAuthorView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;

public abstract class ItemZoneFeedAuthorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final LinearLayout homeFeedAuthorMotorContainer;

  @NonNull
  public final TextView homeFeedAuthorName;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView tagEssence;

  @NonNull
  public final ImageView tagOwner;

  @NonNull
  public final ImageView tagOwnerLittle;

  @NonNull
  public final ImageView tagPin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HaloAuthorView vAuthorView;

  /**
   * A boxed Boolean, so it has three states: true, false, or null before being set. Code that
   * unboxes it must handle null.
   */
  @Bindable
  protected Boolean mHasMotor;

  /**
   * The author entity shown by this row; it stays null unless assigned through setAuthor.
   */
  @Bindable
  protected AuthorEntity mAuthor;

  /**
   * Time text kept as a ready String; no formatting happens in this type.
   */
  @Bindable
  protected String mTime;

  protected ItemZoneFeedAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeFeedAuthorGender,
      TextView homeFeedAuthorMotor,
      LinearLayout homeFeedAuthorMotorContainer,
      TextView homeFeedAuthorName,
      LinearLayout llContainer,
      ImageView tagEssence,
      ImageView tagOwner,
      ImageView tagOwnerLittle,
      ImageView tagPin,
      TextView tvTime,
      HaloAuthorView vAuthorView) {
    // _localFieldCount tells the base class how many observable fields to track; the views after
    // it are stored in the order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.homeFeedAuthorMotorContainer = homeFeedAuthorMotorContainer;
    this.homeFeedAuthorName = homeFeedAuthorName;
    this.llContainer = llContainer;
    this.tagEssence = tagEssence;
    this.tagOwner = tagOwner;
    this.tagOwnerLittle = tagOwnerLittle;
    this.tagPin = tagPin;
    this.tvTime = tvTime;
    this.vAuthorView = vAuthorView;
  }

  /**
   * Abstract and nullable; passing null differs from passing Boolean.FALSE.
   */
  public abstract void setHasMotor(@Nullable Boolean hasMotor);

  @Nullable
  public Boolean getHasMotor() {
    // Returns the stored box as is, so callers may receive null.
    return mHasMotor;
  }

  /**
   * Abstract: the subclass decides how the entity reaches the views.
   */
  public abstract void setAuthor(@Nullable AuthorEntity author);

  @Nullable
  public AuthorEntity getAuthor() {
    return mAuthor;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    // Returns the last stored string or null, without starting a rebind.
    return mTime;
  }

  @NonNull
  public static ItemZoneFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZoneFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated XML; the cast holds only for item_zone_feed_author.
    return ViewDataBinding.<ItemZoneFeedAuthorBinding>inflateInternal(inflater, R.layout.item_zone_feed_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneFeedAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZoneFeedAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemZoneFeedAuthorBinding>inflateInternal(inflater, R.layout.item_zone_feed_author, null, false, component);
  }

  public static ItemZoneFeedAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneFeedAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_zone_feed_author.
    return (ItemZoneFeedAuthorBinding)bind(component, view, R.layout.item_zone_feed_author);
  }
}
