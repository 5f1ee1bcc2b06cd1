/*
 * Wraps a RentalDetailEntity as a list item for a Pandora RecyclerView data set, exposing its
 * title, minimum price and display tags derived from its price detail. Impl copies title and
 * minPrice once, in its init block, while getTagList builds a new list on every call. A bound
 * reactive view holder receives property-change events forwarded from an internal BaseObservable.
 * Binding and unbinding only set or clear that holder reference.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalMotorAgencyVO2 : DataSet.Data, ReactiveData<MRentalMotorAgencyVO2> {

    fun getInfo(): RentalDetailEntity

    fun getTitle(): String?

    fun getMinPrice(): String

    fun getTagList(): ArrayList<String>

    /**
     * Hands this item to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(private val info: RentalDetailEntity) : MRentalMotorAgencyVO2 {
        private var viewHolder: IReactiveViewHolder<MRentalMotorAgencyVO2>? = null

        private val observable = BaseObservable()
        private val title: String?
        private val minPrice: String

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MRentalMotorAgencyVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun getInfo(): RentalDetailEntity {
            return info
        }

        override fun getTitle(): String? {
            return title
        }

        override fun getMinPrice(): String {
            return minPrice;
        }

        /**
         * Tags are appended in a fixed order: equipment, insurance, mileage, one per discount
         * entry, then deposit-free. If rentalCarPriceDetailVO is null, the list comes back empty.
         */
        override fun getTagList(): ArrayList<String> {
            val list = ArrayList<String>()

            info.rentalCarPriceDetailVO?.apply {
                if (!this.equipment.isNullOrEmpty()) {
                    list.add("提供装备")
                }
            }

            info.rentalCarPriceDetailVO?.apply {
                if (!this.insurance.isNullOrEmpty()) {
                    list.add("有保险")
                }
            }

            info.rentalCarPriceDetailVO?.apply {
                // mileageRange must parse as an integer above zero; a non-numeric value such as
                // "abc" becomes 0 and adds no tag.
                if (!this.mileageRange.isNullOrEmpty()
                        && (this.mileageRange?.toIntOrNull() ?: 0) > 0
                ) {
                    list.add("免费送车上门")
                }
            }

            info.rentalCarPriceDetailVO?.apply {
                if (!this.discountDTOS.isNullOrEmpty()) {
                    this.discountDTOS?.forEach {
                        // Each discount entry yields one tag built from its dayCnt and
                        // parseDiscount() text, so duplicate entries in discountDTOS give
                        // duplicate tags.
                        list.add("租${it.dayCnt}天${it.parseDiscount()}折")
                    }
                }
            }

            info.rentalCarPriceDetailVO?.apply {
                if (this.isFreeSesame()) {
                    list.add("免押金")
                }
            }

            return list;
        }

        init {
            // Events reach the holder only while one is bound; a null sender is replaced by the
            // internal observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })

            // Snapshot taken at construction: reassigning info.title or info.minPrice later does
            // not change what the getters return.
            title = info.title
            minPrice = info.minPrice
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }
}
