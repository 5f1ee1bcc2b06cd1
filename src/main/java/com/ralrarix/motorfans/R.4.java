package com.ralrarix.motorfans;

public final class R {

    public static final class id {

        public static final int refitListLayout = 0x7f0a1063;

        public static final int refitPartsRv = 0x7f0a1064;

        public static final int refitScrollBar = 0x7f0a1065;

        public static final int refreshLayout = 0x7f0a1066;

        public static final int refundBtn = 0x7f0a1068;

        public static final int refund_btn = 0x7f0a1069;

        public static final int refund_energy = 0x7f0a106a;

        public static final int refund_layout = 0x7f0a106b;

        public static final int refund_money = 0x7f0a106c;

        public static final int refund_money1 = 0x7f0a106d;

        public static final int refund_money2 = 0x7f0a106e;

        public static final int refund_msg_layout = 0x7f0a106f;

        public static final int refund_msg_layout1 = 0x7f0a1070;

        public static final int refund_order_btn = 0x7f0a1071;

        public static final int refund_status_layout = 0x7f0a1072;

        public static final int refund_tv = 0x7f0a1073;

        public static final int related_zones_rv = 0x7f0a1074;

        public static final int relation_layout = 0x7f0a1075;

        public static final int relation_rv = 0x7f0a1076;

        public static final int remainedMoney_lot = 0x7f0a1077;

        public static final int remained_money = 0x7f0a1078;

        public static final int remarkContainer = 0x7f0a1079;

        public static final int remind_btn = 0x7f0a107a;

        public static final int remind_text = 0x7f0a107b;

        public static final int remove_banned = 0x7f0a107c;

        public static final int removejiao_lin = 0x7f0a107d;

        public static final int removejin_lin = 0x7f0a107e;

        public static final int renmingbi = 0x7f0a107f;

        public static final int replyBtn = 0x7f0a1080;

        public static final int replyCnt = 0x7f0a1081;

        public static final int replyContent = 0x7f0a1082;

        public static final int replyImg = 0x7f0a1083;

        public static final int reply_hint = 0x7f0a1084;

        public static final int reply_layout = 0x7f0a1085;

        public static final int reply_like_count = 0x7f0a1086;

        public static final int reportBtn = 0x7f0a1087;

        public static final int reportLayout = 0x7f0a1088;

        public static final int report_content = 0x7f0a1089;

        public static final int report_essay_copy_layout = 0x7f0a108b;

        public static final int report_layout = 0x7f0a108c;

        public static final int reprint_content_rv = 0x7f0a108d;

        public static final int reset_pwd_ll_via_email = 0x7f0a108e;

        public static final int reset_pwd_ll_via_phone = 0x7f0a108f;

        public static final int resultLayout = 0x7f0a1094;

        public static final int result_car_head_change = 0x7f0a1095;

        public static final int result_car_head_name = 0x7f0a1096;

        public static final int result_car_head_praise_delete = 0x7f0a1097;

        public static final int result_car_head_price = 0x7f0a1098;

        public static final int result_group_name = 0x7f0a1099;

        public static final int result_group_view_root = 0x7f0a109a;

        public static final int result_item_fake = 0x7f0a109b;

        public static final int result_item_name = 0x7f0a109c;

        public static final int result_item_recycler = 0x7f0a109d;

        public static final int reviewPassTv = 0x7f0a10a0;

        public static final int reviewTv = 0x7f0a10a1;

        public static final int reward_count = 0x7f0a10a2;

        public static final int rewardsMoreBtn = 0x7f0a10a3;

        public static final int rg_envir_type = 0x7f0a10a5;

        public static final int rg_guohu_type = 0x7f0a10a6;

        public static final int rg_sex = 0x7f0a10a7;

        public static final int rg_type = 0x7f0a10a8;

        public static final int ri_icon = 0x7f0a10a9;

        public static final int rideContent = 0x7f0a10aa;

        public static final int rideMileage = 0x7f0a10ab;

        public static final int rideRouteRv = 0x7f0a10ac;

        public static final int rideRv = 0x7f0a10ad;

        public static final int rideTv = 0x7f0a10ae;

        public static final int ride_vh_ranker_1 = 0x7f0a10af;

