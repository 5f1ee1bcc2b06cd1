/* Stand-in for Banner 1.4's resource ids (com.youth.banner.R): the library's layout is not shipped, so its
 * one id that the app looks up, the pager's, is made at run time (unique, apart from aapt's ids). */
package com.youth.banner;

import android.view.View;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int bannerViewPager = View.generateViewId();

        private id() {
        }
    }
}
