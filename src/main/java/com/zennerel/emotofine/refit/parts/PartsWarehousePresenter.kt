package com.zennerel.emotofine.refit.parts

/**
 * Top-level constant, so code in this package can reach it without a presenter instance.
 */
const val filterTag = "PartsWarehouseFilter"
