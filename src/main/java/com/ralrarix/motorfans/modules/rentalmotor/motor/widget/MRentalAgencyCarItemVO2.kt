/*
 * Turns a RentalDetailEntity into the text and image fields a rental car card binds. Impl computes
 * the title, spec line, image URL and id once in its constructor, while the price and status label
 * are recomputed on every read. A view holder registers itself through bindReactiveVh, and
 * property changes raised on the private BaseObservable reach it until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.floatValueScale
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalAgencyCarItemVO2 : DataSet.Data, ReactiveData<MRentalAgencyCarItemVO2> {
    val imgUrl: String
    val img1Show: Boolean?
    val img1ShowTips: String?
    val title: String?
    val tabDesc1: CharSequence?
    val tabPrice1: CharSequence?
    val rentalId: String

    /**
     * Pushes this item into whichever holder the list assigns; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.apply {
            this.setData(this@MRentalAgencyCarItemVO2)
        }
    }

    class Impl(val rentalDetailEntity: RentalDetailEntity) : MRentalAgencyCarItemVO2 {
        override val img1Show: Boolean? = false

        private var reactiveVh: IReactiveViewHolder<MRentalAgencyCarItemVO2>? = null
        override val title: String?
        override val tabDesc1: CharSequence?
        override val tabPrice1: CharSequence?
            get() {
                // Recomputed on each read from minPrice, with a "¥ " prefix and 0.6f as the third
                // argument.
                return floatValueScale(rentalDetailEntity.minPrice, "¥ ", 0.6f)
            }

        override val imgUrl: String
        override val rentalId: String
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this item's own observable, so the holder
                    // gets a non-null source.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })

            val brandName = rentalDetailEntity.brandName ?: ""
            // goodsCarName is used when non-empty, otherwise goodsName. For example, brand null,
            // goodsCarName "" and goodsName "X" give the title "\nX".
            var carType = rentalDetailEntity.goodsCarName
            if (carType.isNullOrEmpty()) {
                carType = rentalDetailEntity.goodsName
            }
            title = brandName + "\n" + (carType ?: "")

            // The spec line depends on volume and type. Volume 150 with type "T" gives "150cc /
            // T", volume 150 with an empty type gives "150cc", and a zero volume gives the type
            // alone. "/" is passed as the key together with a color resource.
            tabDesc1 = if (isZeroOrNull(rentalDetailEntity.goodsVolume.toString())) {
                SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext, rentalDetailEntity.goodsType, "/", R.color.cD7D7D7_C999999)
            } else {
                if (rentalDetailEntity.goodsType.isNullOrEmpty()) SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext, "${rentalDetailEntity.goodsVolume}cc", "/", R.color.cD7D7D7_C999999)
                else
                    SpanUtils.getStrWithKeyAndColor2(MainApplication.getInstance().applicationContext, "${rentalDetailEntity.goodsVolume}cc / ${rentalDetailEntity.goodsType}", "/", R.color.cD7D7D7_C999999)
            }
            imgUrl = rentalDetailEntity.firstImage ?: ""
            // A null id becomes an empty string; otherwise the id's toString is used.
            rentalId = (rentalDetailEntity.id ?: "").toString()
        }


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MRentalAgencyCarItemVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val img1ShowTips: String?
            get() {
                // Status 0 or 4 selects the second label; any other status gives an empty string.
                return if (img1Show == true) {
                    "已售出"

                } else if (rentalDetailEntity.status == 0 || rentalDetailEntity.status == 4) {
                    "已失效"
                } else {
                    ""
                }
            }
    }


}
