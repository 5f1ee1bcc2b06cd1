package com.fenrovio.base.deviceid;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f1201a6;

        private string() {
        }
    }
}
