/*
 * Widget inflated from the um1 layout without a parent and handed to StatefulWidget. Its nested
 * Interacts class opens the used-motor list through a router request.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.bean.SecondHandCar
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarUm1Binding
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportWidgetPreviewBarUm internal constructor(context: Context) :
        StatefulWidget<CarportWidgetPreviewBarUm1Binding>(
                binding = DataBindingUtil.inflate<CarportWidgetPreviewBarUm1Binding>(
                        LayoutInflaterWrapper.from(context),
                        R.layout.carport_widget_preview_bar_um1,
                        null,
                        false)) {

    /**
     * Open so that subclasses can change click handling; decor lets the caller adjust each
     * request.
     */
    open class Interacts(val context: Context,
                         val decor:(DefaultUriRequest)->Unit) {
        open fun onUsedMotorClicked(usedMotor: SecondHandCar) {
            val request = DefaultUriRequest(context, "/used-list")
            request.putExtra("source", "10")
            request.putExtra("EXT_BOOL_ALL_COUNTRY", true)
            request.putExtra("orderBy", "9") // 排序
            // decor runs after the default extras, so it can add or overwrite them, and before
            // start, so its changes reach the launched page.
            decor.invoke(request)
            request.start()
        }
    }
}
