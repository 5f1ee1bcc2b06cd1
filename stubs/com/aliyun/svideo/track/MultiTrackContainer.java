/* Stand-in for the short-video kit's multi-track timeline view: a plain container (the track
 * engine is not part of this build). */
package com.aliyun.svideo.track;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MultiTrackContainer extends FrameLayout {
    public MultiTrackContainer(Context context) {
        super(context);
    }

    public MultiTrackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
