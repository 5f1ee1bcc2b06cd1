/*
 * Declares typed view references for the measured video detail layout and the static calls that
 * inflate or bind it. The protected constructor stores its eight view arguments into public final
 * fields. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_moto_measured_video_detail, and every bind path ends in ViewDataBinding.bind
 * with the same id.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.mtvideo.patch.exo.ExoCommonVideoView;

public abstract class ActivityMotoMeasuredVideoDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so bar-specific methods need a cast.
   */
  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvGoodName;

  /**
   * ExoCommonVideoView comes from the com.ralrarix.mtvideo package, not from this one.
   */
  @NonNull
  public final ExoCommonVideoView videoView;

  /**
   * The subclass must pass its slots in this parameter order, from floatCommentBar to videoView.
   */
  protected ActivityMotoMeasuredVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View floatCommentBar,
      AppCompatImageView ivAction,
      AppCompatImageView ivBack,
      RelativeLayout layoutBottomBar,
      RecyclerView rvContent,
      TextView tvCommentCount,
      TextView tvGoodName,
      ExoCommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatCommentBar = floatCommentBar;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.layoutBottomBar = layoutBottomBar;
    this.rvContent = rvContent;
    this.tvCommentCount = tvCommentCount;
    this.tvGoodName = tvGoodName;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityMotoMeasuredVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotoMeasuredVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMotoMeasuredVideoDetailBinding>inflateInternal(inflater, R.layout.activity_moto_measured_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotoMeasuredVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMotoMeasuredVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied.
    return ViewDataBinding.<ActivityMotoMeasuredVideoDetailBinding>inflateInternal(inflater, R.layout.activity_moto_measured_video_detail, null, false, component);
  }

  public static ActivityMotoMeasuredVideoDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_moto_measured_video_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotoMeasuredVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind finds or creates for this layout id.
    return (ActivityMotoMeasuredVideoDetailBinding)bind(component, view, R.layout.activity_moto_measured_video_detail);
  }
}
