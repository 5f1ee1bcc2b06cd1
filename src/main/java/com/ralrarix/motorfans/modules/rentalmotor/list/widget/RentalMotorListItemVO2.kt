/*
 * Defines the view-object contract for a rental list row, plus an Impl that derives its display
 * fields from a RentalDetailEntity. Most text fields are getters that recompute from the entity on
 * each read. placeStr and placeStrIsNUll are instead computed once in init, so they reflect the
 * entity as it was at construction. setToViewHolder hands the item straight to the holder's
 * setData. Impl also keeps an optional reactive holder, set by bindReactiveVh and cleared by
 * unbindReactiveVh, and its private BaseObservable forwards property-change callbacks to that
 * holder.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.floatValueScale
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.Tags
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalMotorListItemVO2 : DataSet.Data, ReactiveData<RentalMotorListItemVO2> {
    /**
     * Default for every implementer: delivers this item to the holder, and a null holder is
     * ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    /**
     * Non-null source for every derived field in Impl.
     */
    val rentalDetailEntity: RentalDetailEntity

    val tags: List<Tags>?
    val rentalId: String
    val img: String
    val addressStr: String
    val titleStr: String
    val priceStr: CharSequence
    val preferential: String
    val strRentalDays: String
    val placeStr: CharSequence
    val placeStrIsNUll: Boolean
    /**
     * Impl defaults this to false; unlike the other members, callers may change it after
     * construction.
     */
    var rentalDaysTag: Boolean


    class Impl(
        override val rentalDetailEntity: RentalDetailEntity,
        override var rentalDaysTag: Boolean = false
    ) :
            RentalMotorListItemVO2, CtrConvert2 {

        override fun convert(handler: CtrDataHandlers) {
            // Passes itself to the handler keyed by Impl's class, not by the interface.
            handler.handle(Impl::class.java, this)
        }

        override val tags: List<Tags>?
            get() = rentalDetailEntity.tags

        override val rentalId: String
            get() = (rentalDetailEntity.id ?: "").toString()

        override val img: String
            get() = rentalDetailEntity.firstImage ?: ""

        override val addressStr: String
            get() = rentalDetailEntity.shopInfo?.districtName ?: ""

        override val titleStr: String
            get() = rentalDetailEntity.title ?: ""

        override val priceStr: CharSequence
            get() = rentalDetailEntity.minPrice.floatValueScale("¥ ", 0.6f)

        override val preferential: String
            get() = rentalDetailEntity.preferential ?: ""

        override val strRentalDays: String
            get() = (rentalDetailEntity.startRentalDays ?: "") + "天起租"

        override val placeStr: CharSequence
        override val placeStrIsNUll: Boolean
        init {
            // If goodsVolume is null or isZeroOrNull accepts it, only goodsType is shown. If
            // goodsType is null or empty, only the volume is shown, e.g. "150cc". Otherwise both
            // are shown, e.g. "150cc / T". Every branch passes "/" and cd7d7d7.
            if (rentalDetailEntity.goodsVolume == null || isZeroOrNull(rentalDetailEntity.goodsVolume)) {
                placeStr = SpanUtils.getStrWithKeyAndColor2(
                    MainApplication.getInstance().getApplicationContext(), rentalDetailEntity.goodsType, "/",
                    R.color.cd7d7d7
                )
            } else if (rentalDetailEntity.goodsType == null || rentalDetailEntity.goodsType.length == 0) {
                placeStr = SpanUtils.getStrWithKeyAndColor2(
                    MainApplication.getInstance().getApplicationContext(),
                    "" + rentalDetailEntity.goodsVolume + "cc", "/",
                    R.color.cd7d7d7
                )
            } else {
                placeStr = SpanUtils.getStrWithKeyAndColor2(
                    MainApplication.getInstance().getApplicationContext(),
                    "" + rentalDetailEntity.goodsVolume + "cc / " + rentalDetailEntity.goodsType, "/",
                    R.color.cd7d7d7
                )
            }

            placeStrIsNUll =
                isZeroOrNull(rentalDetailEntity.goodsVolume.toString()) && isZeroOrNull(rentalDetailEntity.goodsType.toString())
        }

        /**
         * Null when no holder is bound, in which case property callbacks do nothing.
         */
        private var reactiveVh: IReactiveViewHolder<RentalMotorListItemVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {

            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by this observable, so the holder always gets a
                    // non-null sender along with this Impl as data.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })

        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<RentalMotorListItemVO2>?) {
            // Replaces any previous holder, so only the most recently bound one is notified.
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

}
