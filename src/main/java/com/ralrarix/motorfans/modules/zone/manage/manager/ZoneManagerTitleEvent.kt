package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted from the manager pages to refresh the manager search title.
 */
data class ZoneManagerTitleEvent(val state: Int)
