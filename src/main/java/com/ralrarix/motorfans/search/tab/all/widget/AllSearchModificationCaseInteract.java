package com.ralrarix.motorfans.search.tab.all.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Click callbacks of the modification case block: a case, its author, or the more button (with the goodsId of the first case, or null).
 */
public interface AllSearchModificationCaseInteract {
    void onItemClick(@NonNull AllSearchModificationCaseItemVO2 vo);

    void onUserClick(@NonNull AllSearchModificationCaseItemVO2 vo);

    void onMoreClick(@Nullable String goodsId);
}
