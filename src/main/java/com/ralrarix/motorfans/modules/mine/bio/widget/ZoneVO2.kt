/*
 * Defines the data for the zone header row: a display count and a uid string. Impl stores the id
 * as an Int, which can be changed later, and returns it as its decimal string for ZoneVHCreator's
 * comparison with the current user's uid.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface ZoneVO2 : DataSet.Data {
    fun getHoopCount(): String
    fun getUid(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * zoneCount is displayed exactly as given and is never parsed.
     */
    class Impl(private var zoneId: Int, var zoneCount: String) : ZoneVO2 {
        override fun getHoopCount(): String = zoneCount

        /**
         * For example, a zoneId of 42 gives "42".
         */
        override fun getUid(): String = zoneId.toString()

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        fun getId(): Int = zoneId

        fun setId(id: Int) {
            this.zoneId = id
        }
    }

}
