/*
 * Wraps a MotorStyleModelEntity as one item of the nested model list. spanName builds the item's
 * name and adds a rounded green badge with the energy type text when newEnergyTypes is "3". Impl
 * keeps the bound reactive holder. A BaseObservable callback forwards property changes to that
 * holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandCarModelItemVO2 : DataSet.Data, ReactiveData<BrandCarModelItemVO2> {

    val itemInfo: MotorStyleModelEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun spanName(): Spannable

    class Impl(override val itemInfo: MotorStyleModelEntity) : BrandCarModelItemVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<BrandCarModelItemVO2>? = null

        /**
         * Any property change is forwarded to the bound holder with this Impl as its data. A null
         * sender is replaced by the observable itself, and the change is dropped when no holder is
         * bound.
         */
        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun spanName(): Spannable {
            return SpannableStringBuilder().apply {
                append(itemInfo.goodsCarName)
                // start marks the end of the name. ++start below skips the single separator space,
                // so the span covers " typeStr " with its inner spaces as padding. For name "ABC",
                // the badge text runs from 4 to the end.
                var start = itemInfo.goodsCarName.length
                if ("3" == itemInfo.newEnergyTypes) {
                    append(" ")
                    append(
                            " ${itemInfo.newEnergyTypeStr} "
                    )
                    // With no application context, the badge text is still appended but stays
                    // unstyled.
                    ApplicationContext.getApplicationContext()?.let { ctx ->
                        val span = RadiusBackgroundSpan(
                                ContextCompat.getColor(ctx, R.color.c26CC92),
                                3,
                                9
                        )
                        span.hPadding = 2
                        span.mTextColor = ContextCompat.getColor(ctx, R.color.c26CC92)
                        // Exclusive on both ends, so text appended later at either edge does not
                        // take the badge style.
                        setSpan(span, ++start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<BrandCarModelItemVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
