/*
 * Defines the header item data: a mutable title, an optional right-hand text and a flag for the
 * new-comment entry, with Impl as the plain holder. The item binds itself by passing itself to the
 * holder's setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface UsedMotorSubHeaderVO2 : DataSet.Data{
    fun changeHeader(header:String)

    var header:String
    var rightStr:String?

    /** 是否展示最新评论入口 */
    var showNewCommentAction: Boolean

    class Impl(override var header: String, override var rightStr:String?,
               override var showNewCommentAction:Boolean = true
    ) : UsedMotorSubHeaderVO2 {
        /**
         * Changing the header here does not refresh a holder that is already bound; the holder
         * only shows it after the next setData.
         */
        override fun changeHeader(header:String) {
            this.header=header
        }
    }

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
