/*
 * Answers whether a grid layout should ignore the item at a position.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery;

public interface GridLayoutIgnore {
    boolean ignore(int position);
}
