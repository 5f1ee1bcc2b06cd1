/*
 * Defines a list item for one saved set of pick conditions, with its creation time and a
 * precomputed display label. The item passes itself to any holder it is given. Impl builds the
 * label once at construction from the condition names.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.modules.carbarn.pick.entity.DbPickConditionEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface HistoryConditionVO2:DataSet.Data {
    val createTime:Long
    val conditions:List<DbPickConditionEntity>
    val displayInfo:CharSequence

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(createTime: Long, conditions: List<DbPickConditionEntity>) : HistoryConditionVO2 {
        override val createTime:Long = createTime
        override val conditions:List<DbPickConditionEntity> = conditions
        override val displayInfo: CharSequence

        init {
            // The kept names are added in list order to a MultiValue created with the " / "
            // separator.
            val value = ApiParam.MultiValue(" / ")
            // these two conditions are left out of the display text
            conditions.forEach {e->
                if (e.fName != "踏板" && e.fName != "三轮"){
                    value.addValue(e.fName)
                }
            }

            // The label is fixed at this point and does not follow any later change to the
            // conditions list.
            displayInfo = value.toString()
        }
    }
}
