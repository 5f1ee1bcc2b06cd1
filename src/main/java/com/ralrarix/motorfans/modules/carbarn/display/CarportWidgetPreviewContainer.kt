package com.ralrarix.motorfans.modules.carbarn.display

import androidx.databinding.ViewDataBinding
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/**
 * The bottom bar of the image preview when no dealer is advertised (dark and light variants).
 * invoke fills the bar from contentBean.
 */
abstract class CarportWidgetPreviewContainer<T : ViewDataBinding>(
    binding: T,
    val carBrand: CarBrand,
    val contentBean: ContentBean
) : StatefulWidget<T>(binding) {

    abstract fun invoke()

    /**
     * The layout's ask-price button calls onAskPriceClicked with the bar.
     */
    interface Interacts<T : ViewDataBinding> {
        fun onAskPriceClicked(container: CarportWidgetPreviewContainer<T>)
    }
}
