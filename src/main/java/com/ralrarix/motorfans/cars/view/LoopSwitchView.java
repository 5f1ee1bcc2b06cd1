/*
 * Cycles through hot chat entries as a ViewFlipper, with one inflated row per entry showing its
 * text and author avatar. setData rebuilds the children from the given list. The in and out
 * animations, created once in the constructor, move each row by its own height as the displayed
 * child changes. FlipAnimation combines that vertical shift with a rotation about the X axis
 * through the bottom centre of the view.
 */
package com.ralrarix.motorfans.cars.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vo.MotorDetailHotTopic;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播View
 *
 */

public class LoopSwitchView extends ViewFlipper{
    public final static String TAG="LoopSwitchView";

    /**
     * Holds the entries of the last non-empty list passed to setData.
     */
    public List<MotorDetailHotTopic.HotChatList> hotChats=new ArrayList<>();
    public long              intervalSeconds =5;
    public boolean           started;

    public LoopSwitchView(Context context) {
        this(context,null);
    }

    public LoopSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    public void setInterval(long intervalSeconds) {
        // Non-positive values fall back to the default of 5; e.g. setInterval(0) and
        // setInterval(-3) both store 5.
        if (intervalSeconds <= 0){
            this.intervalSeconds=5;
        }else {
            this.intervalSeconds = intervalSeconds;
        }
    }

    public final Animation createAnimation(float start, float end, boolean turnIn,boolean topDown) {
        FlipAnimation rotation = new FlipAnimation(start, end, turnIn,topDown);
        // Every flip lasts one second and speeds up over its course.
        rotation.setDuration(1000);
        rotation.setFillAfter(false);//动画结束处于原始的位置
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    public Animation inAnimation;
    public Animation outAnimation;

    public Animation inAnimationAlt;//未用
    public Animation outAnimationAlt;//未用

    public final void initAnimations() {
        // Both main animations go from 0 to 0 degrees, so they only shift the row vertically
        // without rotating it. Both use the top-down direction, so incoming and outgoing rows move
        // the same way.
        inAnimation = createAnimation(0, 0, true,true);
        outAnimation = createAnimation(0, 0, false,true);

        inAnimationAlt = createAnimation(90, 0, true,false);
        outAnimationAlt = createAnimation(0, -90, false,false);

        this.setInAnimation(inAnimation);
        this.setOutAnimation(outAnimation);
    }

    public int displayedIndex;

    /**
     * 设置数据源
     */
    public void setData(List<MotorDetailHotTopic.HotChatList> flips) {

        // A null or empty list returns early and keeps the rows already shown.
        if (Check.isListNullOrEmpty(flips)){
            return;
        }

        hotChats.clear();
        // Old rows are removed before new ones are added, so the flipper holds only children for
        // the current list.
        removeAllViews();
        hotChats.addAll(flips);
        View child;
        TextView     tv_content;
        ImageView      img_head;
        for (MotorDetailHotTopic.HotChatList chat:hotChats){
            // Inflated without a parent, so the layout params are supplied at addView instead:
            // full width, with height wrapping the content.
            child= LayoutInflater.from(getContext()).inflate(R.layout.app_motor_detail_loop_switch_view,null);
            tv_content= child.findViewById(R.id.tv_carousel_view);
            img_head= child.findViewById(R.id.img_head);
            try{
                if (null!=tv_content){
                    tv_content.setText(chat.content);
                }

                if (null!=img_head){
                    String photo=chat.autherImg;
                    // Remote URLs go through Glide via GlideUrlFactory.webp, with full disk
                    // caching and the day/night default avatar as placeholder, fallback and error
                    // image; other values are loaded as local files.
                    if (photo.startsWith("http")){
                        ImageLoader.inferGif(ImageLoader.Factory.with(getContext()).custom(img_head), photo)
                                .load(GlideUrlFactory.webp(photo))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(DayNightDao.getDefaultAvatar())
                                .fallback(DayNightDao.getDefaultAvatar())
                                .error(DayNightDao.getDefaultAvatar())
                                .into(img_head);
                    }else {
                        ImageLoader.Factory.with(getContext()).file(img_head, photo);
                    }
                }
                addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }catch (Exception e){
                L.e(e);
                e.printStackTrace();
            }
        }

    }

    public class FlipAnimation extends Animation {

        public Camera camera;
        public final float fromDegrees;
        public final float toDegrees;
        public final boolean reverse;
        public final boolean directionUp;
        public float pivotX;
        public float pivotY;

        public FlipAnimation(float fromDegrees, float toDegrees,
                     boolean reverse,boolean directionTopDown) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;

            this.reverse =reverse;
            this.directionUp =directionTopDown;
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            camera = new Camera();
            // The pivot is the bottom centre; width / 2 is integer division, so an odd width of
            // 101 gives 50.
            pivotY = getHeight();
            pivotX = getWidth() / 2;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear between the two angles in interpolated time; e.g. 90 to 0 at 0.25 gives 67.5.
            float currentDegrees = fromDegrees
                    + ((toDegrees - fromDegrees) * interpolatedTime);

            final float currentPivotY = this.pivotY;
            final float currentPivotX = this.pivotX;

            final Camera           camera = this.camera;
            final Matrix matrix = t.getMatrix();

            int i=directionUp?1:-1;
            camera.save();

            if (reverse) {//in
                // An incoming row starts one full height away (i times -pivotY) and reaches 0 at
                // the end; with height 100 and i = 1 it is at -50 halfway.
                camera.translate(0.0f, i*currentPivotY * (interpolatedTime - 1.0f), 0.0f);
            } else {//out
                // An outgoing row starts at 0 and ends one full height away with the same sign.
                // With height 100 and i = 1 it is at 50 halfway, moving in the same direction as
                // the incoming row.
                camera.translate(0.0f, i*currentPivotY * interpolatedTime, 0.0f);
            }
            camera.rotateX(currentDegrees);
            camera.getMatrix(matrix);
            // save and restore keep each frame's translate and rotate from piling up in the shared
            // Camera.
            camera.restore();

            // Moving the pivot to the origin before the transform and back after it makes the
            // rotation turn about (pivotX, pivotY) instead of the top-left corner.
            matrix.preTranslate(-currentPivotX, -currentPivotY);
            matrix.postTranslate(currentPivotX, currentPivotY);
        }

    }
}
