package com.ralrarix.motorfans.business.ad.vh

/**
 * Marks the view objects of ad items.
 */
interface BaseAdVO
