/*
 * Routes events from items in the history strip. Plain clicks go to the creator's item listener.
 * Long presses put only the pressed item into edit mode by walking the holder's nested data set.
 * Delete clicks remove entries through the shared history manager and log a tracking event.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory
import com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager
import osp.leobert.android.pandora.RealDataSet

class UMHeaderHistoryItemInteractImpl internal constructor(private val creator: UMHeaderHistoryVHCreator,
                                                           private val holder: UMHeaderHistoryViewHolder) :
    UMHeaderHistoryItemInteract {

    override fun onItemClick(list: List<BaseUMSearchHistory>) {
        // If the creator has no itemInteract set, the safe call drops the click.
        creator.itemInteract?.onItemClick(list)
    }

    override fun onItemLongClick(position: Int) {

        // Reads the holder's set as a RealDataSet and visits every index, not just the pressed
        // one, so any item that was editing is reset. For example, with count 3 and position 1,
        // only index 1 gets editMode true; other item types are left unchanged.
        val count = (holder.dataSet.dataSet as RealDataSet).dataCount
        for (i in 0 until count) {
            val d = (holder.dataSet.dataSet as RealDataSet).getDataByIndex(i)
            if (d is UMHeaderHistoryItemVO2.Impl) {
                // only the long-pressed item enters edit mode
                d.editMode = position == i
            }
        }

    }

    override fun onDelClick(list: List<BaseUMSearchHistory>) {
        // Deletion goes to the manager only; this method does not change the holder's dataSet.
        UMSearchHistoryManager.SingleHolder.instance.delHistory(list)
        MotorLogManager.track("A_ERSC0307004427")
    }
}
