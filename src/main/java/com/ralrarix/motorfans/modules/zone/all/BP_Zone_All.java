package com.ralrarix.motorfans.modules.zone.all;

/**
 * Marks the code that tracks the all-zones pages (zone search included).
 */
public @interface BP_Zone_All {
}
