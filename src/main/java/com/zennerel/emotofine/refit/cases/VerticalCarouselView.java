/*
 * A ViewPager that pages vertically. Its page transformer cancels the normal sideways slide of
 * each page and moves the page up or down instead. Touch events go through swapXY, which swaps the
 * axes, so the base class's horizontal drag handling reacts to vertical swipes. Calling
 * setScrollDuration first swaps in a custom scroller by reflection, and setCurrentItem then uses
 * it to restart smooth scrolls with the chosen length.
 */
package com.zennerel.emotofine.refit.cases;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 竖向轮播View
 */
public class VerticalCarouselView extends ViewPager {
    public boolean scrollEnabled = false;
    public int touchStartX = 0, touchStartY = 0;

    public VerticalCarouselView(@NonNull Context context) {
        super(context);
        init();
    }

    public VerticalCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Maps the event's Y share of the height onto the width and its X share of the width onto the
     * height, changing and returning the same event. In a 400x800 view, (100, 400) becomes (200,
     * 200), and a second call gives back (100, 400). A zero width or height gives non-finite
     * coordinates.
     */
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    public final void init() {
        // The majority of the magic happens here
        setPageTransformer(true, new CarouselPageTransformer());

        // Disable the over-scroll effect
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 滑动处理
     */
    public class CarouselPageTransformer implements PageTransformer {

        /**
         * Position 0 is the centred page, -1 is one full page before it and 1 is one full page
         * after it; pages beyond that range are hidden with alpha 0.
         */
        @Override
        public void transformPage(@NonNull View page, float position) {
            float mAlpha;
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                mAlpha = 0;
            } else if (position <= 1) { // [-1,1]

                // The X shift of -position times the width cancels the pager's sideways offset,
                // and the Y shift moves the page vertically instead; at position -0.5 on an
                // 800-pixel-tall page the Y shift is -400.
                mAlpha = 1;

                // Counteract the default slide transition
                page.setTranslationX(page.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                mAlpha = 0;
            }
            page.setAlpha(mAlpha);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base class decides on interception using swapped coordinates, so a vertical drag
        // counts as its horizontal paging gesture.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base class drags and flings using the swapped coordinates, so vertical finger
        // movement turns the pages.
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Length of a smooth scroll in milliseconds; setCurrentItem applies it only after
     * setScrollDuration has installed a scroller.
     */
    public int scrollDuration = 500;
    public Scroller scroller;

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
        // The base class has just started its own scroll; restarting it with the same start and
        // end keeps the target page but replaces the base class's duration with scrollDuration.
        if (smoothScroll && scroller != null && !scroller.isFinished()) {
            int startX = scroller.getStartX();
            int startY = scroller.getStartY();
            scroller.startScroll(startX, startY, scroller.getFinalX() - startX,
                    scroller.getFinalY() - startY, scrollDuration);
        }
    }

    /**
     * Puts a new Scroller into the base class's private mScroller field. If reflection fails, the
     * stack trace is printed and the default scroller stays in use. The scroller field is still
     * assigned, but it is not the one in use, so setCurrentItem would restart that other scroller.
     */
    public void setScrollDuration(int duration) {
        scrollDuration = duration;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new Scroller(getContext(), null, true);
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVerticalAdapter(PagerAdapter adapter) {
        setAdapter(adapter);
    }
}
