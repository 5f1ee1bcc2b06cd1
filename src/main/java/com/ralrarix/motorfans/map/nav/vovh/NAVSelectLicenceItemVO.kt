/*
 * Describes a licence list item that carries a licence and a mutable selection flag, and hands
 * itself to a holder through setToViewHolder. The nested implementation keeps a reference to the
 * holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.map.nav.vovh

import com.ralrarix.motorfans.map.nav.NAVLicence
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface NAVSelectLicenceItemVO : DataSet.Data, ReactiveData<NAVSelectLicenceItemVO> {

    val licenceData: NAVLicence
    var isSelected: Boolean

    /**
     * Does nothing when the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(private val licence: NAVLicence) : NAVSelectLicenceItemVO {
        private var selected: Boolean = false
        private var reactiveVh: IReactiveViewHolder<NAVSelectLicenceItemVO>? = null

        override val licenceData: NAVLicence
            get() = licence

        /**
         * The setter only stores the flag; the row shows the change only after setData runs again.
         */
        override var isSelected: Boolean
            get() = selected
            set(ele) {
                this.selected = ele
            }

        override fun bindReactiveVh(vh: IReactiveViewHolder<NAVSelectLicenceItemVO>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }


    }
}
