package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;

public abstract class ActivityClockInCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final ImageView vBackIV;

  protected ActivityClockInCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRv,
      View floatCommentBar,
      RelativeLayout layoutBottomBar,
      TextView tvComment,
      TextView tvCommentCount,
      TextView tvStar,
      ImageView vBackIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRv = commentRv;
    this.floatCommentBar = floatCommentBar;
    this.layoutBottomBar = layoutBottomBar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvStar = tvStar;
    this.vBackIV = vBackIV;
  }

  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInCommentDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClockInCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInCommentDetailBinding>inflateInternal(inflater, R.layout.activity_clock_in_comment_detail, null, false, component);
  }

  public static ActivityClockInCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClockInCommentDetailBinding)bind(component, view, R.layout.activity_clock_in_comment_detail);
  }
}
