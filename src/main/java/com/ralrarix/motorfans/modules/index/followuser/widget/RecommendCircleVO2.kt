/*
 * Wraps a RecommendCircle as a list item whose selection state can be observed. Setting isSelected
 * fires property 0 on a private BaseObservable. The callback added in init forwards that change,
 * with this item, to whichever reactive view holder is bound through bindReactiveVh, and drops it
 * if none is bound. Every other field is derived from the circle on each read, with defaults for
 * missing values.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.RecommendCircle
import com.ralrarix.motorfans.util.Transformation

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommendCircleVO2 : IRecommendItem, ReactiveData<RecommendCircleVO2> {
    val viewCount: String
    val circleName: String?
    val firstName: String
    val iconUrl: String?
    val shortTopicId: Int
    val type: Int

    class Impl(val circle: RecommendCircle) : RecommendCircleVO2 {
        val observable = BaseObservable()
        override var clickId: String = ""
        /**
         * A missing or non-numeric viewcnt counts as 0 before formatting, and a fixed suffix is
         * appended afterwards.
         */
        override val viewCount: String
            get() = Transformation.useKunitIfOverThousand(
                circle.viewcnt?.toIntOrNull() ?: 0
            ) + "围观"

        /**
         * Writing the same value again still sends a notification.
         */
        override var isSelected: Boolean = false
            set(value) {
                field = value
                observable.notifyPropertyChanged(0)
            }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<RecommendCircleVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override val circleName: String?
            get() = circle.name

        /**
         * First character of the name, so "Rider club" gives "R"; a null or empty name gives "".
         */
        override val firstName: String
            get() = circleName?.takeIf { it.isNotEmpty() }?.substring(0, 1) ?: ""

        override val iconUrl: String?
            get() = circle.img

        override fun getItemId(): String {
            return circle.id ?: ""
        }

        /**
         * Set only between bindReactiveVh and unbindReactiveVh; notifications sent while it is
         * null reach nobody.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RecommendCircleVO2>? = null

        override val shortTopicId: Int
            get() = circle.shortTopicId ?: 0

        override val type: Int
            get() = circle.shortType ?: 0

    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
