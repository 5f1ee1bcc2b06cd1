/*
 * Holds the editable state of a refund request form for one order: the reason, the free-form text
 * and the chosen image URLs. Image list changes are announced on a BaseObservable with property id
 * 0 and reason changes with id 1. These are forwarded to the bound IReactiveViewHolder, and
 * RefundCommitViewHolder maps the ids back to its views.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefundCommitVO2 : DataSet.Data, ReactiveData<RefundCommitVO2> {

    val orderRealType: String
    var reasonStr: String?

    var editText: String?
    fun addImageList(imageList: List<String>)
    val imageList: MutableList<String>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val orderBean: UsedMotorOrderBean) : RefundCommitVO2 {
        override var editText: String? = ""
        /**
         * The list is handed out mutably, so callers such as the view holder's delete callback can
         * remove entries without raising any notification.
         */
        override val imageList = mutableListOf<String>()
        override fun addImageList(imageList: List<String>) {
            this.imageList.addAll(imageList)
            observable.notifyPropertyChanged(0)
        }

        /**
         * Exposes the bean's concatRefundState, which the view holder matches against codes to
         * pick the form variant.
         */
        override val orderRealType: String
            get() = orderBean.concatRefundState

        override var reasonStr: String? = ""
            set(value) {
                // The value is stored before id 1 is notified, so the holder reads the new
                // reasonStr. The initial "" is assigned without running this setter.
                field = value
                observable.notifyPropertyChanged(1)
            }

        var reactiveHolder: IReactiveViewHolder<RefundCommitVO2>? = null


        override fun bindReactiveVh(holder: IReactiveViewHolder<RefundCommitVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

    }
}
