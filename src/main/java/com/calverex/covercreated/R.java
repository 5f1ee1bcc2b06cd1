package com.calverex.covercreated;

public final class R {
    public static final class drawable {
        public static final int bg_000000_00000000 = 2131231202;
        public static final int bg_000000_stroke_2_fff = 2131231210;
        public static final int bg_2a2b2f_radius_2 = 2131231239;
        public static final int bg_f59a23_radius_4 = 2131231387;
        public static final int ic_add = 2131232735;
        public static final int ic_back_fff = 2131232757;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ccfView = 2131362624;
        public static final int cl_root = 2131362705;
        public static final int clBottomParent = 2131362681;
        public static final int clTopParent = 2131362698;
        public static final int flSelectMedia = 2131363457;
        public static final int flSelectedPreview = 2131363458;
        public static final int flVideoPreview = 2131363471;
        public static final int ivBack = 2131364266;
        public static final int ivFrame = 2131364294;
        public static final int rvFrameContent = 2131366230;
        public static final int tvSubmit = 2131367386;
        public static final int videoFanOutView = 2131369434;
        public static final int viewTopMargin = 2131369541;

        private id() {
        }
        public static final int sv = 2131366574;
        public static final int sv2 = 2131366575;
    }

    public static final class layout {
        public static final int activity_watch_cover_created = 2131558742;
        public static final int layout_watch_cover_created_frame = 2131560829;
        public static final int layout_watch_cover_created_frame_item = 2131560830;

        private layout() {
        }
    }
}
