package com.ralrarix.motorfans.modules.global.widget;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Where a feed-moment sub-widget is shown; passed to the link, used-car and red-packet
 * creators. The values are those the callers pass: 1 is the default
 * (BaseFeedMomentViewHolder.type()), 2 the zone pages, 3 content inside a reprint.
 */
public final class BaseFeedMomentWidget {
    public static final int TYPE_FEED = 1;
    public static final int TYPE_ZONE = 2;
    public static final int TYPE_REPRINT = 3;

    private BaseFeedMomentWidget() {
    }

    @IntDef({TYPE_FEED, TYPE_ZONE, TYPE_REPRINT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
    }
}
