/*
 * Callbacks for a search-history tag group: delete-all receives the group's data object, and the
 * implementer must supply a non-null tag-click listener.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout;

import org.jetbrains.annotations.NotNull;

public interface UmSearchHistoriesItemInteract {

    void onDeleteAllClicked(@NotNull final UmSearchHistoriesVO2 vo);

    @NotNull
    XFlowLayout.OnTagClickListener getOnTagClickListener();

}