        public static final int ride_vh_ranker_2 = 0x7f0a10b0;

        public static final int ride_vh_ranker_3 = 0x7f0a10b1;

        public static final int ride_vh_tv_rank = 0x7f0a10b2;

        public static final int riding_refit = 0x7f0a10b3;

        public static final int right = 0x7f0a10b4;

        public static final int rightBtn = 0x7f0a10b6;

        public static final int rightBtnLayout = 0x7f0a10b7;

        public static final int rightContent = 0x7f0a10b8;

        public static final int rightLayout = 0x7f0a10b9;

        public static final int rightLine = 0x7f0a10ba;

        public static final int rightRv = 0x7f0a10bc;

        public static final int right_btn = 0x7f0a10c0;

        public static final int right_btn2 = 0x7f0a10c1;

        public static final int right_layout = 0x7f0a10c3;

        public static final int right_line = 0x7f0a10c4;

        public static final int rizi_tv = 0x7f0a10c7;

        public static final int rlActivity = 0x7f0a10c8;

        public static final int rlAlbum = 0x7f0a10c9;

        public static final int rlAll = 0x7f0a10ca;

        public static final int rlBanner = 0x7f0a10cb;

        public static final int rlContent = 0x7f0a10cc;

        public static final int rlCreate = 0x7f0a10cd;

        public static final int rlDisagree = 0x7f0a10ce;

        public static final int rlDraft = 0x7f0a10cf;

        public static final int rlItem = 0x7f0a10d0;

        public static final int rlMain = 0x7f0a10d1;

        public static final int rlMotoDetailParent = 0x7f0a10d2;

        public static final int rlPic = 0x7f0a10d3;

        public static final int rlPublishMoment = 0x7f0a10d4;

        public static final int rlRiding = 0x7f0a10d5;

        public static final int rlSeeMore = 0x7f0a10d7;

        public static final int rlShareView = 0x7f0a10d8;

        public static final int rlSuspension = 0x7f0a10da;

        public static final int rlTopBg = 0x7f0a10db;

        public static final int rlTran = 0x7f0a10dc;

        public static final int rlZZ = 0x7f0a10dd;

        public static final int rlZone = 0x7f0a10de;

        public static final int rlZoneMine = 0x7f0a10df;

        public static final int rlZoneTitle = 0x7f0a10e0;

        public static final int rl_PGC_title = 0x7f0a10e1;

        public static final int rl_agency = 0x7f0a10e2;

        public static final int rl_agree = 0x7f0a10e3;

        public static final int rl_back = 0x7f0a10e4;

        public static final int rl_back2 = 0x7f0a10e5;

        public static final int rl_bg = 0x7f0a10e6;

        public static final int rl_bottom = 0x7f0a10e7;

        public static final int rl_bottom_operation = 0x7f0a10e8;

        public static final int rl_buy = 0x7f0a10e9;

        public static final int rl_car_container = 0x7f0a10ea;

        public static final int rl_center = 0x7f0a10eb;

        public static final int rl_click_time = 0x7f0a10ec;

        public static final int rl_common_dialog = 0x7f0a10ed;

        public static final int rl_complaint = 0x7f0a10ee;

        public static final int rl_container = 0x7f0a10ef;

        public static final int rl_custom_actionbar = 0x7f0a10f0;

        public static final int rl_desc = 0x7f0a10f1;

        public static final int rl_dian = 0x7f0a10f2;

        public static final int rl_dislike = 0x7f0a10f3;

        public static final int rl_entrance = 0x7f0a10f5;

        public static final int rl_except_brand = 0x7f0a10f6;

        public static final int rl_gift_container = 0x7f0a10f7;

        public static final int rl_head = 0x7f0a10f8;

        public static final int rl_header = 0x7f0a10f9;

        public static final int rl_image = 0x7f0a10fa;

        public static final int rl_img = 0x7f0a10fb;

        public static final int rl_img_area = 0x7f0a10fc;

        public static final int rl_invalid = 0x7f0a10fd;

        public static final int rl_item1 = 0x7f0a10fe;

        public static final int rl_item2 = 0x7f0a10ff;

        public static final int rl_item3 = 0x7f0a1100;

