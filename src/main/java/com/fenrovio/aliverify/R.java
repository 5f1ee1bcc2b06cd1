package com.fenrovio.aliverify;

public final class R {
    public static final class drawable {
        public static final int yw_1222_0670 = 0x7f0813ef;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int keep = 0x7f110000;

        private raw() {
        }
    }
}
