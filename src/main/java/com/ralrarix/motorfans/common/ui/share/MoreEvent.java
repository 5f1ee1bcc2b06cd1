package com.ralrarix.motorfans.common.ui.share;

import android.util.Pair;

/**
 * Bury-point data of a "more" dialog (see {@link More#of(More.ShareConfig, MoreEvent)}):
 * the share and more event ids, and the context pairs in {@link #b} sent with its events.
 */
public class MoreEvent {

    public final String shareEventId;
    public final String moreEventId;
    public final Pair<String, String>[] b;

    @SafeVarargs
    public MoreEvent(String shareEventId, String moreEventId, Pair<String, String>... b) {
        this.shareEventId = shareEventId;
        this.moreEventId = moreEventId;
        this.b = b;
    }
}
