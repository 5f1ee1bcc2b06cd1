/*
 * Defines integer codes for content states, with one shared INSTANCE for calling the two helpers.
 * getShowText turns a code into the message shown when content can't be viewed, and isAbnormal
 * tells whether a code blocks normal display.
 */
package com.ralrarix.motorfans.modules.detail.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public final class EssayStatus {
    public final static int STATE_UNDEFINED = -99; //未定义
    public final static int STATE_AUTHOR_DEL = -1; //作者删除
    public final static int STATE_PUBLISH_TIMING = -2; //定时发布中
    public final static int STATE_SYSTEM_DEL = 0; //已删除
    public final static int STATE_SHOW = 1; //前端可以正常展示
    public final static int STATE_EXAMINING = 2; //前端提示“内容审核中，无法查看”
    public final static int STATE_NOT_EXAMINED = 3; //前端提示“内容审核不通过，无法查看”
    @NotNull
    public final static String STATE_EXAMINING_STR = "审核中";
    @NotNull
    public final static String STATE_NOT_EXAMINED_STR = "审核不通过";
    @NotNull
    public final static EssayStatus INSTANCE = new EssayStatus();
    /**
     * Kept at runtime but declares no members or value list, so it labels parameters without
     * limiting which ints they accept.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
    }

    @NotNull
    public final String getShowText(@EssayStatus.Status final int state) {
        String str = "无效的数据";
        // Codes with no case here, such as STATE_SHOW, STATE_PUBLISH_TIMING, STATE_UNDEFINED or
        // any unknown value, keep the default invalid-data message.
        switch (state) {
            case STATE_AUTHOR_DEL:
                str = "作者删除内容，无法查看";
                break;
            case STATE_SYSTEM_DEL:
                str = "内容已删除，无法查看";
                break;
            case STATE_EXAMINING:
                str = "内容审核中，无法查看";
                break;
            case STATE_NOT_EXAMINED:
                str = "内容审核不通过，无法查看";
                break;
        }
        return str;
    }

    public final boolean isAbnormal(@EssayStatus.Status int status) {
        // Among the constants, only STATE_SHOW and STATE_PUBLISH_TIMING give false; a code outside
        // all constants, such as 5, also gives false.
        return status == STATE_EXAMINING
                || status == STATE_AUTHOR_DEL
                || status == STATE_SYSTEM_DEL
                || status == STATE_NOT_EXAMINED
                || status == STATE_UNDEFINED;
    }
}
