package com.ralrarix.motorfans.modules.mine.follow

import com.ralrarix.motorfans.modules.carbarn.vo.CarVO
import osp.leobert.android.pandora.visitor.TypeVisitor

/**
 * Helpers for walking the followed-items list.
 */
object DataAssistant {

    /**
     * Hands each matched followed car to the data visitor, which collects what is to be deleted.
     */
    class InvokeDeleteVisitor(
        private val dataVisitor: CarVO.InternalDataVisitor,
        clz: Class<CarVO>
    ) : TypeVisitor<CarVO>(clz) {
        override fun onHit(data: CarVO) {
            data.accept(dataVisitor)
        }
    }
}
