/*
 * Keeps a short "recent association" list of MotorRelationModel entries, stored as JSON under
 * RECENT_ASSOCIATION. Each save reads the stored list, drops entries with the same carIds, trims
 * it and puts the new model first. The list is then written back, so it stays newest-first with at
 * most three entries.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand

import android.content.Context

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.common.utils.RECENT_ASSOCIATION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean

object BrandChooseHeaderManager {

    fun setChooseHeader(context: Context, model: MotorRelationModel) {
        // The stored string defaults to empty, and a null parse result becomes an empty list.
        dataStoreGet(context, RECENT_ASSOCIATION, ""){str->
            val list = GsonUtil.fromJsonForList(str, MotorRelationModel::class.java) ?: listOf()
            var copyList = list.toMutableList()

            val iterator = copyList.iterator()
            // Removing matches by carIds moves a chosen model to the front instead of duplicating
            // it. For example, [A,B,C] plus B becomes [A,C] and then [B,A,C].
            while (iterator.hasNext()) {
                val filterModel = iterator.next()
                if (filterModel.carIds == model.carIds) {
                    iterator.remove()
                }
            }
            // Cutting to two entries before the insert caps the list at three. For example,
            // [A,B,C] plus D gives [D,A,B].
            if (copyList.size >= 3) {
                copyList = copyList.subList(0, 2)
            }
            copyList.add(0, model)

            dataStoreEdit(context, RECENT_ASSOCIATION , GsonUtil.toJson(copyList))
        }
    }

    /**
     * A null list is ignored. Each hoop is saved in turn, so the last hoop in the list is the one
     * meant to end up first.
     */
    fun setChooseHeader(context: Context, list: List<ArticleDetailBean.HoopsBean>?) {
        if (list == null) return
        for (hoopsBean in list) {
            val model = MotorRelationModel()
            model.carIds = hoopsBean.id
            model.carIdsName = hoopsBean.name

            setChooseHeader(context, model)
        }

    }
}
