/*
 * Static layout helpers that compute pixel sizes from the screen dimensions minus dp offsets,
 * using the context supplied by UiViewBindingKt. They also provide a night-mode check that
 * delegates to a settable callback.
 */
package com.ralrarix.motorfans.modules.global.binding;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.Dimension;
import androidx.annotation.IntRange;

import com.zenderen.android.log.L;
import com.zenderen.android.util.ScreenUtil;
import com.ralrarix.motorfans.common.utils.UiUtil;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class ViewBindingJava {

    /**
     * These values match android.view.View's VISIBLE, INVISIBLE and GONE constants.
     */
    public static final int VISIBLE=0;
    public static final int INVISIBLE=4;
    public static final int GONE=8;
    public static SparseIntArray intCache=new SparseIntArray();
    /**
     * Any exception is logged and 0 is returned, so callers then subtract nothing.
     */
    public static int dp2px(final int dp){
        try {
            return UiUtil.dip2px(UiViewBindingKt.getContext(),dp);
        }catch (Exception e){
            L.e(e);
        }
        return 0;
    }

    public static int screenWidth(){
        return ScreenUtil.getScreenWidth(UiViewBindingKt.getContext());
    }
    public static int screenHeight(){
        return ScreenUtil.getScreenHeight(UiViewBindingKt.getContext());
    }

    public static int byScreenHeight(int dpMinusHeight){
        return  screenHeight()-dp2px(dpMinusHeight);
    }

    public static int feedRvContentWidth(){
        return feedRvContentWidth(30);
    }
    public static int feedRvContentWidth2(){
        return feedRvContentWidth(32);
    }
    /**
     * dpMinus is converted to pixels and subtracted from the full screen width.
     */
    public static int feedRvContentWidth(@Dimension(unit = Dimension.DP) @IntRange(from = 0) int dpMinus){
        Context context = UiViewBindingKt.getContext();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int width = screenWidth - UiUtil.dip2px(context, dpMinus);
        L.d("screens","feedRvWidth:"+width);
        return width;
    }

    /**
     * Three columns share the content width after 6dp of gaps. For example, a 1080px screen at
     * density 3 gives 1080 - 90 = 990, then (990 - 18) / 3 = 324. Integer division drops any
     * remainder.
     */
    public static int feedGridImageWidth(){
        int contentWidth = feedRvContentWidth();
        return (contentWidth-dp2px(6))/3;
    }

    public static List<Integer> asIntList(Integer... params){return Arrays.asList(params);}

    /**
     * Stays null until assigned, and isNight reports false until then.
     */
    public static Function0<Boolean> isNightStub;

    public static boolean isNight(){
        return isNightStub==null?false:isNightStub.invoke();

    }
}
