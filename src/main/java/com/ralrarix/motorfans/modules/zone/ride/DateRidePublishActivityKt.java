/*
 * Holds the START_TIME and END_TIME string constants, so code that refers to start and end time
 * shares one set of names.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public final class DateRidePublishActivityKt {
    @NotNull
    public static final String START_TIME = "start_time";
    @NotNull
    public static final String END_TIME = "end_time";
}
