package com.ralrarix.motorfans.modules.carbarn.display

import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding

/**
 * Clicks of the line-style bar (CarportWidgetPreviewBarNormal1); the defaults are Interacts'.
 */
open class LineStyleInteracts : CarportWidgetPreviewBarNormal.Interacts<CarportWidgetPreviewBarNormal1Binding,
        CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal1Binding>>()
