/*
 * Wraps either an exam-enrollment DTO or an ad bean as one row type for a pandora recycler data
 * set, each serializing its own payload to JSON through GsonUtil. Both implementations keep the
 * reactive view holder passed to bindReactiveVh until unbindReactiveVh sets it back to null.
 */
package com.ralrarix.motorfans.rn.vo

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingExamVO2:DataSet.Data,ReactiveData<DrivingExamVO2>{

    fun toJsonString(): String

    /**
     * Default for other implementations: a null holder is skipped, otherwise the item binds
     * itself; both nested classes repeat this.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val dto: ExamEnrollDTO):DrivingExamVO2{

        private var reactiveViewHolder:IReactiveViewHolder<DrivingExamVO2>?=null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DrivingExamVO2>?) {
            this.reactiveViewHolder=reactiveViewHolder
        }

        /**
         * Serializes the wrapped DTO, not this wrapper, so the JSON carries only the DTO's fields.
         */
        override fun toJsonString(): String = GsonUtil.toJson(dto)

        override fun unbindReactiveVh() {
            reactiveViewHolder=null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    /** 驾考广告  **/
    class ImplAd(val adInfo: AdInfoBean):DrivingExamVO2{
        private var adReactiveViewHolder:IReactiveViewHolder<DrivingExamVO2>?=null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DrivingExamVO2>?) {
            this.adReactiveViewHolder=reactiveViewHolder
        }

        /**
         * Same pattern for ads: the JSON comes from the ad bean alone.
         */
        override fun toJsonString(): String = GsonUtil.toJson(adInfo)

        override fun unbindReactiveVh() {
            adReactiveViewHolder=null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }
}
