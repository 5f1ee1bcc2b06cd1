/*
 * Tracking contract: record an event code alone, or with a list of string key/value pairs.
 */
package com.ralrarix.motorfans.burylog;

import android.util.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 数据埋点作用
 */
public interface ITrackerStub {
    void track(@NotNull String event);

    void track(@NotNull String event, @NotNull List<? extends Pair<String, String>> params);
}
