package com.aliyun.captcha;

public final class R {

    private R() {}

    public static final class color {
        public static final int black_66 = 2131099858;


        private color() {}
    }


    public static final class id {
        public static final int constraintLayout = 2131362810;
        public static final int web_view = 2131369699;


        private id() {}
    }


    public static final class layout {
        public static final int captcha_layout = 2131560208;


        private layout() {}
    }


    public static final class style {
        public static final int full_Screen_dialog = 2131952880;

        private style() {}
    }
}
