/*
 * Defines the row model for one refit item: Impl wraps a MyRefitListBean and takes its permission
 * and review codes from it, falling back to ONLY_SELF_LOOK and SUCCESS_PASS_STATUS when the bean's
 * fields are null. A bound reactive view holder is stored in holder, and only a permissionStatus
 * change pushes an update to it; the other flags take effect on the next setData. BioImpl differs
 * only in starting with isPublish true.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.zennerel.emotofine.refit.bean.MyRefitListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MyRefitChildItemVO2 : DataSet.Data, ReactiveData<MyRefitChildItemVO2> {

    var isSelect: Boolean

    var canSelect: Boolean

    var isPublish: Boolean

    var myRefitListBean: MyRefitListBean

    var type: String

    var permissionStatus: String

    var tagStatus: String

    open class Impl(myRefitListBean: MyRefitListBean) : MyRefitChildItemVO2, CtrConvert2 {
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(databinding: Observable?, propertyId: Int) {
                    holder?.onPropertyChanged(databinding ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        var holder: IReactiveViewHolder<MyRefitChildItemVO2>? = null

        /**
         * The holder must be bound for permissionStatus changes to redraw; after unbindReactiveVh
         * those changes are dropped silently.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MyRefitChildItemVO2>?) {
            this.holder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }

        override var myRefitListBean: MyRefitListBean = myRefitListBean

        private var select: Boolean = false
        override var isSelect: Boolean
            get() = select
            set(value) {
                select = value
            }

        override var canSelect: Boolean = false

        private var publish = false

        override var isPublish: Boolean
            get() = publish
            set(value) {
                publish = value
            }

        override var type: String = PUBLIC_LOOK

        override var permissionStatus: String = myRefitListBean.visibleType ?: ONLY_SELF_LOOK
            set(value) {
                field = value
                // Passes a null sender and propertyId 0; the view holder ignores both and just
                // reruns setPermissionTv.
                holder?.onPropertyChanged(null, this, 0)
            }

        override var tagStatus: String = myRefitListBean.status ?: SUCCESS_PASS_STATUS

        // BioImpl rows are reported under Impl too.
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }

    }

    class BioImpl(myRefitListBean: MyRefitListBean) : Impl(myRefitListBean) {
        /**
         * With isPublish true, the view holder treats the row as retail and hides the publish,
         * game and more buttons.
         */
        override var isPublish: Boolean = true
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
