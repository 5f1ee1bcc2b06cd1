/* Stand-in for the short-video demo's LanguageUtils (com.aliyun.ugsv.common.utils): whether the app
 * runs in Chinese. */
package com.aliyun.ugsv.common.utils;

import android.content.Context;

import java.util.Locale;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    public static boolean isCHEN(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "zh".equals(locale.getLanguage());
    }
}
