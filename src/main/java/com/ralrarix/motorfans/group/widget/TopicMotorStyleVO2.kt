/*
 * Defines a motorcycle style topic row item that wraps a MotorInfoVoImpl and derives display
 * strings from it. It is also ReactiveData, so a reactive holder can report it. Impl maps each
 * nullable source field to an empty string, so its getters never return null. setToViewHolder
 * passes the item to the holder's setData.
 */
package com.ralrarix.motorfans.group.widget

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface TopicMotorStyleVO2 : DataSet.Data, ReactiveData<TopicMotorStyleVO2> {

    fun getTopicFirstName(): String

    fun getTopicName(): String

    fun getTopicIcon(): String?

    fun getTopicShowName(): String

    fun getMotorData(): MotorInfoVoImpl

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(data: MotorInfoVoImpl) : TopicMotorStyleVO2 {

        private val data: MotorInfoVoImpl

        init {
            this.data = data
        }

        override fun getMotorData(): MotorInfoVoImpl {
            return this.data
        }

        // first character of a non-blank brand and motor name, else empty
        override fun getTopicFirstName(): String {
            // Only blank or null names are filtered, so "Abc X" gives "A", while "  Abc" gives " "
            // because it is not blank.
            return this.data.brandAndMotorName?.takeIf { it.isNotBlank() }?.substring(0, 1) ?: ""
        }

        override fun getTopicName(): String {
            return this.data.goodName ?: ""
        }

        /**
         * Narrows the interface's String? to String; a missing goodPic comes back as an empty
         * string rather than null.
         */
        override fun getTopicIcon(): String {
            return this.data.goodPic ?: ""
        }


        override fun getTopicShowName(): String {
            return this.data.brandAndMotorName ?: ""

        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<TopicMotorStyleVO2>?) {

        }

        override fun unbindReactiveVh() {

        }

    }
}
