/*
 * Shows a countdown before a ride starts. The text pops in and out four times, showing the
 * layout's starting text, then "2", "1" and "GO", after which it opens UserRidingActivity and
 * finishes. BaseActivity drives the hooks. onResume cancels any running animation, restarts the
 * chain and registers the riding lock-screen manager. Back is ignored, so the count cannot be
 * left.
 */
package com.ralrarix.motorfans.map;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.util.StatusBarUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.keeplive.RidingLockScreenManager;
import com.ralrarix.motorfans.map.riding.UserRidingActivity;
import com.ralrarix.motorfans.view.CondensedTextView;

/**
 * 开始行车时的启动动画
 */
public class RidingCountActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_count_riding;
    }

    @Override
    public void setStatusBarColor() {
        // Colours the status bar to match the countdown screen.
        StatusBarUtil.setActionBarColorInActivityWithColor(this, Color.parseColor("#32333f"));
    }

    public static void newInstance(Activity context) {
        Intent intent = new Intent(context, RidingCountActivity.class);
        context.startActivity(intent);
    }

    public CondensedTextView countText;

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        countText = findViewById(R.id.tv_count);
    }

    @Override
    public void initView() {
        // Starts at scale 0, so the first cycle grows the text from nothing.
        countText.setScaleX(0);
        countText.setScaleY(0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before cancel, so the cancelled stage cannot advance the count
        // or launch the ride after destruction.
        countText.animate().setListener(null).cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // step is not reset here, so after a pause the count resumes from the current number
        // rather than restarting.
        countText.animate().setListener(null).cancel();
        startCountAnimation();
        RidingLockScreenManager.Companion.getInstance().register();
    }

    /**
     * Counts completed cycles from 0 to 3 and selects what the next end callback shows or does.
     */
    public byte step;

    public final void startCountAnimation() {
        // One cycle grows to 1.3× in 400 ms, settles to 1× in 100 ms, holds at 1× for another 100
        // ms because the target is unchanged, then shrinks to 0 in 10 ms: about 610 ms per number.
        countText.animate().scaleX(1.3f).scaleY(1.3f).setDuration(400).setListener(new EmptyAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                countText.animate().scaleX(1f).scaleY(1f).setDuration(100).setListener(new EmptyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        countText.animate().scaleX(1f).scaleY(1f).setDuration(100).setListener(new EmptyAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                countText.animate().scaleX(0f).scaleY(0f).setDuration(10).setListener(new EmptyAnimatorListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // After the first cycle step is 0 and shows "2". Step 1
                                        // shows "1" and starts the riding service, step 2 shows
                                        // "GO", and step 3 navigates away without incrementing or
                                        // looping.
                                        switch (step) {
                                            case 0:
                                                countText.setText("2");
                                                break;
                                            case 1:
                                                countText.setText("1");
                                                RidingMemoryCache.getInstance().startRidingService();
                                                break;
                                            case 2:
                                                countText.setText("GO");
                                                break;
                                            case 3:
                                                startUserRiding();
                                                return;
                                        }

                                        step++;

                                        startCountAnimation();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    public final void startUserRiding(){
        // The countdown finishes itself, so going back from the ride does not return here.
        UserRidingActivity.Companion.newInstance(this);
        finish();
    }

    /**
     * A no-op listener, so each stage overrides only onAnimationEnd.
     */
    public class EmptyAnimatorListener implements Animator.AnimatorListener{
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
