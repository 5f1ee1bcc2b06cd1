package com.ralrarix.motorfans.modules.home;

import androidx.annotation.NonNull;

/**
 * Click callback of an activity row in the publish sheet.
 */
public interface HomePublishCreateActivityItemInteract {
    void onItemClick(@NonNull HomePublishCreateActivityVO2 vo);
}
