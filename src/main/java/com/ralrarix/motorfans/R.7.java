package com.ralrarix.motorfans;

public final class R {
    public static final class style {
        /**
         * Activity背景是透明状态
         */
        public static final int AcitvityBgTransparent=2131951623;
        /**
         * 底部弹出的Window
         */
        public static final int ActionSheet=2131951624;
        public static final int AdTheme=2131951625;
        /**
         * 动画 上下
         */
        public static final int AnimBottom=2131951631;
        /**
         * 动画 200
         */
        public static final int AnimBottom200=2131951632;
        /**
         * 动画 上下
         */
        public static final int AnimTop=2131951633;
        /**
         * 动画 自定义viewTop 动画
         */
        public static final int AnimViewTop=2131951634;
        /**
         * 从左往右的动画
         */
        public static final int AnimationDlgStyle=2131951640;
        public static final int AppTheme_BottomSheetDialog=2131951644;
        public static final int AppTheme_BottomSheetDialog_NoAnimation=2131951645;
        public static final int AppTheme_bottomSheetDialogBg=2131951646;
        /**
         * dialog 样式
         */
        public static final int BaseAnimationDialog5=2131951910;
        public static final int BaseBottomSheetDialogTheme=2131951911;
        public static final int BottomSheetDialog=2131951917;
        public static final int BottomSheetStyle=2131951918;
        public static final int BottomSheetWhiteStyle=2131951919;
        /**
         * 社区 评论历史数据的底部弹出框 ：参与人员
         */
        public static final int CommentHistoryBottomSheetDialog=2131951923;
        public static final int CustomRoundCorners=2131951925;
        public static final int CustomRoundCorners4=2131951926;
        /**
         * 弹出框：动画效果
         */
        public static final int Dialog=2131951929;
        public static final int Dialog5LiveInput=2131951931;
        public static final int Dialog80BlackBG=2131951932;
        public static final int DrawerLayoutTheme=2131951935;
        public static final int FullScreen=2131951971;
        /**
         * 给 dialog 量身定制的 theme
         */
        public static final int FullScreenDialogFragment=2131951972;
        public static final int InputDialog=2131951974;
        /**
         * 弹出键盘后的Dialog
         */
        public static final int KeyBoardBottomSheetDialog=2131951975;
        public static final int LoadingDialog=2131951977;
        public static final int MFAlphaDialogWindowAnim=2131951978;
        public static final int ModSdkTheme=2131952000;
        public static final int PagerSlidingTabStripBase=2131952005;
        public static final int PagerSlidingTabStripBaseNoUnder=2131952006;
        /**
         * 我的 -- 游记 tab 样式
         */
        public static final int PagerSlidingTabStripNoExpand=2131952007;
        public static final int Ride_Rank_Tab_Text=2131952030;
        /**
         * 正在选择的内容的Dialog
         */
        public static final int SelectDialog=2131952048;
        public static final int ShapeAppearanceOverlay_TopRoundedOnly=2131952099;
        /**
         * tab TextSize
         */
        public static final int SlidingTabLayoutNoIndicator=2131952100;
        /**
         * tab TextSize TextColor
         */
        public static final int SlidingTabLayoutNormal=2131952101;
        public static final int SlidingTabLayoutNormalfirst=2131952102;
        /**
         * tab TextSize TextColor SelectedTextColor
         */
        public static final int SlidingTabLayoutOrange=2131952103;
        /**
         * tab TextSize TextColor
         */
        public static final int SlidingTabLayoutRank=2131952104;
        /**
         * 骑行页签 Tab Text Style
         */
        public static final int SlidingTabLayoutRide=2131952105;
        /**
         * tab TextSize TextColor SelectedTextColor
         */
        public static final int SlidingTabLayoutService=2131952106;
        public static final int SplashTheme=2131952108;
        public static final int Theme_AdActivity=2131952254;
        public static final int UsedMotorPublish=2131952464;
        /**
         * 垂直line
         */
        public static final int VerticalDivider=2131952465;
        public static final int aaaa=2131952817;
        /**
         * 主要按钮的样式
         */
        public static final int base_text_btn=2131952849;
        /**
         * 输入的EditText的样式
         */
        public static final int base_text_et=2131952850;
        /**
         * 选择的情况下的样式
         */
        public static final int base_text_op=2131952853;
        public static final int basedialog_anim_style=2131952855;
        public static final int bd_activity_dialog_theme=2131952856;
        public static final int bg_round_box=2131952857;
        public static final int bg_round_box_normalTextColor=2131952858;
        public static final int bg_round_box_popup=2131952859;
        public static final int bottomSheetStyleWrapper=2131952860;
        /**
         * 按钮  btn
         */
        public static final int btn_get_verify_code=2131952861;
        public static final int carport_home_head_grid_text=2131952863;
        public static final int centerDialogWindowAnim=2131952864;
        /**
         * 详情页的 行距
         */
        public static final int detail_line_spacing=2131952866;
        public static final int dialog_animation=2131952867;
        /**
         * 通用的一个dialog theme
         */
        public static final int dialog_half_tran=2131952868;
        public static final int dialogs=2131952869;
        public static final int divider_line_half_ea=2131952873;
        public static final int feed_title=2131952876;
        public static final int filter_motor_agency=2131952877;
        public static final int followViewSize=2131952878;
        public static final int mallTabStyle=2131952881;
        public static final int menu=2131952882;
        /**
         * popmenu的样式
         */
        public static final int menu_action=2131952883;
        public static final int message_size=2131952884;
        public static final int pop_from_right=2131952889;
        public static final int secondServiceButtonStyle=2131952891;
        public static final int tabGarageMotor=2131952892;
        public static final int tabNormal=2131952893;
        public static final int tabNormal2=2131952894;
        public static final int tabNormal3=2131952895;
        public static final int tabNormal4=2131952896;
        public static final int tabNormal5=2131952897;
        public static final int tabNormalNewest=2131952898;
        public static final int tabNormalNewestNoBold=2131952899;
        public static final int tabNormalWithoutWidthHeight=2131952900;
        public static final int text_style=2131952905;
        public static final int text_style_caption=2131952906;

