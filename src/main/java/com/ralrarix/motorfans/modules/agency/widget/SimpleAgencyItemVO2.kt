/*
 * Wraps an Agency as a list item for the pandora adapter and exposes the fields the agency row
 * binds to. Impl builds the location line from the agency's address parts and optional distance.
 * It passes the rank, type and quick-return values straight through. It also relays property
 * changes from its private BaseObservable to the single bound reactive view holder.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.text.Html
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SimpleAgencyItemVO2 : DataSet.Data, ReactiveData<SimpleAgencyItemVO2> {

    fun asAgency(): Agency

    fun strLocation(): CharSequence

    fun cityRankInfo(): String?


    /**
     * 机构商家类别
     */
    fun agencyTypeInfo(): String?

    /**
     * 快速回电
     */
    fun isQuickReturn(): Boolean

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(val agency: Agency) : SimpleAgencyItemVO2 {

        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<SimpleAgencyItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // A null sender is replaced by the item's own observable, and with no
                            // holder bound the change is dropped.
                            reactiveVh?.onPropertyChanged(sender
                                    ?: observable, this@Impl, propertyId)

                        }

                    })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<SimpleAgencyItemVO2>?) {
            this.reactiveVh = b
        }

        override fun asAgency(): Agency {
            return this.agency
        }

        override fun strLocation(): CharSequence {
            val str = StringBuilder()
            val address = TextUtils.concat(agency.province, agency.city, agency.district, agency.address).toString()
            // The distance prefix appears only when the app setting allows it, a distance exists
            // and at least one coordinate is positive. For example, distance 3.2 with latitude 30
            // gives "3.2km | " before the joined province, city, district and address.
            if (AgencyHelper.isDisplayAgencyDistance(
                            ApplicationContext.getApplicationContext()) && agency.distance != null && (agency.latitude > 0 || agency.longitude > 0)) {
                str.append(agency.distance).append("km").append(" | ")
            } else {
                str.append("")
            }
            // The text goes through SearchUtil.parasEmLable2FontLable and then Html.fromHtml, so
            // HTML markup in the address parts is rendered, not shown as plain text.
            return Html.fromHtml(SearchUtil.parasEmLable2FontLable(StringUtil.null2Empty(str.append(address).toString())))
        }

        override fun cityRankInfo(): String? {
            return agency.cityRankInfo()
        }

        override fun agencyTypeInfo(): String? {
            return agency.agencyTypeInfo()
        }

        override fun isQuickReturn(): Boolean {
            return agency.isQuickReturn
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }


    }
}
