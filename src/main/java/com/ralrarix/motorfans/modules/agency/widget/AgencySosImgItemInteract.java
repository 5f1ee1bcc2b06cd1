/*
 * Image click callback that is given the tapped image's index and its non-null URL.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

public interface AgencySosImgItemInteract {
    void onItemClick(int imgIndex, @NotNull String url);
}
