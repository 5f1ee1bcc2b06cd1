/*
 * Turns the complaint part of an IndexDTO into display values for a feed card: product name,
 * complaint-type line, status name, and a status text color and rounded background chosen by
 * status code. All values are computed once in init, so later changes to the bean are not
 * reflected. A private observable relays its property changes to the view holder bound through
 * bindReactiveVh, which then rebinds from these cached values.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.binding.getDp

import osp.leobert.android.davinci.DaVinCiExpression
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedComplaintChunkVO2 : DataSet.Data, ReactiveData<FeedComplaintChunkVO2>, FeedChunkVO {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getGoodName(): String
    fun getComplaintInfo(): String
    fun getStatusName(): String
    fun getStatusBg(): DaVinCiExpression
    @ColorInt
    fun getStatusColorInt(): Int


    class Impl(val bean: IndexDTO) : FeedComplaintChunkVO2 {
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor){
            visitor.visit(bean)
        }

        /**
         * Declared above init so it already exists when init registers the relay callback.
         */
        private val observable: BaseObservable = BaseObservable()

        override fun getGoodName(): String {
            return goodName
        }

        override fun getComplaintInfo(): String {
            return complaintInfo
        }

        override fun getStatusName(): String {
            return statusName
        }

        override fun getStatusBg(): DaVinCiExpression {
            return statusBg
        }

        override fun getStatusColorInt(): Int {
            return statusColorInt
        }

        /**
         * Filled in init; missing complaint data gives empty strings.
         */
        private val goodName: String
        private val complaintInfo: String
        private val statusName: String
        private val status: Int
        private val statusBg: DaVinCiExpression
        private val statusColorInt: Int

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveVh?.onPropertyChanged(
                        observable ?: this@Impl.observable,
                        this@Impl,
                        i
                    )
                }
            })

            this.goodName = bean.complainData?.goodsFullName ?: ""
            // The label prefix is fixed, so with no complaint data the line still shows the prefix
            // with nothing after it.
            this.complaintInfo = "投诉类型：${bean.complainData?.typeName ?: ""}"
            this.statusName = bean.complainData?.statusName ?: ""
            // A null, zero or negative status becomes 1, e.g. status -2 takes the first branch's
            // colors.
            this.status = bean.complainData?.status?.takeIf { it > 0 } ?: 1
            val statusColorStr: String
            val statusTextBgStr: String
            // Codes 1, 2, 3, 4, 10 and 11 each pick a text color and a background; any other code,
            // such as 5, makes both fully transparent.
            when (status) {
                1 -> {
                    statusColorStr = "#FF9900"
                    statusTextBgStr = "#FFEFCD"
                }
                2 -> {
                    statusColorStr = "#3484DD"
                    // Eight-digit strings put alpha first, so this background is the text color at
                    // a low alpha.
                    statusTextBgStr = "#1a3484DD"
                }
                3 -> {
                    statusColorStr = "#111e36"
                    statusTextBgStr = "#1a111e36"
                }
                4 -> {
                    statusColorStr = "#37CC98"
                    statusTextBgStr = "#E2F5EE"
                }
                10 -> {
                    statusColorStr = "#6236FF"
                    statusTextBgStr = "#1a6236FF"
                }
                11 -> {
                    statusColorStr = "#FF3C08"
                    statusTextBgStr = "#FFEBE6"
                }
                else -> {
                    statusColorStr = "#00000000"
                    statusTextBgStr = "#00000000"
                }
            }
            // A rectangle with 3dp rounded corners filled with the chosen background, applied to
            // the status label by the view holder.
            statusBg = DaVinCiExpression.shape()
                .rectAngle()
                .corner(getDp(3))
                .solid(statusTextBgStr)
            // Color.parseColor throws on malformed strings; every literal above is a valid #RRGGBB
            // or #AARRGGBB form.
            statusColorInt = Color.parseColor(statusColorStr)
        }

        //  =============================  reactive  =============================
        private var reactiveVh: IReactiveViewHolder<FeedComplaintChunkVO2>? = null

        /**
         * Set by the view holder; the relay registered in init does nothing while this is null.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<FeedComplaintChunkVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