        public static final int rl_item4 = 0x7f0a1101;

        public static final int rl_item5 = 0x7f0a1102;

        public static final int rl_li_cheng = 0x7f0a1103;

        public static final int rl_link_text_score = 0x7f0a1104;

        public static final int rl_link_view = 0x7f0a1105;

        public static final int rl_link_view_score = 0x7f0a1106;

        public static final int rl_manager_parent = 0x7f0a1107;

        public static final int rl_media_sign = 0x7f0a1108;

        public static final int rl_motor_card_title = 0x7f0a1109;

        public static final int rl_msg = 0x7f0a110a;

        public static final int rl_operation = 0x7f0a110b;

        public static final int rl_phone_title = 0x7f0a110d;

        public static final int rl_pk = 0x7f0a110e;

        public static final int rl_praise = 0x7f0a110f;

        public static final int rl_qr_code = 0x7f0a1110;

        public static final int rl_refresh_motor = 0x7f0a1111;

        public static final int rl_ride = 0x7f0a1112;

        public static final int rl_ride_card = 0x7f0a1113;

        public static final int rl_right = 0x7f0a1114;

        public static final int rl_right_operation = 0x7f0a1115;

        public static final int rl_root_qr = 0x7f0a1116;

        public static final int rl_select_model = 0x7f0a1118;

        public static final int rl_sign_m = 0x7f0a1119;

        public static final int rl_sign_status = 0x7f0a111a;

        public static final int rl_start_ride = 0x7f0a111b;

        public static final int rl_status_parent = 0x7f0a111c;

        public static final int rl_status_view = 0x7f0a111d;

        public static final int rl_sticky = 0x7f0a111e;

        public static final int rl_tab_1 = 0x7f0a111f;

        public static final int rl_tab_2 = 0x7f0a1120;

        public static final int rl_tab_3 = 0x7f0a1121;

        public static final int rl_tab_4 = 0x7f0a1122;

        public static final int rl_tab_5 = 0x7f0a1123;

        public static final int rl_tab_img_1 = 0x7f0a1124;

        public static final int rl_take_photo = 0x7f0a1125;

        public static final int rl_top = 0x7f0a1129;

        public static final int rl_used_motor = 0x7f0a112a;

        public static final int rl_user = 0x7f0a112b;

        public static final int rl_ykj_yy = 0x7f0a112e;

        public static final int room_comment_input = 0x7f0a112f;

        public static final int root = 0x7f0a1130;

        public static final int rootCard = 0x7f0a1131;

        public static final int rootView = 0x7f0a1132;

        public static final int root_container = 0x7f0a1133;

        public static final int root_fl = 0x7f0a1134;

        public static final int root_frame = 0x7f0a1135;

        public static final int root_linear = 0x7f0a1136;

        public static final int root_main = 0x7f0a1137;

        public static final int root_rl = 0x7f0a1138;

        public static final int root_view = 0x7f0a1139;

        public static final int round = 0x7f0a113b;

        public static final int routePointRv = 0x7f0a113d;

        public static final int route_0 = 0x7f0a113e;

        public static final int route_1 = 0x7f0a113f;

        public static final int route_2 = 0x7f0a1140;

        public static final int rsl_list = 0x7f0a1144;

        public static final int rtv_msg_tip = 0x7f0a1145;

        public static final int ruleBtn = 0x7f0a1146;

        public static final int ruleLayout = 0x7f0a1147;

        public static final int rule_btn = 0x7f0a1148;

        public static final int rule_icon = 0x7f0a1149;

        public static final int rule_layout = 0x7f0a114a;

        public static final int rv = 0x7f0a114b;

        public static final int rvAddressListContent = 0x7f0a114c;

        public static final int rvAttrContent = 0x7f0a114d;

        public static final int rvCarContent = 0x7f0a114e;

        public static final int rvCarContentUGC = 0x7f0a114f;

        public static final int rvCarTypeContent = 0x7f0a1150;

        public static final int rvClassContent = 0x7f0a1151;

        public static final int rvContent = 0x7f0a1152;

        public static final int rvCostContent = 0x7f0a1153;

        public static final int rvCouponContent = 0x7f0a1154;

        public static final int rvFeedContent = 0x7f0a1155;

