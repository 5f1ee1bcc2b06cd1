/*
 * Click callbacks for the quick-access row: a string-keyed item plus two dedicated entries.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import org.jetbrains.annotations.NotNull;

public interface EMMineQuickAccessInteract {

    void onItemClick(@NotNull String item);

    void onAppreciationClick();

    void onZoneReportClick();
}
