/*
 * Backs one compare-result header with a MotorConfigEntity. Impl formats the price once at
 * construction and reads whether the car is in the compare list from CarCompareCandidatesDaoImpl.
 * It re-reads that state whenever compareCandidatesStamp changes. Assigning isAddIntoCompare
 * notifies property id 2 through a private BaseObservable, whose callback forwards the change to
 * the bound reactive holder. Without bindReactiveVh, or after unbindReactiveVh, these
 * notifications reach no holder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableLong
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ResultHeaderVO2 : DataSet.Data, ReactiveData<ResultHeaderVO2> {

    var isAddIntoCompare: Boolean
    val motorId: Int
    val cover: String?
    val name: String?
    val entity: MotorConfigEntity
    val score: String?
    var isBrandSameFlag: Boolean
    val price: CharSequence?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
        override val entity: MotorConfigEntity,
        compareCandidatesStamp: ObservableLong
    ) :
        ResultHeaderVO2 {

        /**
         * Computed once at construction, so later changes to the entity's price are not reflected
         * here.
         */
        override val price: CharSequence? =
            if (entity.intGoodPrice() < 1) {
                // 暂无报价
                SpannableStringBuilder("暂无报价").apply {
                    // For example, an intGoodPrice() of 0 yields "暂无报价", bold and grey across its
                    // whole length.
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666D7F")),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                // For example, a price string "1.2万" becomes "¥1.2万": the "¥" at index 0 is shrunk
                // to 0.8 and indices 1 to the end are bold.
                SpannableStringBuilder("¥").append(Transformation.getPriceStr(entity.goodPrice))
                    .apply {
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            0,
                            1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(StyleSpan(Typeface.BOLD), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Any sale status other than 1 or 2 greys out the whole price, including
                        // the "¥".
                        if(entity.saleStatus != 1 && entity.saleStatus != 2){
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#666D7F")),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }

        /**
         * The initial value is queried from the DAO without going through the setter, so
         * constructing the item fires no notification.
         */
        override var isAddIntoCompare: Boolean =
            // 已经加入对比的车型需要特殊表示
            CarCompareCandidatesDaoImpl.getInstance().isInCompareList(entity.carId)
            set(value) {
                field = value
                // Notifies even when the new value equals the old one, so every assignment
                // triggers a holder update.
                propertyNotifier.notifyPropertyChanged(2)
            }

        private var reactiveVh: IReactiveViewHolder<ResultHeaderVO2>? = null
        /**
         * Declared after isAddIntoCompare; the setter that uses it runs only on later assignments,
         * when this field is already set.
         */
        private val propertyNotifier: BaseObservable = BaseObservable()

        override val motorId: Int
            get() = entity.carId

        override val cover: String?
            get() = entity.goodPic

        /**
         * Changing this flag fires no notification, so name and the bound view change only on the
         * next read or rebind.
         */
        override var isBrandSameFlag: Boolean = false
        // 品牌相同时只显示车型名
        override val name: String?
            get() = if (isBrandSameFlag) entity.goodName else entity.motorNameWithBrandAndGoodsCarName

        /**
         * Writes go straight into the entity, so any other user of the same entity sees the new
         * score.
         */
        override var score: String?
            get() = entity.goodScore
            set(value) {
                entity.goodScore = value
            }


        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ResultHeaderVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        init {
            propertyNotifier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: propertyNotifier, this@Impl, propertyId)
                }
            })

            // Each stamp change re-queries the DAO for this car id and assigns through the setter,
            // which always notifies the bound holder.
            compareCandidatesStamp.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    isAddIntoCompare =
                        CarCompareCandidatesDaoImpl.getInstance().isInCompareList(entity.carId)
                }

            })
        }

    }
}
