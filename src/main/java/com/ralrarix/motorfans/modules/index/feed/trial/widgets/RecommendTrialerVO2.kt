/*
 * Turns an AuthorEntity into the display values of a recommended trial-author row and passes
 * property changes to a bound reactive view holder. Impl works out name, avatar and introduction
 * once, when it is built. The introduction comes from the certification list, or from the brief if
 * that gives nothing. The observable sends each change to the holder that bindReactiveVh last set,
 * until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommendTrialerVO2 : DataSet.Data, ReactiveData<RecommendTrialerVO2> {
    val name: String
    val avatar: String
    val introduction: String
    val authorEntity: AuthorEntity

    class Impl(val bean: AuthorEntity
    ) : RecommendTrialerVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; property changes raised while it
         * is null are dropped.
         */
        var reactiveViewHolder: IReactiveViewHolder<RecommendTrialerVO2>? = null

        val observable = BaseObservable()
            .apply {
                addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        // If the callback gets a null observable, the BaseObservable itself is
                        // passed on instead.
                        reactiveViewHolder?.onPropertyChanged(observable
                                ?: this@apply, this@Impl, i)
                    }
                })
            }

        var certifyText: String? = null

        init {
            // A null or empty certifyList skips the loop, so certifyText stays null and the brief
            // is used.
            val failedList = if (bean.certifyList != null && bean.certifyList.isNotEmpty())
                bean.certifyList else null

            // type 2 wins at once; otherwise the last type 8 entry is used
            failedList?.run {
                // The labeled run lets return@failed leave the whole forEach, not just one item.
                // For example, [8 "A", 2 "B", 8 "C"] gives "B", while [8 "A", 8 "C"] gives "C".
                kotlin.run failed@{
                    forEach {
                        it.run {
                            if (2 == type) {
                                certifyText = certifyName
                                return@failed
                            }

                            if (8 == type) {
                                certifyText = certifyName
                            }
                        }
                    }
                }
            }

            // An empty certifyName from the list also falls back to the brief, and a null brief
            // leaves introduction as "".
            if (certifyText.isNullOrEmpty()) {
                certifyText = bean.brief
            }
        }


        override val name: String = bean.auther ?: ""

        override val avatar: String = bean.autherimg ?: ""

        /**
         * This is declared after the init block, and Kotlin runs initializers in the order they
         * are written. Moving it above init would read a certifyText that is still null and give
         * "".
         */
        override val introduction: String = certifyText ?: ""
        override val authorEntity: AuthorEntity = bean

        override fun bindReactiveVh(holder: IReactiveViewHolder<RecommendTrialerVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
