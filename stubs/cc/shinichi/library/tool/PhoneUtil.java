/* Stand-in for the big-image preview library (cc.shinichi.library): the screen's size in pixels. */
package cc.shinichi.library.tool;

import android.content.Context;

public final class PhoneUtil {
    private PhoneUtil() {
    }

    public static int getPhoneHei(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getPhoneWid(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
