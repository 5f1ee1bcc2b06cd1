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

public abstract class FragmentSmallVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final View floatCommentBar;

  @NonNull
  public final RelativeLayout layoutBottomBar;

  @NonNull
  public final TextView textSort;

  protected FragmentSmallVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn,
      RecyclerView commentRv,
      TextView commentTitle,
      View floatCommentBar,
      RelativeLayout layoutBottomBar,
      TextView textSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.commentRv = commentRv;
    this.commentTitle = commentTitle;
    this.floatCommentBar = floatCommentBar;
    this.layoutBottomBar = layoutBottomBar;
    this.textSort = textSort;
  }

  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_small_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallVideoCommentBinding>inflateInternal(inflater, R.layout.fragment_small_video_comment, null, false, component);
  }

  public static FragmentSmallVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallVideoCommentBinding)bind(component, view, R.layout.fragment_small_video_comment);
  }
}
