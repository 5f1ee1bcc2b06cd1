package com.ralrarix.motorfans.business.ad.vh

/**
 * Item actions of a third-party feed ad container; the container calls none of its own, so a
 * list passes null or an empty implementation.
 */
interface AdWHContainerItemInteract
