/*
 * Exposes one list entry as display-ready strings, and Impl adapts a CircleListItem by reading it
 * anew on every property access, without caching. setToViewHolder lets the Pandora adapter pass
 * the item to whichever holder it created.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import com.ralrarix.motorfans.api.forum.bean.rc.CircleListItem
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedRcItemVO2:DataSet.Data {
    val id:String
    val type:String
    val hotimg:String
    val hotitem:String
    val displayViewer:String
    val topicUGCType:String?
    val topicUrl:String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val dto: CircleListItem) : FeedRcItemVO2{
        override val id: String
            get() = dto.id.toString()
        override val type: String
            get() = dto.type.toString()
        override val hotimg: String
            get() = dto.image.toString()
        override val hotitem: String
           get() = dto.title.toString()

        /**
         * A null view count is treated as 0, passed through useKunitIfOverThousand, and then given
         * the fixed suffix.
         */
        override val displayViewer: String
            get() = Transformation.useKunitIfOverThousand(dto.viewCnt ?:0) + "人围观"
        override val topicUGCType: String?
            get() = dto.topicUGCType
        override val topicUrl: String?
            get() = dto.topicUrl

    }

}
