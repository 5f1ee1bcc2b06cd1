package com.ralrarix.motorfans.burylog.search;

/**
 * Marks a search page whose events are tracked.
 */
public interface ISearchMainEvent {
}
