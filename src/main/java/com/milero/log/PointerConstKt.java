/*
 * Holds string constants: event codes, and the field names used inside event payloads. The codes
 * are grouped under the comment banners but are not all numeric in form and are not declared in
 * numeric order. When adding a code, search by value rather than by position to avoid reusing one.
 * The ERROR_PARAM constants at the end are payload keys, not codes.
 */
package com.milero.log;

import org.jetbrains.annotations.NotNull;

/**
 * 埋点key常量
 */
public final class PointerConstKt {
    //--------------------------------------------客户端基础问题类--------------------------------------------------------
    //客户端抛出的异常信息
    @NotNull
    public static final String POINTER_ERROR = "S_00000000000082";

    //滑动条排序错误
    @NotNull
    public static final String SLIDE_BAR_SORT_ERROR = "-1001";

    //--------------------------------------------阿里云基础问题类--------------------------------------------------------
    //阿里云服务异常事件
    @NotNull
    public static final String ALI_SERVER_ERROR = "10002";

    //--------------------------------------------APP基础问题类--------------------------------------------------------
    //上传视频
    @NotNull
    public static final String APP_UPLOAD_VIDEO = "1002";

    //一键登陆
    @NotNull
    public static final String APP_ONE_KEY_LOGIN = "1003";

    //一键登陆失败
    @NotNull
    public static final String APP_ONE_KEY_LOGIN_ERROR = "1004";


    //更新版本异常
    @NotNull
    public static final String APP_UPGRADE_ERROR = "1005";

    /**
     * Within this app block the codes defined are 1002 to 1005, 1007, 1009, 1011, 1012 and 1017;
     * 1006, 1008 and 1010 are not defined in this class.
     */
    @NotNull
    public static final String APP_WEB_VIEW_ERROR = "1007";

    /**
     * Declared before 1009 and 1011 although its value is higher; declaration order here does not
     * follow the values.
     */
    @NotNull
    public static final String ALI_BC_JUMP_ERROR = "1012";

    //图片上传错误
    @NotNull
    public static final String PIC_UPLOAD_ERROR = "1009";

    //用户未完成写文章操作
    @NotNull
    public static final String APP_ESSAY_WEB_NOT_COMPLETED = "1017";

    /**
     * Shares the ALI_BC prefix with 1012 above, but the two are separated by other codes in the
     * listing.
     */
    @NotNull
    public static final String ALI_BC_LOGIN_ERROR = "1011";

    //--------------------------------------------api相关问题记录--------------------------------------------------------
    @NotNull
    public static final String APP_TYPE_REQUEST_TIME = "2000";

    /**
     * Codes 2000 to 2003 run consecutively in this api block, starting with APP_TYPE_REQUEST_TIME
     * at 2000.
     */
    @NotNull
    public static final String APP_TYPE_VIP_USER_TIME = "2001";

    @NotNull
    public static final String APP_TYPE_USER_AVERAGE_TIME = "2002";

    @NotNull
    public static final String APP_TYPE_API_WHOLE_TIME = "2003";

    /**
     * The 2s is part of the identifier as it stands; its value 2004 sits one below
     * APP_START_UP_TIME at 2005.
     */
    @NotNull
    public static final String APP_START_UP_OVER_2s = "2004";

    /**
     * APP启动时间
     */
    @NotNull
    public static final String APP_START_UP_TIME = "2005";


    //--------------------------------------------穿山甲广告--------------------------------------------------------
    //穿山甲广告加载失败
    @NotNull
    public static final String APP_AD_TT_ERROR = "3001";

    //广点通广告加载失败
    @NotNull
    public static final String APP_AD_GDT_ERROR = "3002";

    /**
     * Placed between 3002 and 3007 although 3015 is numerically higher; all advertising codes here
     * fall in the 3000 range.
     */
    @NotNull
    public static final String APP_AD_YF_AD_ERROR = "3015";

    //闪屏时间上传
    @NotNull
    public static final String APP_AD_SPLASH_TIME = "3007";

    /**
     * 3016 and its neighbour 3017 are consecutive, and the second name adds BACK to this one.
     */
    @NotNull
    public static final String APP_AD_WH_AD_TIME_OUT = "3016";
    @NotNull
    public static final String APP_AD_WH_AD_TIME_OUT_BACK = "3017";

    //--------------------------------------------oaid问题异常类--------------------------------------------------------
    //oaid获取失败
    @NotNull
    public static final String APP_OAID_FAILED = "4002";

    //页面渲染
    @NotNull
    public static final String APP_WEB_VIEW_WHITE = "4001";

    //svp
    @NotNull
    public static final String KEY_SVP = "4004";


    //--------------------------------------------AB策略--------------------------------------------------------
    //AB策略进入默认策略
    @NotNull
    public static final String AB_STRATEGY_ERROR = "5001";


    //文件异常
    //本地h5引用的文件不完整
    @NotNull
    public static final String KEY_LOCAL_H5_FILE_INCOMPLETE = "6001";

    //本地题目引用的文件不完整
    @NotNull
    public static final String KEY_LOCAL_EXAM_FILE_INCOMPLETE = "6002";

    //图片加载失败
    @NotNull
    public static final String KEY_GLIDE_LOAD_IMG_FAILED = "6003";

    /**
     * 骑行轨迹事件
     */
    @NotNull
    public static final String RIDING_ACTION = "9101";


    /**
     * 阿里短视频Sdk初始化失败
     */
    @NotNull
    public static final String KEY_INIT_ALI_VIDEO_EDIT_SDK = "9102";

    /**
     * Continues the 9100 series after RIDING_ACTION at 9101 and the video SDK code at 9102.
     */
    @NotNull
    public static final String RIDING_UPDATE = "9103";

    /**
     * From here on the values are lowercase payload keys rather than codes; note this one is
     * apptype, not type.
     */
    @NotNull
    public static final String ERROR_PARAM_TYPE = "apptype";

    @NotNull
    public static final String ERROR_PARAM_DATA = "data";

    @NotNull
    public static final String ERROR_PARAM_RES = "res";

    @NotNull
    public static final String ERROR_PARAM_TIME = "time";

    @NotNull
    public static final String ERROR_PARAM_URL = "url";

    @NotNull
    public static final String ERROR_PARAM_CODE = "code";

    /**
     * Pairs with ERROR_PARAM_CODE above; like the other keys it is plain text with no prefix.
     */
    @NotNull
    public static final String ERROR_PARAM_MSG = "msg";
}
