package com.ralrarix.motorfans.modules.mine.collect

import com.ralrarix.motorfans.modules.mine.collect.vh.CollectionMallVO
import osp.leobert.android.pandora.visitor.TypeVisitor

// 把选中的商品收藏条目交给数据访问者，收集待删除的 id
class DeleteVisitor(
        private val dataVisitor: CollectionMallVO.InternalDataVisitor,
        clz: Class<CollectionMallVO>
) : TypeVisitor<CollectionMallVO>(clz) {
    override fun onHit(data: CollectionMallVO) {
        data.accept(dataVisitor)
    }
}
