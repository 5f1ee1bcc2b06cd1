package com.ralrarix.motorfans.cars.second.vh;

/**
 * Passed to the row layout as itemInteract; the row declares no callbacks.
 */
public interface RecommendHeaderItemInteract {
}
