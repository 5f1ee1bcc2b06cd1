/*
 * Maps each action on the store review page to its tracking code: open, commit, cancel and add
 * image.
 */
package com.ralrarix.motorfans.burylog.carbarn;

import org.jetbrains.annotations.NotNull;

public enum BPStoreScoreCommit {
    PAGE_OPEN("P_40240"),
    COMMIT("A_40240001247"),
    CANCEL("A_40240001246"),
    ADD_IMAGE("A_40240001248");

    @NotNull private final String value;

    BPStoreScoreCommit(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue(){
        return value;
    }
}
