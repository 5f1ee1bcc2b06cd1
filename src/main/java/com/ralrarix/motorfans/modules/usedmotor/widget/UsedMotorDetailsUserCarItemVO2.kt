/*
 * Turns one used-motor detail entity into the values a car card shows: image, price,
 * mileage-and-plate-date text, brand names, id and a status tip. The interface's setToViewHolder
 * passes the item itself to a view holder. Impl reads each value from the wrapped entity each time
 * it is asked, except the id, which it copies at construction. Impl also keeps a private
 * observable whose change callback forwards to the reactive view holder bound through
 * bindReactiveVh. After unbindReactiveVh it forwards nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDetailsUserCarItemVO2 : DataSet.Data, ReactiveData<UsedMotorDetailsUserCarItemVO2> {

    fun getTabImg1(): String?

    fun getTabDesc1(): CharSequence?

    fun getTabPrice1(): CharSequence?

    fun getImg1Show(): Boolean?


    fun getCarportName(): String?

    fun getCarportGoodsName(): String?

    fun getId(): Int?

    fun getImg1ShowTips(): String?

    override fun setToViewHolder(toBeSet: IViewHolder<DataSet.Data>?) {
        toBeSet?.setData(this)
    }

    /**
     * Impl wraps the entity without copying it, so later changes to the entity show up in every
     * getter except getId.
     */
    class Impl(val detailsEntity: UsedMotorDetailEntity) : UsedMotorDetailsUserCarItemVO2 {

        override fun getCarportGoodsName(): String? = detailsEntity.carportGoodsName

        override fun getCarportName(): String? = detailsEntity.carportName

        override fun getImg1ShowTips(): String? {
            // The sold check wins over status. ifSell 1 with status 0 gives the first tip, ifSell
            // 0 with status 4 gives the second, and ifSell 0 with status 2 gives an empty string.
            return if (getImg1Show() ?: false) {
                "已售出"
            } else if (0 == detailsEntity.status || 4 == detailsEntity.status) {
                "已失效"
            } else {
                ""
            }
        }

        override fun getId(): Int? = entityId

        /**
         * Never null: a null or any other ifSell value gives false.
         */
        override fun getImg1Show(): Boolean? = detailsEntity.ifSell == 1

        /**
         * A missing price is formatted as 0 rather than left blank.
         */
        override fun getTabPrice1(): CharSequence? = Transformation.getPriceStrWithSymbol(detailsEntity.price?:0)

        override fun getTabImg1(): String? = detailsEntity.firstImage

        /**
         * The text is the mileage, a slash, the place time formatted by formatTimeStyle13 (0 when
         * missing) and the plate suffix. The slash is passed as the key together with the c333333
         * color resource.
         */
        override fun getTabDesc1(): CharSequence? {
            return SpanUtils.getStrWithKeyAndColor(
                    MainApplication.getInstance().applicationContext,
                    detailsEntity.newMileage + "/" + TimeUtil.formatTimeStyle13(detailsEntity.placeTime?:0) + "上牌",
                    "/",
                    R.color.c333333)
        }

        /**
         * The observable is private, so only changes raised inside Impl reach the callback below.
         */
        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // If the callback gets a null observable, it reports Impl's own observable
                    // instead. Nothing happens while no holder is bound.
                    reactiveViewHolder?.onPropertyChanged((observable
                            ?: this@Impl.observable), this@Impl, i)
                }
            })
        }

        // id is captured once when the item is created
        private val entityId: Int? = detailsEntity.id

        /**
         * This is null until bindReactiveVh is called, and null again after unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorDetailsUserCarItemVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorDetailsUserCarItemVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
}
