/*
 * Models a normal task row: Impl holds the task entity and whether the row is last in the list,
 * and derives the button label, a styled name and a progress line from the entity each time they
 * are read. A holder gets the object through setToViewHolder. One registered through
 * bindReactiveVh receives the callback set up in init until unbindReactiveVh clears it, and
 * showTips follows taskRecord.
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

interface NormalTaskVO2 : DataSet.Data,ReactiveData<NormalTaskVO2> {
    val item: EnergyTasksEntity.MotorTask

    /**
     * Read by the row holder to pick the last-row background and whether to show the more link.
     */
    val lastOneInList: Boolean

    val buttonText: String
        get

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
               override val lastOneInList: Boolean) : NormalTaskVO2 {

        private val observable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<NormalTaskVO2>? = null

        override val buttonText: String
            get() = this.item.buttonText

        override val taskName: CharSequence?
            get() {
                // Example: name "Wash", singleEnergy 5 and reward type "pt" give "Wash +5pt". The
                // span starts after the space, so only "+5pt" is colored and bold.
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
                        // Progress shows the smaller of finished and required: finished 3,
                        // required 4, earn 20 and unit "pt" give the prefix then "20pt 3/4".
                        return "单日上限${item.earn}$it ${if (item.finished > item.required) item.required else item.finished}/${item.required}"
                    }
                }
                // Reached when the reward type is null or blank.
                return ""
            }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<NormalTaskVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun showTips(): Boolean {
            return this.taskRecord.isNotBlank()
        }

        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Relays the change to the bound holder with this object as the data, using
                    // the private observable when the sender is null.
                    this@Impl.reactiveViewHolder?.onPropertyChanged(sender
                            ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }
    }
}
