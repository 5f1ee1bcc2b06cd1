/*
 * Turns one rental listing entity into the text, image and tag values that a list row displays.
 * placeStr and placeStrIsNUll are computed once when Impl is built, while the other values are
 * read from the entity on each access, so later changes to the entity reach only those. As in the
 * other reactive items, changes on the private observable are passed on to the one bound view
 * holder. convert hands this item to the CTR data handler under the Impl class.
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

interface RentalMotorListAgencyItemVO2: DataSet.Data, ReactiveData<RentalMotorListAgencyItemVO2> {
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    val priceStr: CharSequence
    val rentalDetailEntity: RentalDetailEntity
    val img: String //车本身的图片
    val addressStr: String
    val titleStr: String
    val placeStr: CharSequence
    val placeStrIsNUll: Boolean
    val tags: List<Tags>?
    val rentalId: String
    val preferential: String
    var rentalDaysTag: Boolean
    val strRentalDays: String

    class Impl(
        override val rentalDetailEntity: RentalDetailEntity,
        override var rentalDaysTag: Boolean = false
    ): RentalMotorListAgencyItemVO2, CtrConvert2 {

        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<RentalMotorListAgencyItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Picks one of three texts, always passing "/" as the key and c999999 as the colour. With
         * a zero or null volume only goodsType is shown; with a volume and no type the text is
         * like "150cc"; with both it is like "150cc / <type>". The application instance must exist
         * when Impl is built.
         */
        override val placeStr: CharSequence =
            if(isZeroOrNull(rentalDetailEntity.goodsVolume.toString())){
                SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext,rentalDetailEntity.goodsType, "/", R.color.c999999)
            }else{
                if(rentalDetailEntity.goodsType.isNullOrEmpty()){
                    SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext,"${rentalDetailEntity.goodsVolume}cc", "/", R.color.c999999)
                } else {
                    SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext,"${rentalDetailEntity.goodsVolume}cc / ${rentalDetailEntity.goodsType}", "/", R.color.c999999)
                }
            }

        /**
         * This is true only when both values pass isZeroOrNull in their string form; a null
         * goodsType is passed as the text "null".
         */
        override val placeStrIsNUll: Boolean =
            isZeroOrNull(rentalDetailEntity.goodsVolume.toString()) && isZeroOrNull(rentalDetailEntity.goodsType.toString())

        /**
         * Recomputed from minPrice on every read, with the "¥ " prefix.
         */
        override val priceStr: CharSequence
            get() = floatValueScale(rentalDetailEntity.minPrice, "¥ ", 0.6F, false, false)

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RentalMotorListAgencyItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override val img: String
            get() = rentalDetailEntity.firstImage?:""

        override val addressStr: String
            get() = rentalDetailEntity.shopInfo?.districtName?:""

        override val titleStr: String
            get() = rentalDetailEntity.title?:""

        override val tags: List<Tags>?
            get() = rentalDetailEntity.specialTagList

        /**
         * A null id gives an empty string rather than "null".
         */
        override val rentalId: String
            get() = (rentalDetailEntity.id?:"").toString()

        override val preferential: String
            get() = rentalDetailEntity.preferential?:""

        /**
         * A missing startRentalDays leaves only the fixed suffix.
         */
        override val strRentalDays: String
            get() = (rentalDetailEntity.startRentalDays?:"")+"天起租"

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java,this)
        }
    }
}
