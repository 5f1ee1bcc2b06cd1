package com.ralrarix.motorfans.search.tab;

import androidx.annotation.Nullable;

/**
 * The screen that hosts a search tab: the tab asks it to search a key again.
 */
public interface SearchHost {
    void requestSearch(@Nullable String searchKey);
}
