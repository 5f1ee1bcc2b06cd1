/*
 * Keeps the video length limits. The units differ: the edit limit is in milliseconds, 50 minutes
 * being 3,000,000 ms, while the other two are in seconds.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoTimeLimit {
    int EDIT_MAX_VIDEO_MILLISECOND_TIME = 50 * 60 * 1000;// 视频编辑界面允许的视频最大时间
    int MOTION_MAX_SECOND_TIME = 30;// 动态视频允许的视频最大时间,单位秒
    int ARTICLE_MAX_SECOND_TIME = 30 * 60;// 文章最大视频时间
}
