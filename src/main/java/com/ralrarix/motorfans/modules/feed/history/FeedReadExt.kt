/*
 * Marks each item of a successful list result as read or unread using the shared FeedListHistory
 * cache. Failed results pass through unchanged.
 */
package com.ralrarix.motorfans.modules.feed.history

import android.os.Looper
import com.zenderen.android.http.Result
import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.IndexDTO
import io.reactivex.Flowable

/**
 * 应用未读已读
 */
fun Flowable<Result<List<IndexDTO>>>.applyReadRecord(): Flowable<Result<List<IndexDTO>>> =
        map { result ->
            L.d("FeedReadExt", "thread is main = ${Looper.getMainLooper().isCurrentThread}")
            // checkID may run the first database load on whichever thread emits here.
            if (result.isSuccess) {
                result.value?.forEach { indexDto ->
                    indexDto.confirmLocalRead(FeedListHistory.instance.checkID(indexDto))
                }
            }
            result
        }
