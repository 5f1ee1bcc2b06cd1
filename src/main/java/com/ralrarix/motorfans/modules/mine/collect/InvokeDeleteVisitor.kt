/*
 * First half of a two-step visit: each row matched as UserOldCarVO receives the wrapped data
 * visitor through its own accept method.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarVO
import osp.leobert.android.pandora.visitor.TypeVisitor

// 把选中的二手车条目交给数据访问者，收集待删除的 id
class InvokeDeleteVisitor(
        private val dataVisitor: UserOldCarVO.InternalDataVisitor,
        clz: Class<UserOldCarVO>
) : TypeVisitor<UserOldCarVO>(clz) {
    override fun onHit(data: UserOldCarVO) {
        data.accept(dataVisitor)
    }
}
