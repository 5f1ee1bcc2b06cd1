/*
 * Predicate that reports whether a given position matches a caller-chosen rule.
 */
package com.ralrarix.motorfans.mine.sign;

public interface PositionFilter {

    boolean hit(int position);
}
