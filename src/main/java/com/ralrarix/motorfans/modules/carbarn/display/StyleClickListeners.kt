package com.ralrarix.motorfans.modules.carbarn.display

import androidx.databinding.ViewDataBinding
import com.ralrarix.motorfans.modules.carbarn.widget.OnCarportBottomClickListener

/**
 * Hands the bottom bar's button clicks to the bar's Interacts, with the bar as the widget.
 * The bar has no driving school button here, so that click does nothing.
 */
open class StyleClickListener<T : ViewDataBinding>(
    private val interacts: CarportWidgetPreviewBarNormal.Interacts<T, CarportWidgetPreviewBarNormal<T>>,
    private val widget: CarportWidgetPreviewBarNormal<T>
) : OnCarportBottomClickListener {

    override fun onWeChatClick() {
        interacts.onWeChatClicked(widget)
    }

    override fun onPhoneClick() {
        interacts.onPhoneClicked(widget)
    }

    override fun onTrialClick() {
        interacts.onTrailClicked(widget)
    }

    override fun onAskClick() {
        interacts.onAskPriceClicked(widget)
    }

    override fun onDriverSchoolClick() {
    }
}

class BlockStyleClickListener(
    interacts: BlockStyleInteracts,
    widget: CarportWidgetPreviewBarNormal<com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding>
) : StyleClickListener<com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding>(interacts, widget)

class LineStyleClickListener(
    interacts: LineStyleInteracts,
    widget: CarportWidgetPreviewBarNormal<com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding>
) : StyleClickListener<com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding>(interacts, widget)