        public static final int rvHistoryContent = 0x7f0a1157;

        public static final int rvImagesContent = 0x7f0a1158;

        public static final int rvImgContent = 0x7f0a1159;

        public static final int rvInfoContent = 0x7f0a115a;

        public static final int rvIntroduce = 0x7f0a115b;

        public static final int rvModelAnchors = 0x7f0a115c;

        public static final int rvModelCars = 0x7f0a115d;

        public static final int rvMotorCards = 0x7f0a115e;

        public static final int rvMotorContent = 0x7f0a115f;

        public static final int rvParma = 0x7f0a1160;

        public static final int rvParts = 0x7f0a1161;

        public static final int rvRecommendContent = 0x7f0a1162;

        public static final int rvSearch = 0x7f0a1163;

        public static final int rvSelectLicenceContent = 0x7f0a1164;

        public static final int rvStyle = 0x7f0a1165;

        public static final int rvTab = 0x7f0a1166;

        public static final int rvTabContent = 0x7f0a1167;

        public static final int rvTagContent = 0x7f0a1168;

        public static final int rvTopContent = 0x7f0a1169;

        public static final int rvTrie = 0x7f0a116a;

        public static final int rvTrieNew = 0x7f0a116b;

        public static final int rv_all = 0x7f0a116c;

        public static final int rv_ask = 0x7f0a116d;

        public static final int rv_chat_history = 0x7f0a116e;

        public static final int rv_comment_list = 0x7f0a116f;

        public static final int rv_complaint_schedule = 0x7f0a1170;

        public static final int rv_conditions = 0x7f0a1171;

        public static final int rv_content = 0x7f0a1172;

        public static final int rv_data = 0x7f0a1173;

        public static final int rv_default = 0x7f0a1174;

        public static final int rv_entrance = 0x7f0a1175;

        public static final int rv_head = 0x7f0a1176;

        public static final int rv_hot_list = 0x7f0a1177;

        public static final int rv_images = 0x7f0a1178;

        public static final int rv_invitation_list = 0x7f0a1179;

        public static final int rv_list = 0x7f0a117a;

        public static final int rv_motor_imgs = 0x7f0a117b;

        public static final int rv_patten_content = 0x7f0a117d;

        public static final int rv_ranking = 0x7f0a117e;

        public static final int rv_recommend = 0x7f0a117f;

        public static final int rv_recommend_list = 0x7f0a1180;

        public static final int rv_red_packet = 0x7f0a1181;

        public static final int rv_red_packet_comments = 0x7f0a1182;

        public static final int rv_same_car = 0x7f0a1183;

        public static final int rv_score_and_comment = 0x7f0a1184;

        public static final int rv_sign_history = 0x7f0a1186;

        public static final int rv_suggestions = 0x7f0a1187;

        public static final int rv_tab = 0x7f0a1188;

        public static final int rv_tablayout = 0x7f0a1189;

        public static final int rv_template = 0x7f0a118a;

        public static final int rv_topbar = 0x7f0a118b;

        public static final int rv_topic = 0x7f0a118c;

        public static final int rv_um_detail_server_content = 0x7f0a118d;

        public static final int rv_user_related_shop_list = 0x7f0a118e;

        public static final int rvcontent = 0x7f0a118f;

        public static final int saleSelectLayout = 0x7f0a1190;

        public static final int saleTag = 0x7f0a1191;

        public static final int saveBtn = 0x7f0a1193;

        public static final int saveCasePoster = 0x7f0a1194;

        public static final int saveListPoster = 0x7f0a1195;

        public static final int saymore = 0x7f0a1199;

        public static final int scanHeader = 0x7f0a119c;

        public static final int scanIcon = 0x7f0a119d;

        public static final int scanResult = 0x7f0a119e;

        public static final int scanTopBg = 0x7f0a119f;

        public static final int scanTopBg1 = 0x7f0a11a0;

        public static final int scan_album = 0x7f0a11a1;

        public static final int scan_identify = 0x7f0a11a2;

        public static final int scan_normal = 0x7f0a11a3;

        public static final int scan_re_identify = 0x7f0a11a5;

        public static final int scan_re_take = 0x7f0a11a6;

        public static final int scan_take_photo = 0x7f0a11a7;

