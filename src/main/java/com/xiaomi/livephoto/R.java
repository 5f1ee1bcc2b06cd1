package com.xiaomi.livephoto;

public final class R {
    public static final class string {
        public static final int app_name = 2131886499;

        private string() {
        }
    }

    private R() {
    }
}
