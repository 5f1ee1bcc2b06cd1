package com.fenrovio.base.x5webview;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f1201a6;

        private string() {
        }
    }
}
