/*
 * Turns one ExamEnrollType into the title and price text a class row shows. When the list gives a
 * holder this data, setToViewHolder passes the data straight to the holder's setData. Impl keeps
 * no cached text and works everything out again on each call from the wrapped item.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingDetailClassItemVO2 : DataSet.Data, ReactiveData<DrivingDetailClassItemVO2> {
    fun getItem(): ExamEnrollType
    fun getOriginPriceCharSequence(): CharSequence
    fun getTitle(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val item: ExamEnrollType) : DrivingDetailClassItemVO2 {
        override fun getItem(): ExamEnrollType {
            return item
        }

        override fun getOriginPriceCharSequence(): CharSequence {
            // The item does the number formatting; this only puts ¥ in front of it.
            val origin = "¥${item.formatPrice()}"
            val builder = SpannableStringBuilder(origin)
            // The span covers only index 0, which is the ¥ sign.
            builder.setSpan(RelativeSizeSpan(1f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

        override fun getTitle(): String {
            // Types 1, 2 and 4 get their own prefixes, and any other value, null included, falls
            // to the else branch. For example, type 3 with a null className gives "F证 " with a
            // trailing space, because the missing name becomes an empty string.
            return when (item.type?.toInt()) {
                1 -> {
                    "D证 ${item.className ?: ""}"
                }
                2 -> {
                    "E证 ${item.className ?: ""}"
                }
                4 -> {
                    "安驾培训 ${item.className ?: ""}"
                }
                else -> {
                    "F证 ${item.className ?: ""}"
                }
            }
        }

        private var reactiveHolder: IReactiveViewHolder<DrivingDetailClassItemVO2>? = null
        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<DrivingDetailClassItemVO2>?) {
            this.reactiveHolder = reactiveHolder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}