        public static final int sckdEt = 0x7f0a11a8;

        public static final int scoreBarView = 0x7f0a11a9;

        public static final int scoreCount = 0x7f0a11aa;

        public static final int scoreLayout = 0x7f0a11ab;

        public static final int scoreTag = 0x7f0a11ac;

        public static final int scoreTv = 0x7f0a11ad;

        public static final int scoreView = 0x7f0a11ae;

        public static final int score_bar = 0x7f0a11af;

        public static final int score_display_btn_rate = 0x7f0a11b0;

        public static final int scrapTitle = 0x7f0a11b1;

        public static final int scrollBar = 0x7f0a11b6;

        public static final int scrollHead = 0x7f0a11b7;

        public static final int scrollView = 0x7f0a11ba;

        public static final int scroll_publish = 0x7f0a11bb;

        public static final int scroll_view = 0x7f0a11bc;

        public static final int scroll_viewl = 0x7f0a11bd;

        public static final int scrollview = 0x7f0a11bf;

        public static final int searchBtn = 0x7f0a11c0;

        public static final int search_bar = 0x7f0a11c2;

        public static final int search_btn = 0x7f0a11c3;

        public static final int search_framlayout = 0x7f0a11c7;

        public static final int search_item = 0x7f0a11c9;

        public static final int search_item_follow = 0x7f0a11ca;

        public static final int search_item_user_rl = 0x7f0a11cb;

        public static final int search_layout = 0x7f0a11cc;

        public static final int search_re = 0x7f0a11cf;

        public static final int search_result_recommend_recycler = 0x7f0a11d0;

        public static final int search_translate_btn = 0x7f0a11d2;

        public static final int second = 0x7f0a11d4;

        public static final int secondActivation = 0x7f0a11d5;

        public static final int secondIcon = 0x7f0a11d6;

        public static final int secondName = 0x7f0a11d7;

        public static final int secondRecycler = 0x7f0a11d8;

        public static final int section = 0x7f0a11d9;

        public static final int seeLevel = 0x7f0a11da;

        public static final int seek = 0x7f0a11db;

        public static final int seekBarLayout = 0x7f0a11dc;

        public static final int seekbar = 0x7f0a11dd;

        public static final int select = 0x7f0a11df;

        public static final int selectAllBtn = 0x7f0a11e0;

        public static final int selectAllIcon = 0x7f0a11e1;

        public static final int selectBg = 0x7f0a11e2;

        public static final int selectBtn = 0x7f0a11e3;

        public static final int selectContent = 0x7f0a11e4;

        public static final int selectIcon = 0x7f0a11e5;

        public static final int selectImg = 0x7f0a11e6;

        public static final int selectImg1 = 0x7f0a11e7;

        public static final int selectMedia = 0x7f0a11e8;

        public static final int selectPartBtn = 0x7f0a11e9;

        public static final int selectRecyclerView = 0x7f0a11ea;

        public static final int select_banned = 0x7f0a11eb;

        public static final int select_btn = 0x7f0a11ec;

        public static final int select_btn_layout = 0x7f0a11ed;

        public static final int select_divider_one = 0x7f0a11ef;

        public static final int select_divider_two = 0x7f0a11f0;

        public static final int select_img_layout = 0x7f0a11f1;

        public static final int select_layout1 = 0x7f0a11f2;

        public static final int select_reason_layout = 0x7f0a11f3;

        public static final int select_remove = 0x7f0a11f4;

        public static final int select_small_main = 0x7f0a11f5;

        public static final int select_zone_recycler = 0x7f0a11f6;

        public static final int self_tab_layout = 0x7f0a11fa;

        public static final int self_view_pager = 0x7f0a11fb;

        public static final int sellType = 0x7f0a11fc;

        public static final int send_gift_vp = 0x7f0a11fd;

        public static final int server_first = 0x7f0a1200;

        public static final int server_second = 0x7f0a1201;

        public static final int server_third = 0x7f0a1202;

        public static final int service = 0x7f0a1203;

        public static final int service_btn = 0x7f0a1204;

        public static final int setFontSize = 0x7f0a1205;

        public static final int setting_bar = 0x7f0a1206;

