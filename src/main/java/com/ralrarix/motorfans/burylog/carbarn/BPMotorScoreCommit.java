/*
 * Maps each action on the motorcycle review publishing page to its tracking code: open, commit,
 * cancel and add image. The code is read through getValue.
 */
package com.ralrarix.motorfans.burylog.carbarn;

import org.jetbrains.annotations.NotNull;

/**
 * 发布机车评论打点
 *
 */
public enum  BPMotorScoreCommit {
    PAGE_OPEN("P_40079"),
    COMMIT("A_400790177"),
    CANCEL("A_400790176"),
    ADD_IMAGE("A_40079001235");

    /**
     * Set once by the constructor and never null.
     */
    @NotNull private final String value;

    BPMotorScoreCommit(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue(){
        return value;
    }
}
