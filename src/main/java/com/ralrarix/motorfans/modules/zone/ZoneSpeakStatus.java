package com.ralrarix.motorfans.modules.zone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds whether a zone member may speak: 1 muted, 0 not muted.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneSpeakStatus {
}