        public static final int settled = 0x7f0a1207;

        public static final int sex = 0x7f0a1208;

        public static final int shangbu = 0x7f0a120b;

        public static final int shangpaitime = 0x7f0a120c;

        public static final int shareBtn = 0x7f0a120e;

        public static final int shareBtn1 = 0x7f0a120f;

        public static final int shareBtn2 = 0x7f0a1210;

        public static final int shareBtnBlack = 0x7f0a1211;

        public static final int shareCaseLayout = 0x7f0a1212;

        public static final int shareCount = 0x7f0a1213;

        public static final int shareIcon = 0x7f0a1214;

        public static final int shareLayout = 0x7f0a1215;

        public static final int shareLine = 0x7f0a1216;

        public static final int shareListLayout = 0x7f0a1217;

        public static final int shareRv = 0x7f0a1218;

        public static final int shareTv = 0x7f0a1219;

        public static final int share_btn = 0x7f0a121a;

        public static final int share_circle = 0x7f0a121b;

        public static final int share_name = 0x7f0a121d;

        public static final int share_play_again = 0x7f0a121e;

        public static final int share_qq = 0x7f0a121f;

        public static final int share_scrollview = 0x7f0a1220;

        public static final int share_sex = 0x7f0a1221;

        public static final int share_translate_btn = 0x7f0a1222;

        public static final int share_type_pyq = 0x7f0a1223;

        public static final int share_type_qq = 0x7f0a1224;

        public static final int share_type_qq_zone = 0x7f0a1225;

        public static final int share_type_wb = 0x7f0a1226;

        public static final int share_type_wx = 0x7f0a1227;

        public static final int share_wb = 0x7f0a1228;

        public static final int share_we = 0x7f0a1229;

        public static final int share_zone = 0x7f0a122a;

        public static final int shichang = 0x7f0a122b;

        public static final int ship_time = 0x7f0a122c;

        public static final int shoot_topic_ptr = 0x7f0a122d;

        public static final int shopCount = 0x7f0a122e;

        public static final int shop_attention = 0x7f0a122f;

        public static final int shop_name = 0x7f0a1230;

        public static final int shopping_btn = 0x7f0a1231;

        public static final int shopping_cart_btn = 0x7f0a1232;

        public static final int showEnergyDetails = 0x7f0a1235;

        public static final int showMoreBtn = 0x7f0a1237;

        public static final int shuru_edit = 0x7f0a123a;

        public static final int side_bar = 0x7f0a123b;

        public static final int sidebar = 0x7f0a123c;

        public static final int singleLayout = 0x7f0a123e;

        public static final int single_choice_item_text = 0x7f0a123f;

        public static final int sixoaimg = 0x7f0a1240;

        public static final int skip_inside = 0x7f0a1244;

        public static final int skuBg = 0x7f0a1245;

        public static final int skuImg = 0x7f0a1246;

        public static final int skuLayout = 0x7f0a1247;

        public static final int skuName = 0x7f0a1248;

        public static final int skuSize = 0x7f0a1249;

        public static final int sku_tv = 0x7f0a124a;

        public static final int slRoot = 0x7f0a124b;

        public static final int sl_refresh = 0x7f0a124c;

        public static final int sliding_tab_trip = 0x7f0a124e;

        public static final int solid = 0x7f0a1256;

        public static final int solid_line = 0x7f0a1257;

        public static final int sortBtn = 0x7f0a1258;

        public static final int space = 0x7f0a125a;

        public static final int spaceWay = 0x7f0a125b;

        public static final int square = 0x7f0a1268;

        public static final int srlRoot = 0x7f0a126c;

        public static final int st1 = 0x7f0a1271;

        public static final int st2 = 0x7f0a1272;

        public static final int st3 = 0x7f0a1273;

        public static final int st4 = 0x7f0a1274;

        public static final int starGameBtn = 0x7f0a1276;

        public static final int starGameLayout = 0x7f0a1277;

        public static final int startBtn = 0x7f0a1279;

        public static final int startGame = 0x7f0a127a;

        public static final int startGameBtn = 0x7f0a127b;

        public static final int startPoint = 0x7f0a127d;

        public static final int startPointLayout = 0x7f0a127e;

