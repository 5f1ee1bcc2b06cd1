package com.ralrarix.motorfans.search.auto;

import androidx.annotation.NonNull;

/**
 * Click callbacks of an auto-complete result: a tap on the direct entry opens it, a tap elsewhere searches its key.
 */
public interface AutoResultItemInteract {
    void onDirectClick(@NonNull AutoResultVO2 data);

    void onItemClick(@NonNull String searchKey, @NonNull AutoResultVO2 data);
}
