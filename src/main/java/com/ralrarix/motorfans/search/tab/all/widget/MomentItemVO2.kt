/*
 * Wraps a search-result IndexDTO as a recycler list item that shows moment text, a date line and a
 * first image, and that reports itself to CtrDataHandlers. Impl derives text and toBean once at
 * construction, and its getters read indexDto on each call. A reactive view holder registers
 * through bindReactiveVh and is cleared by unbindReactiveVh; in between, property changes on the
 * private observable are forwarded to it.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl
import com.ralrarix.motorfans.search.SearchUtil
import java.text.SimpleDateFormat
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MomentItemVO2 : DataSet.Data, ReactiveData<MomentItemVO2>, CtrConvert2 {

    val indexDto: IndexDTO

    val text: CharSequence

    val toBean: DyMiniMomentVoImpl

    fun getDateLine(): String

    fun getImgUrl(): String?

    class Impl(override val indexDto: IndexDTO) : MomentItemVO2 {
        // Content, or an empty string when null, passes through SearchUtil.parasEmLable2FontLable
        // and is parsed as HTML once, so later changes to indexDto.content are not reflected.
        override val text: CharSequence = Html.fromHtml(SearchUtil.parasEmLable2FontLable((indexDto.content ?: "").toString()))
        override val toBean: DyMiniMomentVoImpl = indexDto.getDyMiniMomentVoImpl()

        private var reactiveVh: IReactiveViewHolder<MomentItemVO2>? = null
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // A null observable argument is replaced by this item's own observable before
                    // forwarding; nothing is forwarded while no holder is bound.
                    reactiveVh?.onPropertyChanged((observable ?: this@Impl.observable), this@Impl, i)
                }
            })
        }

        override fun getDateLine(): String {
            // dateline is multiplied by 1000 to become milliseconds, so 90 becomes 90000 ms; the
            // day is formatted in the device's default time zone, with a new formatter on each
            // call.
            return SimpleDateFormat("yyyy-MM-dd").format(Date(indexDto.dateline * 1000))
        }

        override fun getImgUrl(): String? {
            // Null when imageInfoList is null or empty.
            return indexDto.imageInfoList?.getOrNull(0)?.imgUrl
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<MomentItemVO2>?) {
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Registers under the Impl class, the only implementation.
            handler.handle(Impl::class.java, this@Impl)
        }

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    override fun convertCtr(): CtrBuilder {
        return super<CtrConvert2>.convertCtr()
    }

}
