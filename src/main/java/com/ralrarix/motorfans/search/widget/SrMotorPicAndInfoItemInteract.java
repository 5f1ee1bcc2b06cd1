/*
 * Declares two callbacks: a photo click with a position and a possibly null item, and a go action
 * carrying a URL string.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SrMotorPicAndInfoItemInteract {
    void onMotorPhotoClicked(int position, @Nullable SrMotorPicAndInfoVO2 item);
    void onMotorGoClick(@NotNull String searchSeriesUrl);
}
