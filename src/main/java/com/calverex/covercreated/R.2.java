package com.calverex.covercreated;

public final class R {
    public static final class drawable {

        public static final int bg_000000_00000000 = 2131231207;

        public static final int bg_000000_stroke_2_fff = 2131231215;

        public static final int bg_2a2b2f_radius_2 = 2131231244;

        public static final int bg_f59a23_radius_4 = 2131231389;

        public static final int ic_add = 2131232731;

        public static final int ic_back_fff = 2131232750;

        private drawable() {
        }
    }

    public static final class id {

        public static final int ccfView = 2131362643;

        public static final int cl_root = 2131362725;

        public static final int clBottomParent = 2131362700;

        public static final int clTopParent = 2131362718;

        public static final int flSelectMedia = 2131363469;

        public static final int ivBack = 2131364245;

        public static final int ivFrame = 2131364272;

        public static final int rvFrameContent = 2131366191;

        public static final int sv = 2131366574;

        public static final int sv2 = 2131366575;

        public static final int tvSubmit = 2131367327;

        public static final int viewTopMargin = 2131369450;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_watch_cover_created = 2131558743;

        public static final int layout_watch_cover_created_frame = 2131560780;

        public static final int layout_watch_cover_created_frame_item = 2131560781;

        private layout() {
        }
    }
}
