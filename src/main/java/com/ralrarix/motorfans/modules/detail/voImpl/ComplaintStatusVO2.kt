/*
 * Wraps a ComplaintBean for the status label and works out its styling in advance. At construction
 * the bean's status code picks a fill color for a rounded rectangle and a text color. The view
 * holder reads both through getStatusBg and getStatusColorInt. Impl also keeps one optional
 * reactive holder, and its observable forwards property changes to it.
 */
package com.ralrarix.motorfans.modules.detail.voImpl

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.ComplaintBean
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ComplaintStatusVO2 : DataSet.Data, ReactiveData<ComplaintStatusVO2> {
    fun complaintStatus(): ComplaintBean

    @ColorInt
    fun getStatusColorInt(): Int
    fun getStatusBg(): DaVinCiExpression
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val complaintStatus: ComplaintBean) : ComplaintStatusVO2 {

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        private var reactiveVh: IReactiveViewHolder<ComplaintStatusVO2>? = null
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ComplaintStatusVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * Copied from the bean once in init, so later changes to the bean's status do not restyle
         * the label.
         */
        private val status: Int
        private val statusBackground: DaVinCiExpression

        @ColorInt
        private val statusColor: Int

        override fun complaintStatus(): ComplaintBean {
            return complaintStatus
        }

        @ColorInt
        override fun getStatusColorInt(): Int {
            return statusColor
        }

        override fun getStatusBg(): DaVinCiExpression {
            return statusBackground
        }

        init {
            status = complaintStatus.status
            // Rounded rectangle whose corner radius is 3 passed through getDp.
            val e =
                DaVinCiExpression.shape().rectAngle().corner(getDp(3))
            // Six-digit values are opaque and eight-digit ones put alpha first; for example, code
            // 2 fills with #1a3484DD, which is the text color #3484DD at alpha 0x1a, and unknown
            // codes get fully transparent #00000000.
            val solid = when (status) {
                1 -> "#FFEFCD"
                2 -> "#1a3484DD"
                3 -> "#1a111e36"
                4 -> "#E2F5EE"
                10 -> "#1a6236FF"
                11 -> "#FFEBE6"
                else -> "#00000000"
            }
            statusBackground = e.solid(solid)
            val colorString = when (status) {
                1 -> "#FF9900"
                2 -> "#3484DD"
                3 -> "#111e36"
                4 -> "#37CC98"
                10 -> "#6236FF"
                11 -> "#FF3C08"
                else -> "#00000000"
            }
            // parseColor turns the string into an ARGB int; an unknown code yields 0, a fully
            // transparent text color.
            statusColor = Color.parseColor(colorString)
        }
    }
}
