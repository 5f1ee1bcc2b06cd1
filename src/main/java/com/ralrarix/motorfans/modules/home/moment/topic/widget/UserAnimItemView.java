/*
 * Avatar item that fades in and then slides right by 29dp, then snaps back to invisible and
 * unshifted. The constructor inflates the layout and builds one reusable AnimatorSet, and
 * startAnimation replays that set. The set's end listener calls resetAnimation, which notifies
 * resetEndListener and then runs a very short reverse set. removeAnimation cancels the set and
 * detaches its listener, so later runs no longer force visibility or reset the view.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.home.center.bean.RindingUserEntity;

/**
 * Desc : 话题页用户渐显动画
 */
public class UserAnimItemView extends FrameLayout {

    public MotorGenderView genderView;
    public ImageView iconView;

    /**
     * Computed in the field initialiser, which runs before the constructor body, so initAnimation
     * already sees the pixel value.
     */
    public int translationDistance = Utility.dip2px(29);//头像偏移距离

    public AnimatorSet animatorSet;
    public AnimatorListenerAdapter animatorListener;
    public OnAnimationResetEndListener resetEndListener;//单个头像动画重置动画监听器

    //#region 自定义生命周期
    public UserAnimItemView(@NonNull Context context) {
        this(context, null);
    }

    public UserAnimItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAnimItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAnimation();
    }
    //#endregion

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.app_widget_user_item, this);
        genderView = findViewById(R.id.iv_left);
        iconView = findViewById(R.id.iv_icon);
    }

    /**
     * 初始化动画
     */
    public final void initAnimation() {
        // Alpha goes 0 to 1 over 1500 ms. Because translation is played after it, the 0-to-29dp
        // slide takes the next 500 ms, about 2000 ms in all.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha",
                0f, 1f);//渐显
        alphaAnimator.setDuration(1500);

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX",
                0, translationDistance);//移动
        translationAnimator.setDuration(500);

        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        }

        animatorSet.play(translationAnimator).after(alphaAnimator);


        animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetAnimation();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Forces the view visible at the start, so a caller can keep it hidden until the
                // animation runs; alpha starts at 0 anyway.
                UserAnimItemView.this.setVisibility(VISIBLE);
            }
        };
        animatorSet.addListener(animatorListener);
    }

    /**
     * 移除动画监听
     */
    public void removeAnimation() {
        if (animatorSet != null) {
            // Cancelling a started set also fires onAnimationEnd, so one reset still runs before
            // the listener is removed on the next line.
            animatorSet.cancel();
            animatorSet.removeListener(animatorListener);
        }
    }

    /**
     * 重置用户头像动画
     */
    public void resetAnimation() {
        // Reverse of initAnimation: alpha 1 to 0, then translation 29dp back to 0. With
        // setDuration(10) on the set, each step takes 10 ms, about 20 ms in total.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha",
                1f, 0f);//渐隐
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX",
                translationDistance, 0);//移动
        // The listener is told before the reverse set starts, not when it finishes. This set is
        // not stored, so removeAnimation cannot cancel it.
        if (resetEndListener != null) {
            resetEndListener.onSingleAnimationEnd();
        }

        AnimatorSet set = new AnimatorSet();
        set.play(translationAnimator).after(alphaAnimator);
        set.setDuration(10);
        set.start();
    }

    /**
     * 设置用户头像信息
     */
    public void setData(RindingUserEntity data) {
        // data must be non-null; the knight icon is visible only when isRegionalKnight() is true.
        genderView.setData(data.gender, data.avatar);
        iconView.setVisibility(data.isRegionalKnight() ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置动画添加监听器
     */
    public void addOnAnimationResetEndListener(OnAnimationResetEndListener listener) {
        // Holds a single listener: a new one replaces the old, and null turns notification off.
        resetEndListener = listener;
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        animatorSet.start();
    }


    /**
     * 动画重置完成回调
     */
    public interface OnAnimationResetEndListener {
        void onSingleAnimationEnd();
    }
}
