/*
 * Tells the drawer's GridLayoutManager how many spans each filter row takes. It looks up the item
 * at the adapter position in the filter data set and checks its type. Section-wide items get 12
 * spans, brand-recommendation and single-option items get 4, and every other item gets 1.
 * GridLayoutManager rejects a span size larger than its span count, so the grid using this lookup
 * needs at least 12 spans.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SingleItemVO2
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorFilterDataSet
import com.ralrarix.motorfans.modules.usedmotor.widget.MotorUsedYearVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorBrandsRecommendItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorNewSourceVO2

/**
 * Span sizes of the filter drawer grid items.
 */
class DrawerSpanSizeLookup(private val filterDataSet: UsedMotorFilterDataSet) : GridLayoutManager.SpanSizeLookup() {
    /**
     * The item is fetched again for each type check. The 12-span types are tested first, so an
     * item matching both groups gets 12.
     */
    override fun getSpanSize(position: Int): Int {
        return if (filterDataSet.getDataSet().getDataByIndex(position) is SaleDrawerTitleVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorIndexFilterPriceVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorDrawBrandVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorIndexMultipleMileageFilterVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is MotorUsedYearVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorAddCardTimeVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorNewSourceVO2
        ) {
            // Full-width rows such as section titles and the price, brand, mileage, year,
            // plate-time and source blocks.
            12
        } else if (filterDataSet.getDataSet().getDataByIndex(position) is UsedMotorBrandsRecommendItemVO2
            || filterDataSet.getDataSet().getDataByIndex(position) is SingleItemVO2) {
            // Chip-like rows, each 4 spans wide, placed side by side.
            4
        } else {
            // Any type not listed falls back to one span. A null item, if the data set returns
            // one, fails every is check and also ends up here.
            1
        }
    }
}
