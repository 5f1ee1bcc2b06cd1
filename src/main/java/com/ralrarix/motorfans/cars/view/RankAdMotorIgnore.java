/*
 * Callback telling whether the item at an adapter position is skipped.
 */
package com.ralrarix.motorfans.cars.view;

public interface RankAdMotorIgnore {
    boolean ignore(int adapterPosition);
}
