/*
 * Defines what a red-packet receiver row shows and adapts a RedPacketAccessorEntity into it. Impl
 * formats the entity's createTime once, when it is built. The other getters read the entity live.
 * setToViewHolder passes the item itself to the holder's setData, which in
 * RedPacketAccessedVHCreator hands it to the binding.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.widget

import com.ralrarix.motorfans.api.coins.dto.RedPacketAccessorEntity
import com.ralrarix.motorfans.entity.GenderTag
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface RedPacketAccessedVO2 : DataSet.Data {

    /**
     * 领取时间
     */
    fun getTime(): String

    fun displayName(): String

    fun getAutherimg(): String

    fun getDisplayAmount(): String

    @GenderTag.GenderInt
    fun getGender(): Int

    fun getName(): String

    /**
     * 手气最佳
     */
    fun isBest(): Boolean

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(val bean : RedPacketAccessorEntity) :RedPacketAccessedVO2{

        /**
         * Formatted once with the default handler, so later reads of getTime do not reformat.
         */
        private val formattedTime: String=TimeFormatChain.getDefaultHandler().format(bean.createTime)

        private val time: String = formattedTime

        override fun getTime(): String {
            return time
        }

        override fun displayName(): String {
            // A null nickName yields an empty string, as in getName.
            return bean.nickName?:""
        }

        override fun getAutherimg(): String {
            return bean.icon?:""
        }

        override fun getDisplayAmount(): String {
            // The amount is followed by the unit text, e.g. 5 becomes "5能量".
            return bean.amount.toString()+"能量"
        }

        override fun getGender(): Int {
            return bean.gender
        }

        override fun getName(): String = bean.nickName ?:""

        override fun isBest(): Boolean {
            // Only an ifBest of exactly 1 counts as best. Any other value returns false.
            return bean.ifBest==1
        }
    }
}
