/*
 * Declares sixteen view references for the item_home_feed_author2 layout and two bindable values:
 * an author entity and a time string. The values change only through the abstract setAuthor and
 * setTime. The subclass implements those setters so that each write marks its group dirty and
 * schedules a rebind. The getters just return the last stored value. Static inflate and bind
 * factories build the binding from the layout id through the data binding library, using its
 * default component unless one is passed. The subclass's bind pass fills the avatar, gender icon,
 * name and time views from these two values and leaves the rest to other code.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankLinearLayout;

public abstract class ItemHomeFeedAuthor2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarStub;

  @NonNull
  public final ZoneRankLinearLayout headIcon;

  @NonNull
  public final CircleImageView homeFeedAuthorAvatar;

  @NonNull
  public final ImageView homeFeedAuthorGender;

  @NonNull
  public final TextView homeFeedAuthorMotor;

  @NonNull
  public final LinearLayout homeFeedAuthorMotorContainer;

  @NonNull
  public final TextView homeFeedAuthorName;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView imgStub1;

  @NonNull
  public final ImageView imgStub2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView redNameIcon;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView zoneOwnerIcon;

  /**
   * Protected so the subclass can read it during its bind pass. The subclass reports changes with
   * notifyPropertyChanged.
   */
  @Bindable
  protected AuthorEntity mAuthor;

  /**
   * In the subclass, a null value hides tvTime and any other value shows it.
   */
  @Bindable
  protected String mTime;

  /**
   * Parameters are positional, and many share a type such as ImageView or TextView. A subclass
   * that swaps two of them would still compile but would bind the wrong view.
   */
  public ItemHomeFeedAuthor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarStub, ZoneRankLinearLayout headIcon, CircleImageView homeFeedAuthorAvatar,
      ImageView homeFeedAuthorGender, TextView homeFeedAuthorMotor,
      LinearLayout homeFeedAuthorMotorContainer, TextView homeFeedAuthorName, ImageView imgCertify,
      ImageView imgStub1, ImageView imgStub2, LinearLayout llContainer, ImageView nameIcon,
      ImageView redNameIcon, TextView tvOwner, TextView tvTime, ImageView zoneOwnerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStub = avatarStub;
    this.headIcon = headIcon;
    this.homeFeedAuthorAvatar = homeFeedAuthorAvatar;
    this.homeFeedAuthorGender = homeFeedAuthorGender;
    this.homeFeedAuthorMotor = homeFeedAuthorMotor;
    this.homeFeedAuthorMotorContainer = homeFeedAuthorMotorContainer;
    this.homeFeedAuthorName = homeFeedAuthorName;
    this.imgCertify = imgCertify;
    this.imgStub1 = imgStub1;
    this.imgStub2 = imgStub2;
    this.llContainer = llContainer;
    this.nameIcon = nameIcon;
    this.redNameIcon = redNameIcon;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
    this.zoneOwnerIcon = zoneOwnerIcon;
  }

  /**
   * The subclass's implementation marks the author group dirty. Assigning mAuthor directly would
   * skip that, so the views would not refresh.
   */
  public abstract void setAuthor(@Nullable AuthorEntity author);

  @Nullable
  public AuthorEntity getAuthor() {
    return mAuthor;
  }

  /**
   * Like setAuthor, but it marks the time group, which drives both the text and the visibility of
   * tvTime.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemHomeFeedAuthor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFeedAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached.
    return ViewDataBinding.<ItemHomeFeedAuthor2Binding>inflateInternal(inflater, R.layout.item_home_feed_author2, null, false, component);
  }

  @NonNull
  public static ItemHomeFeedAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFeedAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<ItemHomeFeedAuthor2Binding>inflateInternal(inflater, R.layout.item_home_feed_author2, root, attachToRoot, component);
  }

  public static ItemHomeFeedAuthor2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFeedAuthor2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library building the class mapped to this layout id.
    return (ItemHomeFeedAuthor2Binding)bind(component, view, R.layout.item_home_feed_author2);
  }
}
