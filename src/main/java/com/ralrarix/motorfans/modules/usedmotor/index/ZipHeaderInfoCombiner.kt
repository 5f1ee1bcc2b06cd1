/*
 * Packs the hot-search list, the notice list and the condition record into one
 * ZipUsedMotorIndexEntity. Because it is a Function3, it can be passed anywhere a three-argument
 * combining function is expected.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.entity.usedmotor.ZipUsedMotorIndexEntity
import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult

internal object ZipHeaderInfoCombiner : Function3<ArrayList<IndexHotSearchResult>,
        ArrayList<UsedMotorNoticeResult>,ConditionRec,ZipUsedMotorIndexEntity>{
    override fun invoke(p1: ArrayList<IndexHotSearchResult>,
                        p2: ArrayList<UsedMotorNoticeResult>,
                        condition:ConditionRec): ZipUsedMotorIndexEntity {
        // The three arguments go to the constructor unchanged and in the order received.
        return ZipUsedMotorIndexEntity(p1,p2,condition)
    }
}
