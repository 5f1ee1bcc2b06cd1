/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Its log helper. */
package com.pribefen.android.custom;

import android.util.Log;

public final class MiniSingleVideoPresenter {
    private MiniSingleVideoPresenter() {
    }

    public static void log(StringBuilder builder, String tag, String msg) {
        builder.append(tag).append(": ").append(msg);
        Log.d("YFAds", builder.toString());
    }
}
