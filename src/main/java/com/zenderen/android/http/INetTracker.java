/*
 * Callback that receives each API request, or null, for tracking.
 */
package com.zenderen.android.http;

import androidx.annotation.Nullable;

import okhttp3.Request;

public interface INetTracker {
    void apiRequestInfoTrack(@Nullable Request request);
}