        private style() {
        }
    }

    public static final class styleable {

        public static final int AddCertificateLayout_srcPlace = 0x00000000;
        public static final int AddCertificateLayout_tipName = 0x00000001;
        public static final int AddCertificateLayout_titleName = 0x00000002;
        /**
         * View的子孩子等分的个数
         */
        public static final int AverageLayout_childCount = 0;
        /**
         * <p>
         * 圆形imageview 头像尺寸
         */
        public static final int CircleImgView_avatarSize = 0;
        /**
         * <p>
         * 进度条
         */
        public static final int CircleProgressBar_drawBackgroundOutsideProgress = 0x00000000;
        public static final int CircleProgressBar_line_count = 0x00000001;
        public static final int CircleProgressBar_line_width = 0x00000002;
        public static final int CircleProgressBar_progress_background_color = 0x00000003;
        public static final int CircleProgressBar_progress_blur_radius = 0x00000004;
        public static final int CircleProgressBar_progress_blur_style = 0x00000005;
        public static final int CircleProgressBar_progress_end_color = 0x00000006;
        public static final int CircleProgressBar_progress_shader = 0x00000007;
        public static final int CircleProgressBar_progress_start_color = 0x00000008;
        public static final int CircleProgressBar_progress_start_degree = 0x00000009;
        public static final int CircleProgressBar_progress_stroke_cap = 0x0000000a;
        public static final int CircleProgressBar_progress_stroke_width = 0x0000000b;
        public static final int CircleProgressBar_progress_style = 0x0000000c;
        public static final int CircleProgressBar_progress_text_color = 0x0000000d;
        public static final int CircleProgressBar_progress_text_size = 0x0000000e;
        public static final int DashLineView_dashColor = 0x00000000;
        public static final int DashLineView_dashDirection = 0x00000001;
        public static final int DashLineView_dashLength = 0x00000002;
        public static final int DashLineView_dashThickness = 0x00000003;
        public static final int DashLineView_gapLength = 0x00000004;
        public static final int DashLineView_isSolid = 0x00000005;
        public static final int GradientTextView_endTextColor = 0x00000000;
        public static final int GradientTextView_startTextColor = 0x00000001;
        /**
         * <p>
         * HaloAuthorView
         */
        public static final int HaloAuthorView_author_certify_circle_size = 0x00000000;
        public static final int HaloAuthorView_author_certify_shape_height = 0x00000001;
        public static final int HaloAuthorView_author_certify_shape_width = 0x00000002;
        public static final int HaloAuthorView_author_size = 0x00000003;
        public static final int HorizontalImageList_imageMargin = 0x00000000;
        public static final int HorizontalImageList_imagePlaceholder = 0x00000001;
        public static final int HorizontalImageList_imageSize = 0x00000002;
        /**
         * <p>
         * scaleType
         */
        public static final int HorizontalImageList_scaleType = 0x00000003;
        /**
         * <p>
         * 图片选择控件
         */
        public static final int ImageSelectView_image_select_bg = 0x00000000;
        /**
         * 自定义 Switch 控件属性：switch 的背景
         */
        public static final int JddSwitch_switch_select_bg = 0x00000000;
        /**
         * 自定义 switch 的滑块
         */
        public static final int JddSwitch_switch_select_thumb_bg = 0x00000001;
        public static final int JddSwitch_switch_un_select_bg = 0x00000002;
        public static final int JddSwitch_switch_un_select_thumb_bg = 0x00000003;
        /**
         * tab 导航：tab indicator color
         */
        public static final int MTabLayout_tabIndicatorColor = 0x00000000;
        /**
         * tab indicator height
         */
        public static final int MTabLayout_tabIndicatorHeight = 0x00000001;
        public static final int MTabLayout_tabIndicatorWidth = 0x00000002;
        public static final int MTabLayout_tabSelectTextColor = 0x00000003;
        public static final int MTabLayout_tabTextColor = 0x00000004;
        public static final int MTabLayout_tabTextSize = 0x00000005;
        /**
         * tab mode
         */
        public static final int MTabLayout_tab_Mode = 0x00000006;
        /**
         * 商城过滤条件的背景色
         */
        public static final int MallFilterPadding_filter_mall_background = 0x00000000;
        public static final int MallFilterPadding_filter_mall_padding = 0x00000001;
        /**
         * 自定义带 maxHeight 的 RecyclerView：列表的最大高度
         */
        public static final int MaxHeightRecyclerView_maxHeight = 0x00000000;
        /**
         * <p>
         * 性别控件
         */
        public static final int MotorGenderView_active = 0x00000000;
        public static final int MotorGenderView_inner_height = 0x00000001;
        public static final int MotorGenderView_inner_width = 0x00000002;
        public static final int MotorGenderView_out_height = 0x00000003;
        public static final int MotorGenderView_out_width = 0x00000004;
        public static final int MotorGenderView_size = 0x00000005;
        public static final int ProgressBarState_bar_no_bg = 0x00000000;
        public static final int ProgressBarState_bar_select_bg = 0x00000001;
        /**
         * <p>
         * 通用的一个自定义带圆角cardview的属性
         */
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 0x00000000;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 0x00000001;
        public static final int RadiusCardView_rcv_topLeftRadiu = 0x00000002;
        public static final int RadiusCardView_rcv_topRightRadiu = 0x00000003;
        /**
         * <p>
         * background_corner
         */
        public static final int SmartScrollBar_smart_background_corner = 0x00000000;
        public static final int SmartScrollBar_smart_can_scroll_style = 0x00000001;
        public static final int SmartScrollBar_smart_cant_scroll_style = 0x00000002;
        /**
         * <p>
         * 让滑块自动消失的时间
         */
        public static final int SmartScrollBar_smart_dismiss_time = 0x00000003;
        public static final int SmartScrollBar_smart_enable_drag = 0x00000004;
        public static final int SmartScrollBar_smart_orientation = 0x00000005;
        public static final int SmartScrollBar_smart_slider_color = 0x00000006;
        public static final int SmartScrollBar_smart_slider_corner = 0x00000007;
        public static final int SmartScrollBar_smart_slider_img = 0x00000008;
        /**
         * <p>
         * 滑块的长度
         */
        public static final int SmartScrollBar_smart_slider_length = 0x00000009;
        public static final int SmartScrollBar_smart_slider_style = 0x0000000a;
        public static final int din_pro_style_din_type = 0x00000000;
        public static final int switchbutton_switchbackground = 0;
        public static final int switchbutton_switchcursor = 1;
        public static final int[] AddCertificateLayout = {2130970050, 2130970277, 2130970288};
        public static final int[] AverageLayout = {2130968850};
        public static final int[] CircleImgView = {2130968690};
        public static final int[] CircleProgressBar = {2130969045,
                                                       2130969514, 2130969515,
                2130969790, 2130969791,
                2130969792, 2130969793, 2130969794,
                2130969795, 2130969796,
                2130969797, 2130969798, 2130969799,
                                                       2130969800,
                2130969801};
        public static final int[] DashLineView = {2130969004, 2130969005,
                2130969006, 2130969007, 2130969211, 2130969303};
        public static final int[] GradientTextView = {2130969098, 2130970116};
        public static final int[] HaloAuthorView = {2130968677,
                2130968678, 2130968679, 2130968680};
        public static final int[] HorizontalImageList = {2130969259, 2130969260,
                                                         2130969261, 2130969924};
        public static final int[] ImageSelectView = {2130969264};
        public static final int[] JddSwitch = {2130970153,
                                               2130970154,
                2130970155, 2130970156};
        public static final int[] MTabLayout = {2130970167, 2130970170,
                                                2130970171, 2130970183,
                                                2130970187, 2130970188,
                                                2130970190};
        public static final int[] MallFilterPadding = {2130969147,
                2130969148};
        public static final int[] MaxHeightRecyclerView = {2130969603};
        public static final int[] MotorGenderView = {2130968613, 2130969287,
                2130969288, 2130969722, 2130969723, 2130970007};
        public static final int[] ProgressBarState = {2130968724, 2130968725};
        public static final int[] RadiusCardView = {2130969866,
                2130969867, 2130969868, 2130969869};
        public static final int[] SmartScrollBar = {2130970011,
                2130970012, 2130970013,
                2130970014, 2130970015, 2130970016,
                2130970017, 2130970018, 2130970019,
                2130970020, 2130970021};
        public static final int[] din_pro_style = {2130969028};
        public static final int[] switchbutton = {2130970157, 2130970158};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int aio_file_paths = 2132082689;
        public static final int file_paths = 2132082692;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }
}
