package com.ralrarix.motorfans.ui;

public final class R {

    // Attribute arrays of the custom views and the index of each attribute in its array.
    public static final class styleable {

        public static final int[] AutoLooperBanner = {
            2130968682, 2130969268, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277,
            2130969279, 2130969294, 2130969928, 2130969951,
            2130969952, 2130969953, 2130970396, 2130970397,
            2130970398
        };
        public static final int AutoLooperBanner_autoPlayDuration = 0;
        public static final int AutoLooperBanner_indicatorConner = 1;
        public static final int AutoLooperBanner_indicatorMarginBottom = 2;
        public static final int AutoLooperBanner_indicatorMarginEnd = 3;
        public static final int AutoLooperBanner_indicatorMarginStart = 4;
        public static final int AutoLooperBanner_indicatorMarginTop = 5;
        public static final int AutoLooperBanner_indicatorPosition = 6;
        public static final int AutoLooperBanner_indicatorShape = 7;
        public static final int AutoLooperBanner_indicatorSpace = 8;
        public static final int AutoLooperBanner_isAutoPlay = 9;
        public static final int AutoLooperBanner_scrollDuration = 10;
        public static final int AutoLooperBanner_selectedIndicatorColor = 11;
        public static final int AutoLooperBanner_selectedIndicatorHeight = 12;
        public static final int AutoLooperBanner_selectedIndicatorWidth = 13;
        public static final int AutoLooperBanner_unSelectedIndicatorColor = 14;
        public static final int AutoLooperBanner_unSelectedIndicatorHeight = 15;
        public static final int AutoLooperBanner_unSelectedIndicatorWidth = 16;
        public static final int[] BargainSeekBar = {
            2130968726, 2130969905, 2130969906, 2130969907,
            2130969938, 2130969941, 2130969942, 2130969943,
            2130969944, 2130969945
        };
        public static final int BargainSeekBar_bargainBarDrawable = 0;
        public static final int BargainSeekBar_ruleSize = 1;
        public static final int BargainSeekBar_ruleTextColor = 2;
        public static final int BargainSeekBar_ruleTextMarginTop = 3;
        public static final int BargainSeekBar_seekBarHeight = 4;
        public static final int BargainSeekBar_seekButtonHeight = 5;
        public static final int BargainSeekBar_seekButtonWidth = 6;
        public static final int BargainSeekBar_seekDrawable = 7;
        public static final int BargainSeekBar_seekPriceColor = 8;
        public static final int BargainSeekBar_seekPriceSize = 9;
        public static final int[] CircleImageView = {
            2130968875, 2130968876, 2130968877
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int[] ClearableEditText = {
            2130968834, 2130968878
        };
        public static final int ClearableEditText_cet_clear_drawable = 0;
        public static final int ClearableEditText_clear_drawable_show_always = 1;
        public static final int[] ClickEffectImageView = {
            2130968828, 2130968829
        };
        public static final int ClickEffectImageView_ceiv_pressed_color = 0;
        public static final int ClickEffectImageView_ceiv_show_click_effect = 1;
        public static final int[] DoubleButtonSeekBar = {
            2130968713, 2130968714, 2130968715, 2130968719,
            2130968800, 2130969304, 2130969490, 2130969890,
            2130969908, 2130969909, 2130969910, 2130970233,
            2130970248, 2130970249, 2130970251
        };
        public static final int DoubleButtonSeekBar_barBackground = 0;
        public static final int DoubleButtonSeekBar_barConnectLineColor = 1;
        public static final int DoubleButtonSeekBar_barHeight = 2;
        public static final int DoubleButtonSeekBar_barScaleCount = 3;
        public static final int DoubleButtonSeekBar_buttonSquareWidth = 4;
        public static final int DoubleButtonSeekBar_isTextShow = 5;
        public static final int DoubleButtonSeekBar_leftButtonDrawable = 6;
        public static final int DoubleButtonSeekBar_rightButtonDrawable = 7;
        public static final int DoubleButtonSeekBar_rulerTextArray = 8;
        public static final int DoubleButtonSeekBar_rulerTextMarginTop = 9;
        public static final int DoubleButtonSeekBar_rulerTextSize = 10;
        public static final int DoubleButtonSeekBar_textColor = 11;
        public static final int DoubleButtonSeekBar_textScale = 12;
        public static final int DoubleButtonSeekBar_textSize = 13;
        public static final int DoubleButtonSeekBar_textToBarSpace = 14;
        public static final int[] DynamicHeightFrameLayout = {
            2130969206
        };
        public static final int DynamicHeightFrameLayout_frame_heightRatio = 0;
        public static final int[] DynamicHeightImageView = {
            2130969022, 2130969023
        };
        public static final int DynamicHeightImageView_dhiv_heightRatio = 0;
        public static final int DynamicHeightImageView_dhiv_maxWidth = 1;
        public static final int[] DynamicHeightRelativeLayout = {
            2130969024
        };
        public static final int DynamicHeightRelativeLayout_dhrl_heightRatio = 0;
        public static final int[] EllipsizeTextView = {
            2130969086, 2130969087
        };
        public static final int EllipsizeTextView_ellipsize_index = 0;
        public static final int EllipsizeTextView_ellipsize_text = 1;
        public static final int[] FoldTextView = {
            2130969111, 2130969183, 2130969301, 2130969980,
            2130969986, 2130970274, 2130970275, 2130970276
        };
        public static final int FoldTextView_expandText = 0;
        public static final int FoldTextView_folderText = 1;
        public static final int FoldTextView_isSetParentClick = 2;
        public static final int FoldTextView_showMaxLine = 3;
        public static final int FoldTextView_showTipAfterExpand = 4;
        public static final int FoldTextView_tipClickable = 5;
        public static final int FoldTextView_tipColor = 6;
        public static final int FoldTextView_tipGravity = 7;
        public static final int[] GridLayout = {
            2130969381, 2130969382, 2130969383, 2130969384,
            2130969385
        };
        public static final int GridLayout_item_count = 0;
        public static final int GridLayout_item_drawable = 1;
        public static final int GridLayout_item_margin = 2;
        public static final int GridLayout_item_row_view_count = 3;
        public static final int GridLayout_item_text_color = 4;
        public static final int[] IndexItemBottomView = {
            2130969352
        };
        public static final int IndexItemBottomView_itemHeght = 0;
        public static final int[] LicenseText = {
            2130969496
        };
        public static final int LicenseText_license_color = 0;
        public static final int[] MarqueeView = {
            2130969561
        };
        public static final int MarqueeView_marqueeAnimDuration = 0;
        public static final int[] MaxHeightFrameLayout = {
            2130969614
        };
        public static final int MaxHeightFrameLayout_mhfl_maxHeight = 0;
        public static final int[] NestedScrollLayout = {
            2130969702, 2130969703, 2130969704, 2130969705,
            2130969706, 2130969707
        };
        public static final int NestedScrollLayout_nslCaptureTop = 0;
        public static final int NestedScrollLayout_nslCollapseOffset = 1;
        public static final int NestedScrollLayout_nslContentView = 2;
        public static final int NestedScrollLayout_nslHeaderView = 3;
        public static final int NestedScrollLayout_nslOpen = 4;
        public static final int NestedScrollLayout_nslOverDrag = 5;
        public static final int[] NineImageSetView = {
            2130969351, 2130969393, 2130969984
        };
        public static final int NineImageSetView_itemGap = 0;
        public static final int NineImageSetView_jddMaxSingleHeight = 1;
        public static final int NineImageSetView_showStyle = 2;
        public static final int[] NumBadge = {
            2130968699
        };
        public static final int NumBadge_backgroundShape = 0;
        public static final int[] NumBadgePlus = {
            2130969669, 2130969670, 2130969671
        };
        public static final int NumBadgePlus_nbp_color = 0;
        public static final int NumBadgePlus_nbp_normal_half_height = 1;
        public static final int NumBadgePlus_nbp_point_size = 2;
        public static final int[] RoundImageView = {
            2130969903
        };
        public static final int RoundImageView_roundSize = 0;
        public static final int[] ScalImageView = {
            2130969923
        };
        public static final int ScalImageView_scal = 0;
        public static final int[] ScoreBarView = {
            2130969916, 2130969917, 2130969918, 2130969919,
            2130969920, 2130969921, 2130969922
        };
        public static final int ScoreBarView_sbvItemFullMarkImageRes = 0;
        public static final int ScoreBarView_sbvItemHalfMarkImageRes = 1;
        public static final int ScoreBarView_sbvItemHeight = 2;
        public static final int ScoreBarView_sbvItemMarginHorizontal = 3;
        public static final int ScoreBarView_sbvItemNonMarkImageRes = 4;
        public static final int ScoreBarView_sbvItemWidth = 5;
        public static final int ScoreBarView_sbvMode = 6;
        public static final int[] ScrimInsetsView2 = {
            2130969621
        };
        public static final int ScrimInsetsView2_minsetForeground = 0;
        public static final int[] SignCursorViewStyle = {
            2130969495
        };
        public static final int SignCursorViewStyle_length = 0;
        public static final int[] SimpleMarqueeView = {
            2130970022, 2130970023, 2130970024, 2130970025,
            2130970026
        };
        public static final int SimpleMarqueeView_smvTextColor = 0;
        public static final int SimpleMarqueeView_smvTextEllipsize = 1;
        public static final int SimpleMarqueeView_smvTextGravity = 2;
        public static final int SimpleMarqueeView_smvTextSingleLine = 3;
        public static final int SimpleMarqueeView_smvTextSize = 4;
        public static final int[] SingleClickSeekBar = {
            2130968713, 2130968715, 2130968716, 2130968717,
            2130968720, 2130968721, 2130969508, 2130970233,
            2130970248, 2130970249, 2130970251
        };
        public static final int SingleClickSeekBar_barBackground = 0;
        public static final int SingleClickSeekBar_barHeight = 1;
        public static final int SingleClickSeekBar_barIconHeight = 2;
        public static final int SingleClickSeekBar_barIconWidth = 3;
        public static final int SingleClickSeekBar_barSelectedColor = 4;
        public static final int SingleClickSeekBar_barUnSelectedColor = 5;
        public static final int SingleClickSeekBar_lineOffset = 6;
        public static final int SingleClickSeekBar_textColor = 7;
        public static final int SingleClickSeekBar_textScale = 8;
        public static final int SingleClickSeekBar_textSize = 9;
        public static final int SingleClickSeekBar_textToBarSpace = 10;
        public static final int[] SquareImageView = {
            2130969020
        };
        public static final int SquareImageView_dependOn = 0;
        public static final int[] StickyHeaderView = {
            2130970001
        };
        public static final int StickyHeaderView_shv_sticky_height = 0;
        public static final int[] VerificationCodeView = {
            2130970407, 2130970408, 2130970409, 2130970410,
            2130970411, 2130970412, 2130970413, 2130970414
        };
        public static final int VerificationCodeView_vcv_et_bg = 0;
        public static final int VerificationCodeView_vcv_et_cursor = 1;
        public static final int VerificationCodeView_vcv_et_height = 2;
        public static final int VerificationCodeView_vcv_et_inputType = 3;
        public static final int VerificationCodeView_vcv_et_number = 4;
        public static final int VerificationCodeView_vcv_et_text_color = 5;
        public static final int VerificationCodeView_vcv_et_text_size = 6;
        public static final int VerificationCodeView_vcv_et_width = 7;
        public static final int[] XFlowLayout = {
            2130969306, 2130969504, 2130969610
        };
        public static final int XFlowLayout_is_limit = 0;
        public static final int XFlowLayout_limit_line_count = 1;
        public static final int XFlowLayout_max_line_count = 2;
        public static final int[] labels_view = {
            2130969400, 2130969403, 2130969404, 2130969405,
            2130969406, 2130969407, 2130969408, 2130969507,
            2130969607, 2130969946, 2130970473
        };
        public static final int labels_view_labelBackground = 0;
        public static final int labels_view_labelTextColor = 1;
        public static final int labels_view_labelTextPaddingBottom = 2;
        public static final int labels_view_labelTextPaddingLeft = 3;
        public static final int labels_view_labelTextPaddingRight = 4;
        public static final int labels_view_labelTextPaddingTop = 5;
        public static final int labels_view_labelTextSize = 6;
        public static final int labels_view_lineMargin = 7;
        public static final int labels_view_maxSelect = 8;
        public static final int labels_view_selectType = 9;
        public static final int labels_view_wordMargin = 10;

        private styleable() {
        }
    }
}