        public static final int startRideBtn = 0x7f0a127f;

        public static final int startTime = 0x7f0a1280;

        public static final int start_line = 0x7f0a1283;

        public static final int stateView = 0x7f0a1284;

        public static final int state_bind_view = 0x7f0a1286;

        public static final int state_conl = 0x7f0a1287;

        public static final int state_view = 0x7f0a128a;

        public static final int state_view_container = 0x7f0a128b;

        public static final int state_view_stub = 0x7f0a128c;

        public static final int state_view_stub_coupon = 0x7f0a128d;

        public static final int state_view_stub_coupon_select = 0x7f0a128e;

        public static final int state_view_stub_self = 0x7f0a128f;

        public static final int stateview = 0x7f0a1290;

        public static final int static_view2 = 0x7f0a1293;

        public static final int stationADRecycler = 0x7f0a1294;

        public static final int status = 0x7f0a1295;

        public static final int statusTag = 0x7f0a1296;

        public static final int status_icon = 0x7f0a1298;

        public static final int status_tv = 0x7f0a1299;

        public static final int step1Layout = 0x7f0a129a;

        public static final int step2Layout = 0x7f0a129b;

        public static final int step2Tv1 = 0x7f0a129c;

        public static final int step2Tv3 = 0x7f0a129d;

        public static final int step2Tv4 = 0x7f0a129e;

        public static final int step2Tv5 = 0x7f0a129f;

        public static final int step2WheelManualBtn = 0x7f0a12a0;

        public static final int step3Layout = 0x7f0a12a1;

        public static final int step3Tv1 = 0x7f0a12a2;

        public static final int step3Tv3 = 0x7f0a12a3;

        public static final int step3Tv4 = 0x7f0a12a4;

        public static final int step3Tv5 = 0x7f0a12a5;

        public static final int step_one = 0x7f0a12a6;

        public static final int step_tow = 0x7f0a12a7;

        public static final int stick_view = 0x7f0a12a9;

        public static final int stickyRv = 0x7f0a12b0;

        public static final int sticky_header_container = 0x7f0a12b1;

        public static final int store_sh_motors_bar = 0x7f0a12b3;

        public static final int store_sh_motors_rv = 0x7f0a12b4;

        public static final int store_sh_motors_stub = 0x7f0a12b5;

        public static final int stub = 0x7f0a12b9;

        public static final int styleCnt = 0x7f0a12be;

        public static final int styleRv = 0x7f0a12bf;

        public static final int subKingLayout = 0x7f0a12c0;

        public static final int subTitle = 0x7f0a12c1;

        public static final int sub_address = 0x7f0a12c3;

        public static final int sub_header = 0x7f0a12c4;

        public static final int sub_img = 0x7f0a12c5;

        public static final int sub_img_container = 0x7f0a12c6;

        public static final int sub_img_play = 0x7f0a12c7;

        public static final int sub_rv = 0x7f0a12c9;

        public static final int subject = 0x7f0a12ca;

        public static final int subjectTv = 0x7f0a12cb;

        public static final int subtitle = 0x7f0a12ce;

        public static final int successLayout = 0x7f0a12cf;

        public static final int summary_detail_rv = 0x7f0a12d0;

        public static final int sureBtn = 0x7f0a12d1;

        public static final int sv_content = 0x7f0a12d3;

        public static final int sweep = 0x7f0a12d4;

        public static final int swipeLayout = 0x7f0a12d5;

        public static final int swipeModelRefresh = 0x7f0a12d6;

        public static final int swipe_layout = 0x7f0a12d8;

        public static final int swipe_refresh_layout = 0x7f0a12da;

        public static final int switchAdRecommend = 0x7f0a12dc;

        public static final int switchAdRecommendContainer = 0x7f0a12dd;

        public static final int switchAdRecommendNew = 0x7f0a12de;

        public static final int switchDanmaku = 0x7f0a12df;

        public static final int switchFeedRecommend = 0x7f0a12e0;

        public static final int switchFollowSystem = 0x7f0a12e1;

        public static final int switchOriginal = 0x7f0a12e3;

        public static final int switch_achieve = 0x7f0a12e4;

        public static final int switch_auto = 0x7f0a12e5;

    }

}
