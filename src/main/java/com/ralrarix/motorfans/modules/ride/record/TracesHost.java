package com.ralrarix.motorfans.modules.ride.record;

/**
 * The screen hosting the trace lists, which tells them whose traces to show.
 */
public interface TracesHost {
    /** The user whose traces are listed. */
    int getTargetUsers();
}
