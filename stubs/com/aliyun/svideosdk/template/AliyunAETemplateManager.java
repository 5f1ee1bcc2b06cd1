/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The template licence check: no licence is held here, so init always refuses
 * (LICENSE_NOT_FOUND), and the editor that asks it does not start. */
package com.aliyun.svideosdk.template;

import android.content.Context;

public final class AliyunAETemplateManager {
    public static final int LICENSE_OK = 0;
    public static final int LICENSE_NOT_FOUND = -1;

    private AliyunAETemplateManager() {
    }

    public static int init(Context context) {
        return LICENSE_NOT_FOUND;
    }
}
