/*
 * Models one task row: Impl keeps the task entity and two flags, and recomputes the button label,
 * a styled task name and a progress line from the entity on every read. setToViewHolder passes the
 * object to a holder's setData. A holder registered through bindReactiveVh receives the change
 * callback set up in init until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FirstTaskVO2: DataSet.Data, ReactiveData<FirstTaskVO2> {
    val item: EnergyTasksEntity.MotorTask

    val showEnergyCnt: Boolean

    val onlyOneInList: Boolean

    val buttonText: String

    val taskName: CharSequence?
        get

    /**
     * “完成度”
     */
    val taskRecord: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun showTips(): Boolean

    class Impl(override val item: EnergyTasksEntity.MotorTask,
               override val showEnergyCnt: Boolean,
               override val onlyOneInList: Boolean) : FirstTaskVO2 {
        private val observable = BaseObservable()
        /**
         * Null until bindReactiveVh is called; while it is null, relayed changes reach no holder.
         */
        private var reactiveViewHolder: IReactiveViewHolder<FirstTaskVO2>? = null

        override val buttonText: String
            get() = this.item.buttonText

        override val taskName: CharSequence?
            get() {
                // Example: name "Ride", singleEnergy 10 and reward type "pt" give "Ride +10pt",
                // with only "+10pt" highlighted and bold. A null or blank reward type leaves the
                // plain name.
                val stringBuilder = SpannableStringBuilder(item.taskName)
                val unit = item.rewardTypeString?.takeIf { it.isNotBlank() }
                unit?.let {
                    stringBuilder.append(" ")
                    val start = stringBuilder.length
                    stringBuilder.append("+" + item.singleEnergy + it)
                    stringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#FBDB83")), start, stringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    stringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, stringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                return stringBuilder
            }

        override val taskRecord: String
            get() {
                item.rewardTypeString?.let {
                    if (it.isNotBlank()) {
                        // Finished is capped at required: earn 50, unit "pt", finished 7 and
                        // required 5 give the prefix then "50pt 5/5". A null or blank reward type
                        // yields an empty string.
                        return "单日上限${item.earn}$it ${if (item.finished > item.required) item.required else item.finished}/${item.required}"
                    }
                }
                return ""
            }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FirstTaskVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun showTips(): Boolean {
            // True exactly when the reward type is non-blank, because taskRecord is empty only in
            // the other case.
            return this.taskRecord.isNotBlank()
        }

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Passes this object as the data, and substitutes the private observable when
                    // the sender is null.
                    this@Impl.reactiveViewHolder?.onPropertyChanged(sender
                            ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }
    }
}
