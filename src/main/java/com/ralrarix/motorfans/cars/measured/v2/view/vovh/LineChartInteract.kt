package com.ralrarix.motorfans.cars.measured.v2.view.vovh

/**
 * The line chart row's interact inside a measured info card; it belongs to that card's creator.
 */
class LineChartInteract(val creator: MotoMeasuredInfoVHCreator) : MotoMeasuredInfoLineChartInteract
