/*
 * Defines the display data for one agency car row and derives each field from a
 * UsedMotorDetailEntity. Impl stores the entity and recomputes title, tips, price and description
 * on every read, so later changes to the entity show up on the next bind. setToViewHolder hands
 * the item to whichever holder the list supplies. Impl also keeps the currently bound reactive
 * holder and forwards any change callbacks from its private BaseObservable to that holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.content.Context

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

interface UsedMotorDetailsAgencyCarItemVO2 : DataSet.Data, ReactiveData<UsedMotorDetailsAgencyCarItemVO2> {
    val title: String?
    val tabImg1: String?
    val img1Show: Boolean?
    val img1ShowTips: String?
    val tabPrice1: CharSequence?
    val tabDesc1: CharSequence?
    val carportGoodsName: String?
    val carportName: String?
    val id: Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped; otherwise the holder receives this item as its data.
        holder?.setData(this)
    }

    class Impl constructor(detailsEntity: UsedMotorDetailEntity) : UsedMotorDetailsAgencyCarItemVO2 {
        private val detailsEntity: UsedMotorDetailEntity
        private val entityId: Int?

        override val id: Int?
            get() = entityId

        /**
         * goodsId 0 picks the brand and goods names, otherwise the carport names. Brand "A" and
         * goods "B" give "A\n B", and a null name is concatenated as the text "null".
         */
        override val title: String?
            get() = if (detailsEntity.goodsId == 0) detailsEntity.brandName + "\n " + detailsEntity.goodsName else detailsEntity.carportName + " \n" + detailsEntity.carportGoodsName

        override val tabImg1: String?
            get() = detailsEntity.firstImage


        /**
         * True only when ifSell is 1; every other value, including null, gives false, so the
         * result is never null.
         */
        override val img1Show: Boolean?
            get() = detailsEntity.ifSell == 1

        /**
         * The sold label wins over everything else. Otherwise status 0 or 4 gives the expired
         * label, and any other status gives an empty string.
         */
        override val img1ShowTips: String
            get() = if (img1Show == true) "已售出" else if (detailsEntity.status == 0 || detailsEntity.status == 4) "已失效" else ""

        /**
         * A null price is formatted as 0.
         */
        override val tabPrice1: CharSequence?
            get() = Transformation.getPriceStrWithSymbol(detailsEntity.price ?: 0)

        override val tabDesc1: CharSequence
            get() {
                val context: Context = MainApplication.getInstance().applicationContext
                // Mileage appears only for placeStatus 0 or 1. For example, newMileage 1200 gives
                // "1200/", and the slash joins it to the time part.
                val mileageDesc = if (detailsEntity.placeStatus == 0 || detailsEntity.placeStatus == 1) detailsEntity.newMileage.toString() + "/" else ""
                // For placeStatus 0, 1 or 2 this is the formatted placeTime followed by the
                // matching displayName label; a null time is formatted as 0. With placeStatus 2
                // the text has no mileage, only the time and the pickup label.
                val timeDesc = if (detailsEntity.placeStatus == 0 || detailsEntity.placeStatus == 1 || detailsEntity.placeStatus == 2) TimeUtil.formatTimeStyle13(detailsEntity.placeTime
                        ?: 0) + displayName else ""
                // The combined text, the key "/" and the c333333 color resource go to SpanUtils,
                // which builds the styled result.
                return SpanUtils.getStrWithKeyAndColor(context, mileageDesc + timeDesc, "/", R.color.c333333)
            }

        override val carportGoodsName: String?
            get() {
                // Returns goodsName, not the entity's carportGoodsName that title uses.
                return detailsEntity.goodsName
            }

        override val carportName: String?
            get() {
                // Returns brandName, not the entity's carportName that title uses.
                return detailsEntity.brandName
            }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; the change callback reads it
         * again on each event, so events after unbinding go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<UsedMotorDetailsAgencyCarItemVO2>? = null

        private val observable = BaseObservable()

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced with this item's own observable, so the holder
                    // always receives a non-null source.
                    if (reactiveVh != null) reactiveVh?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })


            // Assigned after the callback is registered, which is harmless because the callback
            // never reads the entity.
            this.detailsEntity = detailsEntity
            this.entityId = detailsEntity.id

        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorDetailsAgencyCarItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null

        }

        val displayName: String
            get() = when (detailsEntity.placeStatus) {
                0 -> "上牌"
                1 -> "开票"
                2 -> "提车"
                else -> ""
            }

    }
}
