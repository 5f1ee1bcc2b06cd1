/*
 * Abstract callbacks for a praised-comment list item: praise, user-info and source clicks, each
 * given the item.
 */
package com.ralrarix.motorfans.modules.mine.praise;

import org.jetbrains.annotations.NotNull;

public abstract class MinePraiseCommentItemInteract {
    public abstract void onPraiseClicked(@NotNull MinePraiseCommentVO2 data);
    public abstract void onClickUserInfo(@NotNull MinePraiseCommentVO2 data);
    public abstract void onSourceClicked(@NotNull MinePraiseCommentVO2 data);
}
