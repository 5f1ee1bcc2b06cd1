/*
 * Groups three results into one data class: hot search entries, notice entries and a recommended
 * condition. None of the three may be null.
 */
package com.ralrarix.motorfans.entity.usedmotor

import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorNoticeResult

data class ZipUsedMotorIndexEntity(
        val hotSearchList: ArrayList<IndexHotSearchResult>,
        val noticeList: ArrayList<UsedMotorNoticeResult>,
        val recCondition: ConditionRec)
