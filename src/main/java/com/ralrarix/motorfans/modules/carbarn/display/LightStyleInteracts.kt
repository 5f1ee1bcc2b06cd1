package com.ralrarix.motorfans.modules.carbarn.display

import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalLightBinding

/**
 * Clicks of the light preview bar (CarportWidgetLightView, and the parts bar that shares it).
 */
interface LightStyleInteracts : CarportWidgetPreviewContainer.Interacts<CarportWidgetPreviewNormalLightBinding>
