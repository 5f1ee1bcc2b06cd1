/*
 * Defines the display model for a zone row and adapts a zone bean to it. A null logo or name
 * becomes an empty string, and the sub-info line is built from two counts.
 */
package com.ralrarix.motorfans.modules.global.widget.circle

import com.ralrarix.motorfans.api.forum.bean.ZoneRelatedByShortTopicBean
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface ZoneRelatedByTopicVO2 : DataSet.Data {

    /**
     * A null holder makes this a no-op; otherwise the holder receives this item itself.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getZoneId():String

    fun getZoneLogo():String

    fun getZoneName():String

    fun getSubInfo():String

    class Impl(val bean:ZoneRelatedByShortTopicBean):ZoneRelatedByTopicVO2{

        override fun getZoneId(): String {
            return bean.id.toString()
        }

        override fun getZoneLogo(): String {
            return bean.logo?:""
        }

        override fun getZoneName(): String {
            return bean.name?:""
        }

        override fun getSubInfo(): String {
            // The member count and the content count each go through getWanCount and are joined by
            // the fixed label text.
            return Transformation.getWanCount(bean.memberCnt)+"次加入·"+Transformation.getWanCount(bean.momentNum)+"内容数"
        }

    }
}
