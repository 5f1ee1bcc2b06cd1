package com.ralrarix.motorfans.modules.zone.manage.bean

/**
 * Marks the state of a user found by the zone manager search. Source retention: lint only.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ZoneManagerSearchState
