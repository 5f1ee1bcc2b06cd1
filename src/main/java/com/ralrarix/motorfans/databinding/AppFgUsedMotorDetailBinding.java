/*
 * Holds typed references to the views of the used-motor detail layout and the seven bindable
 * variables its expressions read, and offers the static ways to create the binding. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.app_fg_used_motor_detail, and
 * bind wraps a view that is already inflated; both return a concrete subclass that fills the view
 * fields through the protected constructor. Callers supply the variables through the abstract
 * setters, which the subclass implements to store the value and schedule a rebind, and the getters
 * read the stored fields back.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract;
import com.ralrarix.motorfans.view.HorizontalRecyclerView2;

import osp.leobert.android.tracker.BuryPointContext;

public abstract class AppFgUsedMotorDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so removing a view from the
   * layout also means removing its constructor parameter and assignment.
   */
  @NonNull
  public final HorizontalRecyclerView2 askRv;

  @NonNull
  public final Button bottomExit;

  @NonNull
  public final ImageView givelike;

  @NonNull
  public final LinearLayout llOperationClick;

  @NonNull
  public final RelativeLayout onlineChat;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlManagerParent;

  @NonNull
  public final RelativeLayout rvAsk;

  @NonNull
  public final RelativeLayout stateViewStub;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvUsedStatus;

  @NonNull
  public final RecyclerView usedMotorRv;

  @NonNull
  public final View vShadowView;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final LinearLayout weChat;

  @Bindable
  protected UsedMotorFragmentContract.View mVi;

  @Bindable
  protected UsedMotorFragmentContract.Presenter mPresenter;

  @Bindable
  protected Boolean mIsPublisher;

  @Bindable
  protected UsedMotorDetailEntity mInfo;

  @Bindable
  protected BuryPointContext mBp;

  @Bindable
  protected Boolean mCollected;

  @Bindable
  protected Boolean mIsScrollShow;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view in the order the subclass passes them.
   */
  protected AppFgUsedMotorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalRecyclerView2 askRv,
      Button bottomExit,
      ImageView givelike,
      LinearLayout llOperationClick,
      RelativeLayout onlineChat,
      LinearLayout phone,
      RelativeLayout rlBottom,
      RelativeLayout rlBuy,
      RelativeLayout rlManagerParent,
      RelativeLayout rvAsk,
      RelativeLayout stateViewStub,
      TextView tvAsk,
      TextView tvUsedStatus,
      RecyclerView usedMotorRv,
      View vShadowView,
      View viewCenter,
      LinearLayout weChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askRv = askRv;
    this.bottomExit = bottomExit;
    this.givelike = givelike;
    this.llOperationClick = llOperationClick;
    this.onlineChat = onlineChat;
    this.phone = phone;
    this.rlBottom = rlBottom;
    this.rlBuy = rlBuy;
    this.rlManagerParent = rlManagerParent;
    this.rvAsk = rvAsk;
    this.stateViewStub = stateViewStub;
    this.tvAsk = tvAsk;
    this.tvUsedStatus = tvUsedStatus;
    this.usedMotorRv = usedMotorRv;
    this.vShadowView = vShadowView;
    this.viewCenter = viewCenter;
    this.weChat = weChat;
  }

  /**
   * Abstract because storing the value and marking which expressions need re-evaluation depends on
   * the layout's expressions; the matching getter returns whatever was last stored, or null.
   */
  public abstract void setVi(@Nullable UsedMotorFragmentContract.View vi);

  @Nullable
  public UsedMotorFragmentContract.View getVi() {
    return mVi;
  }

  public abstract void setPresenter(@Nullable UsedMotorFragmentContract.Presenter presenter);

  @Nullable
  public UsedMotorFragmentContract.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsPublisher(@Nullable Boolean isPublisher);

  @Nullable
  public Boolean getIsPublisher() {
    return mIsPublisher;
  }

  public abstract void setInfo(@Nullable UsedMotorDetailEntity info);

  @Nullable
  public UsedMotorDetailEntity getInfo() {
    return mInfo;
  }

  public abstract void setBp(@Nullable BuryPointContext bp);

  @Nullable
  public BuryPointContext getBp() {
    return mBp;
  }

  public abstract void setCollected(@Nullable Boolean collected);

  @Nullable
  public Boolean getCollected() {
    return mCollected;
  }

  public abstract void setIsScrollShow(@Nullable Boolean isScrollShow);

  @Nullable
  public Boolean getIsScrollShow() {
    return mIsScrollShow;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AppFgUsedMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgUsedMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppFgUsedMotorDetailBinding>inflateInternal(inflater, R.layout.app_fg_used_motor_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters from XML are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static AppFgUsedMotorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFgUsedMotorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppFgUsedMotorDetailBinding>inflateInternal(inflater, R.layout.app_fg_used_motor_detail, null, false, component);
  }

  /**
   * The result is cast to this type, so the view passed in is expected to be the root of
   * app_fg_used_motor_detail.
   */
  public static AppFgUsedMotorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFgUsedMotorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppFgUsedMotorDetailBinding)bind(component, view, R.layout.app_fg_used_motor_detail);
  }
}
