package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.annotation.NonNull;

/**
 * Click callbacks of a modification case: the case itself, or its author.
 */
public interface AllSearchModificationCaseItemInteract {
    void onItemClick(@NonNull AllSearchModificationCaseItemVO2 vo);

    void onUserClick(@NonNull AllSearchModificationCaseItemVO2 vo);
}
