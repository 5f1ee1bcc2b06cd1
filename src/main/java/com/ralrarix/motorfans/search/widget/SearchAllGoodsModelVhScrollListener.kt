/*
 * Reports which same-level cars have been scrolled into view. On every scroll callback it refills
 * list with each item from index 0 through the last visible position and passes it to
 * creator.itemInteract when non-empty. Example: last visible position 4 sends items 0 to 4, five
 * entries. No layout manager or no visible item (position -1) sends nothing.
 */
package com.ralrarix.motorfans.search.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllGoodsModelSameLevelMotorVO2
import com.ralrarix.motorfans.util.Check

class SearchAllGoodsModelVhScrollListener(
        private val holder: SearchAllGoodsModelVh,
        private val creator: SearchAllGoodsModelVHCreator, ) : RecyclerView.OnScrollListener() {
    var position: Int = -1
    val list: MutableList<SearchAllGoodsModelSameLevelMotorVO2.Impl> = ArrayList()
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager ?: return

        // The same list instance is cleared and passed on each call, so a receiver that keeps it
        // sees its contents change.
        list.clear()
        position = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (position >= 0) {
            for (i in 0..position) {
                list.add(holder.sameCarDataSet.getDataByIndex(i) as SearchAllGoodsModelSameLevelMotorVO2.Impl)
            }
        }
        if(!Check.isListNullOrEmpty(list)){
            creator.itemInteract?.notifyCacheCtrData(list)
        }
    }
}
