/*
 * Deletes chosen local trace records on the IO dispatcher, unwrapping each to its ride data, then
 * reports the result inside the owner's lifecycle scope.
 */
package com.ralrarix.motorfans.modules.ride.record

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralrarix.motorfans.modules.ride.record.bean.LocalTraceRecordVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TracesUtils {


    /**
     * 删除选中的轨迹
     */
    fun deleteLocalTraces(
        owner: LifecycleOwner?,
        dao: Contact.LocalTraceRecordDao?,
        list: List<LocalTraceRecordVO>?,
        callback: (success: Boolean) -> Unit
    ) {
        owner?.lifecycleScope?.launch {
            val success = withContext(Dispatchers.IO) {
                dao?.deleteLocalTrace(list?.map { it.obtainRideData() })
            }

            // A null dao gives null, which is reported as false; a null owner launches nothing, so
            // the callback never fires.
            callback(success ?: false)
        }
    }


}
