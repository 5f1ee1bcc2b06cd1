/*
 * Keeps the drawer's section-title list in step with the filter grid. On every scroll it works out
 * which section holds the first visible grid item. It then marks that title in the title creator,
 * refreshes the title data set if the choice changed, and scrolls the title list to it. A
 * presenter flag can make one scroll event skip the selection update, after which syncing turns
 * back on.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleTipsVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.drawer.SaleDrawerTitleVO2
import com.ralrarix.motorfans.modules.usedmotor.index.view.FilterGridLayoutManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorAddCardTimeVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDrawBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexMultipleMileageFilterVO2

class FilterScrollListener(
    private val manager: FilterGridLayoutManager,
    private val presenter: SecondHandMotorFilterPresenter,
    private val creator: SaleDrawerTitleTipsVHCreator
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Both positions come from the grid manager and are used only as adapter indexes into the
        // filter data set.
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        L.d("当前第一个 $firstVisiblePosition${presenter.filterDataSet?.getDataSet()?.getDataByIndex(firstVisiblePosition)?.javaClass}")
        L.d("当前第一个,最后 $lastVisiblePosition${presenter.filterDataSet?.getDataSet()?.getDataByIndex(lastVisiblePosition)?.javaClass}")


        // Once the last grid item is visible the grid cannot scroll further, so the last menu
        // entry is chosen even if its header never reaches the top. With 20 items and the last
        // visible at 19, index is menuList.size - 1.
        val index: Int = if (lastVisiblePosition == (presenter.filterDataSet
                ?.getDataSet()?.getDataCount() ?: 0) - 1
        ) {
            presenter.menuList.size - 1
        } else {
            // count the section items above the first visible position
            var ret = 0
            // The result is used directly as a title position, so the header types counted below
            // must match the title entries, in the same order.
            val dataSet = presenter.filterDataSet?.getDataSet()
            // Counts header items up to and including the first visible position, less one. With
            // headers at 0 and 5 and first visible 7, index is 1.
            for (i in 0 until (dataSet?.getDataCount() ?: 0))
                if (i <= firstVisiblePosition) {
                    val d = dataSet?.getDataByIndex(i)
                    if (d is SaleDrawerTitleVO2.Impl
                        || d is UsedMotorDrawBrandVO2.Impl
                        || d is UsedMotorIndexMultipleMileageFilterVO2.Impl
                        || d is UsedMotorAddCardTimeVO2.Impl
                    )
                        ret++
                }
            (ret - 1).coerceAtLeast(0)
        }
        // Only a changed index triggers notifyChanged, so the title list is not redrawn on every
        // scrolled pixel.
        if (presenter.scrollSyncEnabled) {
            if (creator.selectIndex != index) {
                creator.selectIndex = index
                presenter.titleDataSet.notifyChanged()
            }
        } else {
            // While the flag is off, this scroll leaves the selection alone and switches syncing
            // back on for the next event.
            presenter.scrollSyncEnabled = true
        }
        // The title list is scrolled in both branches, on every scroll callback.
        presenter.titleRecyclerView?.scrollToPosition(index)
    }

}
