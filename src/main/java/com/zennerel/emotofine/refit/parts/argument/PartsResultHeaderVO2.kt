/*
 * Holds the data for one part's header row: cover image, name, score and a pre-styled price, all
 * taken from a MotorConfigEntity, plus flags for the add and compare buttons. Impl builds the
 * price text once at construction, while cover, name, score and motorId read the entity on every
 * access. Changes to the shared compareCandidatesStamp make Impl ask PartsCompareUtils again
 * whether this car is saved. The answer is written to isAddIntoCompare, whose setter raises a
 * notification on propertyObservable. That notification reaches the view only while a holder is
 * bound through bindReactiveVh.
 */
package com.zennerel.emotofine.refit.parts.argument

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableLong

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.zennerel.emotofine.refit.parts.PartsDataUtil
import com.zennerel.emotofine.refit.parts.pk.PartsCompareUtils

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 *
 * 配件
 */
interface PartsResultHeaderVO2 : DataSet.Data, ReactiveData<PartsResultHeaderVO2> {

    val entity: MotorConfigEntity

    val cover: String?

    val name: String?

    val price: CharSequence?

    val score: String?

    val motorId:Int

    var showAdd: Boolean

    var isAddIntoCompare: Boolean


    var partsId: String

    /**
     * Hands this item itself to the holder. A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * compareCandidatesStamp is not stored. It is only listened to, so each change to it triggers
     * a new compare check for this entity's carId.
     */
    class Impl(
        override val entity: MotorConfigEntity,
        compareCandidatesStamp: ObservableLong
    ) : PartsResultHeaderVO2 {

        override val motorId: Int
            get() {
                return entity.carId
            }

        /**
         * Private observable whose only job is to relay property changes to the bound reactive
         * view holder.
         */
        private val propertyObservable = BaseObservable()

        /**
         * Set once in init, so later changes to entity.goodPrice do not update the shown price.
         */
        override val price: CharSequence?
        override var showAdd: Boolean = true
        override var partsId: String = ""

        /**
         * The setter notifies even when the new value equals the old one.
         */
        override var isAddIntoCompare: Boolean=false
            set(value) {
                field = value
                // 该属性的数据绑定 id
                propertyObservable.notifyPropertyChanged(2)
            }

        init {
            val parts_price = entity.goodPrice
            // A null, non-numeric or non-positive price falls into the placeholder branch. For
            // example "abc" parses to 0.0, and "-5" is not above zero.
            val priceValue = parts_price?.toDoubleOrNull() ?: 0.0
            price = if (priceValue <= 0.0) {
                // The placeholder is bold and grey across its whole length.
                SpannableStringBuilder("暂无报价").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666D7F")),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else
                SpannableStringBuilder("¥").append(PartsDataUtil.formatPrice(entity.goodPrice))
                    .apply {
                        // Only the currency sign at index 0 is shrunk, and the digits from index 1
                        // are bolded. For "¥1299", "¥" is drawn at 0.8 size and "1299" in bold.
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            0,
                            1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        var unitStatus = 1
                        if (entity.saleStatus != unitStatus) {
                            unitStatus == entity.saleStatus
                        }
                    }
        }

        override val cover: String?
            get() = entity.goodPic

        override val name: String?
            get() = entity.goodName

        override val score: String?
            get() = entity.goodScore

        /**
         * Writes through to the entity, so the score getter and anyone else sharing this entity
         * see the new value.
         */
        fun setScore(score: String?) {
            entity.goodScore = score
        }

        /**
         * Null while no holder is bound, and notifications are dropped during that time.
         */
        private var reactiveViewHolder: IReactiveViewHolder<PartsResultHeaderVO2>? = null

        init {
            propertyObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to propertyObservable when the callback gives no sender.
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: propertyObservable,
                        this@Impl,
                        propertyId
                    )
                }
            })

            compareCandidatesStamp.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // The lookup key is carId as a string, and the result arrives through the
                    // lambda. Assigning isAddIntoCompare starts the notification chain to the
                    // view.
                    PartsCompareUtils.SingleHolder.instance.isSaveItem(
                        "${entity.carId}"
                    ) {
                        isAddIntoCompare = it
                    }
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsResultHeaderVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        /**
         * After this call, property changes no longer reach any view holder.
         */
        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

    }
    
}
