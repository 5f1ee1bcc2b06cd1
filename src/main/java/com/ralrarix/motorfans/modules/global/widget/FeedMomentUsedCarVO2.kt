/*
 * Wraps an IndexDTO holding a used-car listing into a row view object that is its own
 * ReactiveData. Impl owns a private BaseObservable whose callback forwards property changes to the
 * IReactiveViewHolder last passed to bindReactiveVh. unbindReactiveVh clears that holder, so later
 * changes go nowhere. Text fields are read from dto.carVO on each call with fallbacks, while the
 * dateline label is formatted once at construction.
 */
package com.ralrarix.motorfans.modules.global.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import java.util.Date

interface FeedMomentUsedCarVO2 : DataSet.Data, ReactiveData<FeedMomentUsedCarVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getUsedCarDesc(): String
    val usedCarId: String
    fun getUsedCarImg(): String
    fun getUsedCarTitle(): String
    fun getUsedCarPrice(): Int
    fun getDateline(): String

    class Impl(val dto: IndexDTO) : FeedMomentUsedCarVO2 {

        private val observable: BaseObservable = BaseObservable()

        private var holder: IReactiveViewHolder<FeedMomentUsedCarVO2>? = null

        /**
         * Formatted once by TimeFormatChain's default handler from dto.dateline times 1000L;
         * getDateline returns this cached string.
         */
        private val dateline: String = TimeFormatChain.getDefaultHandler().format(dto.dateline * 1000L)

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                    // A null sender is replaced by observable, and a change arriving while no
                    // holder is bound is dropped.
                    holder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)

                }
            }
            )
        }


        override fun bindReactiveVh(holder: IReactiveViewHolder<FeedMomentUsedCarVO2>?) {
            this.holder = holder
        }

        override fun getUsedCarDesc(): String {
            // Entries go into an ApiParam.MultiValue built with the " / " separator, and "" and
            // null entries are removed before toString. For example, with placeTime and ownerCity
            // both null, the null and "" they add are removed, leaving only newMileage.
            return ApiParam.MultiValue(" / ")
                    .apply {
                        this.addValue(
                                dto.carVO.placeTime?.let {
                                    // placeTime is converted with toLong() and used as the Date's
                                    // milliseconds, shown with pattern yyyy年MM月 plus the suffix
                                    // 上牌.
                                    TimeUtil.formatDate(Date(it.toLong()), "yyyy年MM月") + "上牌"
                                }
                        )
                        this.addValue(dto.carVO.newMileage)
                        this.addValue(dto.carVO.ownerCity ?: "")
                        this.removeValue("")
                        this.removeValue(null)
                    }
                    .toString()



        }

        override val usedCarId: String get() {
            return dto.carVO.id.toString()
        }

        override fun getUsedCarImg(): String {
            return dto.carVO.firstImage ?: ""
        }

        override fun getUsedCarTitle(): String {
            return dto.carVO.title ?: ""
        }

        override fun getUsedCarPrice(): Int {
            // A missing price reads as 0, just as a missing image or title reads as the empty
            // string.
            return dto.carVO.price ?: 0
        }

        override fun getDateline(): String {
            return dateline
        }

        override fun unbindReactiveVh() {
            holder = null
        }
    }
}
