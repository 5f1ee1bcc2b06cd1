package com.ralrarix.motorfans.modules.global.vh.feedflow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The digest (excerpt) of a feed item.
 */
public final class Digest {

    private Digest() {
    }

    /**
     * Marks a value that holds the kind of an item's digest (the server's code).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DigestType {
    }
}
