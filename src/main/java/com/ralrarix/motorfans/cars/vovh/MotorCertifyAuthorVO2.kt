/*
 * Wraps a list of author entities as the strip's value and turns them into row values when the
 * list is read.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MotorCertifyAuthorVO2 :DataSet.Data{
    val authorList: ArrayList<DataSet.Data>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val list: List<AuthorEntityStyle1>) :MotorCertifyAuthorVO2{
        override val authorList: ArrayList<DataSet.Data>
            get() {
                val result = ArrayList<DataSet.Data>()
                list.forEach {
                    result.add(MotorCertifyAuthorItemVO2.Impl(it.avatar?:"", "${it.gender}", it.username?:"", it.uid?:"", it.certifyList))
                }
                return result
            }

    }
}
