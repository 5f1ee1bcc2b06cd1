/*
 * Holds typed references to the views of the fragment_small_video_detail layout and creates them
 * through static factories, so callers reach the video player, danmaku overlay, progress bars,
 * comment rows and action buttons through fields instead of view lookups. The protected
 * constructor receives every view already found and stores each in a public final field;
 * FragmentSmallVideoDetailBindingImpl finds the views and calls it. Each inflate overload without
 * a component forwards to a component-taking one with DataBindingUtil.getDefaultComponent(), and
 * that one hands the fixed layout id to ViewDataBinding.inflateInternal, while bind wraps a view
 * tree that was already inflated.
 */
package com.ralrarix.motorfans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.CircleImageView;
import com.bytedance.danmaku.render.engine.DanmakuView;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView;
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView;
import com.ralrarix.motorfans.view.LoveView;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods, which return a concrete subclass for this layout.
 */
public abstract class FragmentSmallVideoDetailBinding extends ViewDataBinding {
  /**
   * Held as a plain View, like bottomLayer, buttonDebugLog, cardLatestComment and the other
   * View-typed fields, so code that needs a narrower widget API has to cast it.
   */
  @NonNull
  public final View asivHead;

  @NonNull
  public final View bottomLayer;

  @NonNull
  public final View buttonDebugLog;

  @NonNull
  public final View cardLatestComment;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final View commentView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout coverVideoFlStub;

  @NonNull
  public final TextView dangerTv;

  /**
   * Typed with DanmakuView from the com.bytedance.danmaku render engine, so this class compiles
   * only with that library present.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView expandBtn;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView expandTag;

  @NonNull
  public final View floatLayer;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final View followTextView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final View groupLongPress;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final View imageDanmaku;

  @NonNull
  public final ImageView imagePressInBottom;

  /**
   * Separate from itemcomment below: the two fields differ only in letter case and are filled from
   * two different ids, R.id.itemComment and R.id.itemcomment.
   */
  @NonNull
  public final View itemComment;

  @NonNull
  public final View itemcomment;

  @NonNull
  public final ImageView ivOneUserImg;

  @NonNull
  public final ImageView ivSmallVideoCLSModePlayState;

  @NonNull
  public final ImageView ivThreeUserImg;

  @NonNull
  public final ImageView ivTwoUserImg;

  @NonNull
  public final LinearLayout llNotificationup;

  @NonNull
  public final LinearLayout llSmallVideoCLSModeActionParent;

  @NonNull
  public final LinearLayout llThreeComment;

  @NonNull
  public final LoveView myLoveView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameTag;

  @NonNull
  public final ImageView originalIcon;

  /**
   * A FrameLayout inside the layout, bound from R.id.parent; it is not the layout's root view,
   * which is reached through getRoot().
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final SmallVideoProgressTouchView progressTouch;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView textPressInBottom;

  @NonNull
  public final TextView textStatement;

  @NonNull
  public final TextView time;

  @NonNull
  public final ProgressBar tinProgress;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvOneComment;

  @NonNull
  public final TextView tvOneUserName;

  @NonNull
  public final TextView tvSmallVideoCLSModeSpeed;

  @NonNull
  public final TextView tvThreeComment;

  @NonNull
  public final TextView tvThreeUserName;

  @NonNull
  public final TextView tvTwoComment;

  @NonNull
  public final TextView tvTwoUserName;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ProgressBar videoBannerSeekBar1;

  @NonNull
  public final SmallVideoView videoView;

  @NonNull
  public final TextView zanCount;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final LinearLayout zanLayout;

  /**
   * This field and the two after it sit at the end of the constructor's parameter list rather than
   * in name order, so like every other argument they are matched by position.
   */
  @NonNull
  public final View flSmallVideoCLSModeExit;

  @NonNull
  public final View llContentParent;

  @NonNull
  public final View rightLayout;

