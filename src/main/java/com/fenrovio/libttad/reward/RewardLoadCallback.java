package com.fenrovio.libttad.reward;

import android.util.Pair;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 加载激励视频Ad的回调
 */
public interface RewardLoadCallback {

  /**
   * 开始下载广告的回调
   */
  void startDownloadAd();

  /**
   * 开始播放广告的回调
   */
  void startShowAd();

  /**
   * 激励视频广告下载失败的回调
   */
  void downloadAdError(int code,@Nullable String message);

  /**
   * 激励视频Ad展示的回调
   *
   * @param bannerInfoList ad的一些相关数据
   */
  void onAdShow(@Nullable List<? extends Pair<String, String>> bannerInfoList);

  /**
   * 激励视频Ad缓存完成的回调
   */
  void onRewardVideoCached();

  /**
   * 激励视频Ad的点击回调
   *
   * @param bannerInfoList ad的一些相关数据
   */
  void onAdVideoBarClick(@Nullable List<? extends Pair<String, String>> bannerInfoList);

  /**
   * 回调判断是否播放完成
   *
   * @param verify true为播放完成 false为 未播放完成
   * @param rewardAmount 奖励金额
   * @param rewardName 奖励名字
   */
  void onRewardVerify(boolean verify, @Deprecated int rewardAmount, @Deprecated @Nullable String rewardName, int errorCode, @Nullable String errorMsg);

  /**
   * 跳过视频回调
   */
  void onSkippedVideo();

  /**
   * 广告关闭的回调
   */
  void onAdClose();

}
