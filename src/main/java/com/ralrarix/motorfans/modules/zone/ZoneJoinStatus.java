package com.ralrarix.motorfans.modules.zone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that holds a zone join state, as posted in ZoneJoinOrLeaveChangedEvent: 1 joined, 0 or -1 not joined.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneJoinStatus {
}
