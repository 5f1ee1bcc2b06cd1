package com.fenrovio.amap;

public final class R {
    public static final class drawable {
        public static final int weather_duoyun = 0x7f08127d;
        public static final int weather_longjuanfeng = 0x7f08127e;
        public static final int weather_rain = 0x7f08127f;
        public static final int weather_shachengbao = 0x7f081280;
        public static final int weather_sun = 0x7f081281;
        public static final int weather_weizhi = 0x7f081282;
        public static final int weather_wing = 0x7f081283;
        public static final int weather_wu = 0x7f081284;
        public static final int weather_wumai = 0x7f081285;
        public static final int weather_xue = 0x7f081286;
        public static final int weather_yin = 0x7f081287;

        private drawable() {
        }
    }
}
