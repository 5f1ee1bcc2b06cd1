package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

/**
 * Callbacks of the horsepower line chart row; the row reports none yet.
 */
public interface MotoMeasuredInfoLineChartInteract {
}
