/*
 * Saves pick conditions off the main thread by launching DbPickConditionEntity.saveAll on an
 * IO-dispatcher coroutine scope.
 */
package com.ralrarix.motorfans.modules.carbarn.pick

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.entity.DbPickConditionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Helper {

    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Returns at once, and the save finishes later, so a caller cannot assume the data is stored
     * yet.
     */
    fun helpSave(list: ArrayList<BaseCondition>?) {
        scope.launch {
            DbPickConditionEntity.saveAll(list)
        }
    }
}
