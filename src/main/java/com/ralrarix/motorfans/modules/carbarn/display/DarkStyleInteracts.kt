package com.ralrarix.motorfans.modules.carbarn.display

import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalDarkBinding

/**
 * Clicks of the dark preview bar (CarportWidgetDarkView).
 */
interface DarkStyleInteracts : CarportWidgetPreviewContainer.Interacts<CarportWidgetPreviewNormalDarkBinding>
