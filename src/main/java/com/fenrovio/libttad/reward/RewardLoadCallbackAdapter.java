/*
 * Gives every RewardLoadCallback method an empty body, so a subclass overrides only the events it
 * needs and the rest are silently ignored. It holds no state and imposes no call order; that is up
 * to whoever invokes the callbacks.
 */
package com.fenrovio.libttad.reward;

import android.util.Pair;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Ad回调适配器
 */
public abstract class RewardLoadCallbackAdapter implements RewardLoadCallback {

  @Override
  public void startDownloadAd() {
  }

  @Override
  public void startShowAd() {

  }

  @Override
  public void downloadAdError(int code,@Nullable String message) {

  }

  @Override
  public void onAdShow(@Nullable List<? extends Pair<String, String>> bannerInfoList) {

  }


  @Override
  public void onRewardVideoCached() {

  }

  @Override
  public void onAdVideoBarClick(@Nullable List<? extends Pair<String, String>> bannerInfoList) {

  }

  /**
   * Empty by default, so a subclass that needs the playback-finished result must override this.
   */
  @Override
  public void onRewardVerify(boolean verify, int rewardAmount, @Nullable String rewardName, int errorCode, @Nullable String errorMsg) {

  }

  @Override
  public void onSkippedVideo() {

  }

  @Override
  public void onAdClose() {

  }
}
