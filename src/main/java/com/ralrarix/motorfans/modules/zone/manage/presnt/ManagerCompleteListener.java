/*
 * Callbacks for a manager search input and its results: text edits, clearing the text, taps on a
 * motor link or an item link, and access to a Context.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ManagerCompleteListener {

    /**
     * A default no-op, like onAllTextCleared, so implementers override only the text callbacks
     * they need.
     */
    default void onEditText() {

    }

    /**
     * 点击清楚文本的回调
     */
    default void onAllTextCleared() {

    }

    void onMotorClick(@NotNull String url);

    void onItemClick(@NotNull String linkUrl);

    @NotNull
    Context getContext();
}
