/*
 * Reports a click on an article item with its data and position.
 */
package com.ralrarix.motorfans.edit.dialog;

import org.jetbrains.annotations.NotNull;

public interface RichPublishChooseArticleItemInteract {

    void onItemClick(@NotNull RichPublishChooseArticleVO2 itemData, int position);
}
