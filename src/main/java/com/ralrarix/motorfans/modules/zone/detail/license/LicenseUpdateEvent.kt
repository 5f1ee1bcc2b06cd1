package com.ralrarix.motorfans.modules.zone.detail.license

/**
 * Posted when a licence listing was published, edited or taken off the shelf, so that the lists
 * reload.
 */
class LicenseUpdateEvent
