/*
 * Defines the value object behind a topic-manager row, plus an implementation backed by a short
 * topic entity. Getters read straight from the entity, falling back to "" for a missing title and
 * "0" for a missing type. The selection flag lives only in this object. Changing it fires a change
 * on a private observable, which is forwarded to the currently bound reactive view holder so the
 * checkbox follows the state. The shared BooleanProvider decides whether rows show a checkbox at
 * all.
 */
package com.ralrarix.motorfans.modules.zone.topic.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.BR
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.modules.zone.topic.bean.ShortTopicEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface TopicManagerAddVO2 : DataSet.Data, ReactiveData<TopicManagerAddVO2> {

    fun status(): Int

    fun logo(): String

    fun title(): String

    val id: Int

    fun type(): String

    var isSelected: Boolean

    val bool: BooleanProvider

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val bean: ShortTopicEntity, override val bool: BooleanProvider) : TopicManagerAddVO2 {

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun status(): Int {
            return bean!!.status
        }

        override fun logo(): String {
            return bean!!.logo
        }

        override fun title(): String {
            return bean!!.title ?: ""
        }

        override val id: Int
            get() = bean!!.id

        override fun type(): String {
            return bean!!.shortType ?: "0"
        }

        /**
         * Only a real change notifies, using BR._all, the id the holder listens for; setting the
         * same value again fires nothing.
         */
        override var isSelected = false
            set(c) {
                if (this.isSelected != c) {
                    field = c
                    observable.notifyPropertyChanged(BR._all)
                }
            }

        private var reactiveVh: IReactiveViewHolder<TopicManagerAddVO2>? = null

        override fun bindReactiveVh(d: IReactiveViewHolder<TopicManagerAddVO2>?) {
            reactiveVh = d
        }

        override fun unbindReactiveVh() {
            reactiveVh = null

        }
    }
}
