package com.ralrarix.motorfans.business.ad.feed

/**
 * While set on a [FeedAdAttach], the attach does not check for ad slots as the list scrolls;
 * the page asks for the check itself.
 */
interface CheckProxy
