package com.ralrarix.motorfans.modules.index.minivideo;

import android.util.Pair;

import androidx.annotation.Nullable;

/**
 * Tells which items of a nested list are on screen: the first and last visible positions.
 */
public interface FeedSubPosProvider {
    @Nullable
    Pair<Integer, Integer> providerPos();
}
