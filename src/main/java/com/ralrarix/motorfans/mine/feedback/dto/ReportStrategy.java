package com.ralrarix.motorfans.mine.feedback.dto;

/**
 * Report type codes. The values jump from 17 to 22 and then to 101, so never treat them as a dense
 * range.
 */
public @interface ReportStrategy {

    int REPORT_CONTENT = 1;//帖子

    int REPORT_USER = 2;//身份

    int REPORT_SHORT_TOPIC = 3;//短话题

    int REPORT_USED_CAR = 4;//车源ID

    int REPORT_USED_CAR_PID = 5;//车型ID

    int REPORT_NORMAL = 6;//通用举报策略

    int REPORT_COMMENT = 7;//评论

    int REPORT_FEED = 8;//Feed流卡片

    int REPORT_CHAT = 9;//发私信

    int MUTE_ZONE_USER = 10;//禁言

    int REPORT_ZONE_OWNER = 11;//圈主

    int REMOVE_ZONE_USER = 12;//移除车友圈成员

    int REPORT_LICENSE = 13;//举报营业执照

    int REPORT_DATE_RIDE = 14;//举报社交人

    int REPORT_REFIT = 15;//车库改装

    int REPORT_DANMAKU = 16;//弹幕

    int REPORT_CASE_REFIT = 17;//案例改装

    int REPORT_REFIT_DETAIL = 22;//改装详情

    int REPORT_RENTAL_CAR = 101;//车辆租赁
}
