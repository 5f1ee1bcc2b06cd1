package mf.android.cashier;

public final class R {
    public static final class drawable {
        public static final int mf_cashier_pay_fq_gou=2131234139;
        public static final int mf_cashier_ff5924_2dp=2131234136;
        public static final int mf_cashier_pay_normal=2131234140;
        public static final int mf_cashier_fq_bg_normal=2131234137;
        public static final int mf_cashier_pay_select=2131234141;
        public static final int mf_cashier_fq_bg_select=2131234138;
        private drawable(){}
    }

    public static final class id {
        public final static int imageSelect = 2131363963;
        public final static int textQi = 2131366779;
        public final static int textMoney = 2131366762;
        private id(){}

    }

    public static final class layout {
        public static final int mf_cashier_fq_item =2131560873;
        private layout(){}
    }
}
