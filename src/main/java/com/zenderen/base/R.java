package com.zenderen.base;

public final class R {
    public static final class drawable{
        private drawable(){}
        public static final int base_arrow_down = 2131231145;
        public static final int base_arrow_right = 2131231146;
        public static final int icon_loading = 2131233438;
        public static final int pbar_loading_more = 2131234487;
        public static final int rv_arrow_right = 2131234733;
    }
    public static final class id{
        private id(){}
        public static final int progressBar = 2131365791;
        public static final int recyclerview_item_click_support = 2131365936;
        public static final int recyclerview_load_more_support = 2131365937;
        public static final int stub_error = 2131366551;
        public static final int stub_loading = 2131366552;
        public static final int stub_no_more = 2131366553;
        public static final int tv_loading_text = 2131367628;
        public static final int txt_no_more = 2131367936;
        public static final int vEmptyArrow = 2131368419;
    }

    public static final class layout{
        private layout(){}
        public static final int item_layout_load_more = 2131560623;
        public static final int loadmore_progress = 2131560813;
        public static final int no_more = 2131560964;
    }
}
