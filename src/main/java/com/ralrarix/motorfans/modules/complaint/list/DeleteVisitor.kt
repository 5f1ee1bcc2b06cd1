/*
 * This is a TypeVisitor filtered on the given class. Each matching item is passed on to
 * dataVisitor through the item's own accept.
 */
package com.ralrarix.motorfans.modules.complaint.list

import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import osp.leobert.android.pandora.visitor.TypeVisitor

// 把选中的投诉条目交给数据访问者，收集待删除的 id
class DeleteVisitor(
        private val dataVisitor: FeedChunkVO.InternalDataVisitor,
        clz: Class<FeedChunkVO>
) : TypeVisitor<FeedChunkVO>(clz) {
    override fun onHit(data: FeedChunkVO) {
        data.accept(dataVisitor)
    }
}
