/*
 * A callback with two outcomes: continue with a given non-null DraftEntity, or continue without
 * one.
 */
package com.ralrarix.motorfans.edit;

import com.ralrarix.motorfans.draft.DraftEntity;

import org.jetbrains.annotations.NotNull;

public interface PublishDecideCallback {
    void onUseDraft(@NotNull DraftEntity entity);

    void onUseNew();
}
