package com.ralrarix.motorfans.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.ralrarix.motorfans.modules.global.IConfigsHolder

/**
 * Mourning-day look: on a day the global config marks (mourningDay = "1") the given views are
 * drawn in grey.
 */
object ViewGrayModelUtils {

    fun viewGrayModel(view: View?) {
        view ?: return
        if (!IConfigsHolder.sConfigs.getConf().isMourningDay) return
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
