/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The preview view: the engine's surface view. */
package com.aliyun.svideosdk.template.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.svideosdk.ae.SXPlayerSurfaceView;

public class AliyunAETemplatePlayView extends SXPlayerSurfaceView {
    public AliyunAETemplatePlayView(Context context) {
        super(context);
    }

    public AliyunAETemplatePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
