/*
 * Strategy that registers one chunk style on a DataSet, given a nullable item callback and a
 * required tracking context wrapper.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

public interface FeedMomentChunkStyleHandler {
    void register(@NotNull DataSet<?> ds, @Nullable DiscoveryFeedMomentItemInteract interact, @NotNull BuryPointContextWrapper bpw);
}
