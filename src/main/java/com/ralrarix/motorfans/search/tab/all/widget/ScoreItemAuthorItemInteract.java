/*
 * Declares one callback that takes two non-null strings, a uid and a type.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface ScoreItemAuthorItemInteract {

    void navigate2Detail(@NotNull String uid, @NotNull String type);
}
