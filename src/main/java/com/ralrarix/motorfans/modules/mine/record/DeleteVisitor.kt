/*
 * A TypeVisitor whose onHit takes FeedChunkVO items and forwards each to dataVisitor, so whatever
 * is gathered lives in that shared visitor.
 */
package com.ralrarix.motorfans.modules.mine.record

import com.ralrarix.motorfans.modules.mine.praise.FeedChunkVO
import osp.leobert.android.pandora.visitor.TypeVisitor

// 把选中的评论条目交给数据访问者，收集待删除的 id
internal class DeleteVisitor(
        private val dataVisitor: FeedChunkVO.InternalDataVisitor,
        clz: Class<FeedChunkVO>
) : TypeVisitor<FeedChunkVO>(clz) {
    override fun onHit(data: FeedChunkVO) {
        data.accept(dataVisitor)
    }
}
