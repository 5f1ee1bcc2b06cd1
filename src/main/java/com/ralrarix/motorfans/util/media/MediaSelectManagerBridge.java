package com.ralrarix.motorfans.util.media;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * What a {@link MediaSelectManager} needs from the screen it works for: a context to open the
 * picker and previews from, asked for when needed.
 */
public interface MediaSelectManagerBridge {
    @Nullable
    Context getContext();
}
