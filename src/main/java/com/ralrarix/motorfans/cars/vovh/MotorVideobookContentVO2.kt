/*
 * Carries a title and the images for one content row. setToViewHolder passes the row to a holder's
 * setData, and Impl is Serializable.
 */
package com.ralrarix.motorfans.cars.vovh

import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MotorVideobookContentVO2 : DataSet.Data {
    val imageList: List<BigImageVO2Impl>
    fun titlecontent(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val title: String, val images: List<BigImageVO2Impl>) : MotorVideobookContentVO2, Serializable {
        override val imageList: List<BigImageVO2Impl>
            get() {
                return images
            }

        override fun titlecontent(): String? {
            // An empty title returns an empty string and any other title is returned as is, so the
            // result equals title and is never null.
            if (title.isEmpty()) return ""
            return title
        }
    }
}