  /**
   * Arguments are matched to fields by position alone, and FragmentSmallVideoDetailBindingImpl
   * passes its views in exactly this order; reordering two parameters of the same type still
   * compiles but binds each of those fields to the wrong view.
   */
  protected FragmentSmallVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View asivHead,
      View bottomLayer,
      View buttonDebugLog,
      View cardLatestComment,
      TextView collectCount,
      ImageView collectIcon,
      LinearLayout collectLayout,
      TextView commentContent,
      TextView commentCount,
      FrameLayout commentLayout,
      View commentView,
      TextView content,
      FrameLayout coverVideoFlStub,
      TextView dangerTv,
      DanmakuView danmakuView,
      TextView endTime,
      TextView expandBtn,
      LinearLayout expandLayout,
      ImageView expandTag,
      View floatLayer,
      TextView followBtn,
      View followTextView,
      ImageView gender,
      View groupLongPress,
      CircleImageView headImg,
      View imageDanmaku,
      ImageView imagePressInBottom,
      View itemComment,
      View itemcomment,
      ImageView ivOneUserImg,
      ImageView ivSmallVideoCLSModePlayState,
      ImageView ivThreeUserImg,
      ImageView ivTwoUserImg,
      LinearLayout llNotificationup,
      LinearLayout llSmallVideoCLSModeActionParent,
      LinearLayout llThreeComment,
      LoveView myLoveView,
      TextView name,
      ImageView nameTag,
      ImageView originalIcon,
      FrameLayout parent,
      SmallVideoProgressTouchView progressTouch,
      LinearLayout seekBarLayout,
      LinearLayout shareLayout,
      TextView startTime,
      LinearLayout tagLayout,
      TextView textPressInBottom,
      TextView textStatement,
      TextView time,
      ProgressBar tinProgress,
      TextView tvHostName,
      TextView tvOneComment,
      TextView tvOneUserName,
      TextView tvSmallVideoCLSModeSpeed,
      TextView tvThreeComment,
      TextView tvThreeUserName,
      TextView tvTwoComment,
      TextView tvTwoUserName,
      TextView tvVideoTitle,
      ProgressBar videoBannerSeekBar1,
      SmallVideoView videoView,
      TextView zanCount,
      ImageView zanIcon,
      LinearLayout zanLayout,
      View flSmallVideoCLSModeExit,
      View llContentParent,
      View rightLayout) {
    // _localFieldCount is the number of observable fields ViewDataBinding should track; the
    // subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, after super returns, so the superclass
    // constructor would see null in all of them.
    this.asivHead = asivHead;
    this.bottomLayer = bottomLayer;
    this.buttonDebugLog = buttonDebugLog;
    this.cardLatestComment = cardLatestComment;
    this.collectCount = collectCount;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.commentContent = commentContent;
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.content = content;
    this.coverVideoFlStub = coverVideoFlStub;
    this.dangerTv = dangerTv;
    this.danmakuView = danmakuView;
    this.endTime = endTime;
    this.expandBtn = expandBtn;
    this.expandLayout = expandLayout;
    this.expandTag = expandTag;
    this.floatLayer = floatLayer;
    this.followBtn = followBtn;
    this.followTextView = followTextView;
    this.gender = gender;
    this.groupLongPress = groupLongPress;
    this.headImg = headImg;
    this.imageDanmaku = imageDanmaku;
    this.imagePressInBottom = imagePressInBottom;
    this.itemComment = itemComment;
    this.itemcomment = itemcomment;
    this.ivOneUserImg = ivOneUserImg;
    this.ivSmallVideoCLSModePlayState = ivSmallVideoCLSModePlayState;
    this.ivThreeUserImg = ivThreeUserImg;
    this.ivTwoUserImg = ivTwoUserImg;
    this.llNotificationup = llNotificationup;
    this.llSmallVideoCLSModeActionParent = llSmallVideoCLSModeActionParent;
    this.llThreeComment = llThreeComment;
    this.myLoveView = myLoveView;
    this.name = name;
    this.nameTag = nameTag;
    this.originalIcon = originalIcon;
    this.parent = parent;
    this.progressTouch = progressTouch;
    this.seekBarLayout = seekBarLayout;
    this.shareLayout = shareLayout;
    this.startTime = startTime;
    this.tagLayout = tagLayout;
    this.textPressInBottom = textPressInBottom;
    this.textStatement = textStatement;
    this.time = time;
    this.tinProgress = tinProgress;
    this.tvHostName = tvHostName;
    this.tvOneComment = tvOneComment;
    this.tvOneUserName = tvOneUserName;
    this.tvSmallVideoCLSModeSpeed = tvSmallVideoCLSModeSpeed;
    this.tvThreeComment = tvThreeComment;
    this.tvThreeUserName = tvThreeUserName;
    this.tvTwoComment = tvTwoComment;
    this.tvTwoUserName = tvTwoUserName;
    this.tvVideoTitle = tvVideoTitle;
    this.videoBannerSeekBar1 = videoBannerSeekBar1;
    this.videoView = videoView;
    this.zanCount = zanCount;
    this.zanIcon = zanIcon;
    this.zanLayout = zanLayout;
    this.flSmallVideoCLSModeExit = flSmallVideoCLSModeExit;
    this.llContentParent = llContentParent;
    this.rightLayout = rightLayout;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, a non-null root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; new code should call the overload without a component, which reaches this
   * method with the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a binding for
    // fragment_small_video_detail.
    return ViewDataBinding.<FragmentSmallVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached anywhere nor given layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<FragmentSmallVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_small_video_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view tree; view must be the root of a fragment_small_video_detail
   * layout.
   */
  public static FragmentSmallVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind for the given layout id; the cast
    // narrows its general result to this type.
    return (FragmentSmallVideoDetailBinding)bind(component, view, R.layout.fragment_small_video_detail);
  }
}
