/*
 * Suspends 300 ms, then scrolls the activity's recycler view to the data set's last position.
 */
package com.ralrarix.motorfans.message

import kotlinx.coroutines.delay
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

private suspend fun ChatDetailActivity.scrollToLastAfterDelay(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
    delay(300)
    recyclerView.scrollToPosition(dataSet.count - 1)
}
