/*
 * Emits the page VO's last show id for the given page client into a string flow.
 */
package com.ralrarix.motorfans.business.ad.listloader

import com.ralrarix.motorfans.business.bean.ClientPageVO
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<String>.emitLastShowId(bean: ClientPageVO, pageClient: String) {
    emit(bean.getLastShowId(pageClient))
}
