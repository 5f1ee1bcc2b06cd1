/*
 * Host callback that records a zone click for a given source string.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index;

import org.jetbrains.annotations.NotNull;

public interface CarportNewMomentHostFragment {
    void trackZoneKingClick(@NotNull String vSrc);
}
