/*
 * Extends the AppBarLayout behavior so that flings give way to the user. On touch-down it reads
 * the behavior's private "scroller" field by reflection and aborts any running animation before
 * normal touch handling. During a non-touch nested pre-scroll, it stops the nested scroll once the
 * bar's offset is 0.
 */
package com.ralrarix.motorfans.common.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.zenderen.android.log.L;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarLayoutFlingBehavior extends AppBarLayout.Behavior {

    public AppBarLayoutFlingBehavior() {
    }

    public AppBarLayoutFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 反射取值（从第三层父类中读取成员）
     *
     * @param obj       对象
     * @param fieldName 成员名称
     */
    public final Object getFieldValue(Object obj, String fieldName) {
        Object value = null;
        try {
            // The field is looked up exactly three superclasses above the runtime class of obj.
            // The lookup therefore depends on class depth, and an extra subclass level changes
            // which class is searched. Any reflection failure is logged, and null is returned.
            Field field = obj.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(obj);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //当用户触摸时，先终止惯性滑动
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A null or non-OverScroller result skips the abort, and touch handling continues
            // normally.
            Object fieldValue = getFieldValue(this, "scroller");
            if (null != fieldValue && fieldValue instanceof OverScroller) {
                ((OverScroller) fieldValue).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // AppBarLayout offsets run from 0 (fully expanded) down to minus the scroll range. A fling
        // that reaches 0 therefore has its nested scrolling on target stopped, while super still
        // runs with the same arguments.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            //非触摸（惯性）滑动且偏移为0时，停止嵌套滚动
            ViewCompat.stopNestedScroll(target, type);//target为嵌套滚动的子View
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}
