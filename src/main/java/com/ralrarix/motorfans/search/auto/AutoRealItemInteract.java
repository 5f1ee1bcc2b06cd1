package com.ralrarix.motorfans.search.auto;

import androidx.annotation.NonNull;

/**
 * Click callback of an auto-complete suggestion: searches the suggested key.
 */
public interface AutoRealItemInteract {
    void onItemClick(@NonNull String searchKey, @NonNull AutoRealVO2 vo);
}
