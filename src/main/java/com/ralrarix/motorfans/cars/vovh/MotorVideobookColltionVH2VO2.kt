/*
 * Holds a title and a list of images for one collection row and hands itself to a view holder
 * through setToViewHolder.
 */
package com.ralrarix.motorfans.cars.vovh

import java.io.Serializable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MotorVideobookColltionVH2VO2 : DataSet.Data {
    val imageList: List<BigImageVO2Impl>
    fun titlecontent(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val title: String, val images: List<BigImageVO2Impl>) : MotorVideobookColltionVH2VO2, Serializable {
        override val imageList: List<BigImageVO2Impl>
            get() {
                return images;
            }

        override fun titlecontent(): String? {
            // Both branches give back the title's own value, so the result equals title and is
            // never null.
            return if (title.isEmpty()) {
                ""
            } else {
                title
            }
        }
    }
}
