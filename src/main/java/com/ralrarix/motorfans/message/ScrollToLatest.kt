/*
 * After a 300 ms delay, scrolls the chat list to the last item of the data set.
 */
package com.ralrarix.motorfans.message

import kotlinx.coroutines.delay
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

suspend fun ChatDetailActivity.scrollToLatest(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
    delay(300)
    vRecyclerView.scrollToPosition(dataSet.count - 1)
}
