package com.ralrarix.motorfans.modules.carbarn.display

import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding

/**
 * Clicks of the block-style bar (CarportWidgetPreviewBarNormal2); the defaults are Interacts'.
 */
open class BlockStyleInteracts : CarportWidgetPreviewBarNormal.Interacts<CarportWidgetPreviewBarNormal2Binding,
        CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>>()
