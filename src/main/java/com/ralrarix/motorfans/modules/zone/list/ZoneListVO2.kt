/*
 * Wraps a nullable zone entity as a list item for a reactive recycler data set, turning raw fields
 * into display text with fallbacks when the entity or a field is null. Mutators write back into
 * the entity and fire a property-changed notification on a private BaseObservable. A callback
 * registered at construction forwards each notification to whichever reactive view holder is
 * currently bound, so bindReactiveVh and unbindReactiveVh decide who sees updates.
 */
package com.ralrarix.motorfans.modules.zone.list

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneListVO2 : DataSet.Data, ReactiveData<ZoneListVO2> {

    fun setNew(new: Int)
    fun updateStatus(status: Int)

    var mineStatus: Int

    val hoopId: String

    val name: String

    val logo: String

    val certifyList: List<AuthorCertifyEntity>

    val ownerName: String

    val population: String

    val description: String

    val news: String

    val myself: Boolean

    val ownerApplyStatus: Int

    val status: Int

    val type: Int

    val verifyStatus: Int


    fun isShowType(): Boolean

    /**
     * Hands the item itself to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Every getter reads the entity live, so a change made through setNew, updateStatus or
     * mineStatus shows on the next read.
     */
    class Impl(val entity: ZoneEntity?) : ZoneListVO2, ReactiveData<ZoneListVO2> {

        override fun setNew(new: Int) {
            entity?.news = new
            // data binding property id of "news"
            observable.notifyPropertyChanged(1)
        }

        override fun updateStatus(status: Int) {
            entity?.status = status
            // data binding property id of "status"
            observable.notifyPropertyChanged(997)
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<ZoneListVO2>?) {
            reactiveHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

        override val type: Int
            get() = this.entity?.type ?: 6

        override val status: Int
            get() = this.entity?.status ?: 1

        override val ownerApplyStatus: Int
            get() = this.entity?.ownerApplyStatus ?: 0

        override val verifyStatus: Int
            get() = this.entity?.verifyStatus ?: 0

        override val logo: String
            get() = this.entity?.logo ?: ""

        override val name: String
            get() = this.entity?.name ?: ""

        /**
         * The getter ignores the backing field and reads entity.status, so this stays in step with
         * status and updateStatus; with no entity it reads 0 while status reads 1.
         */
        override var mineStatus: Int = 0
            get() = this.entity?.status ?: 0
            set(value) {
                field = value
                entity?.status = value
            }

        override val hoopId: String
            get() = this.entity?.hoopId.toString()

        override val certifyList: List<AuthorCertifyEntity>
            get() = this.entity?.certifyList ?: ArrayList()

        override val ownerName: String
            get() = (entity?.ownerName?.replace("\n", "") ?: "").let {
                "圈主：$it"
            }

        /**
         * True only when myself is present and its text parses to the integer 1.
         */
        override val myself: Boolean
            get() = if (this.entity != null && this.entity?.myself != null && 1 == Integer.parseInt(this.entity?.myself.toString())) {
                true
            } else false

        override val population: String
            get() = "${Transformation.getWanCount(this.entity?.population)}圈友"

        override val description: String
            get() = this.entity?.description.toString()

        override val news: String
            get() = this.entity?.news.let {
                // Counts from 1 to 999 show as the number, anything above as a capped label, and
                // 0, negative or null as empty text: 42 gives "42", 1500 gives "999+" and 0 gives
                // "".
                if ((it ?: 0) in 1..999) {
                    this.entity?.news
                } else {
                    this.entity?.news.let {
                        if ((it ?: 0) > 999) {
                            "999+"
                        } else {
                            ""
                        }
                    }
                }
            }.toString()

        override fun isShowType(): Boolean {
            return type == 2 || type == 4
        }


        private val observable: BaseObservable = BaseObservable()
        private var reactiveHolder: IReactiveViewHolder<ZoneListVO2>? = null

        /**
         * Placed after the observable declaration because Kotlin runs initializers in textual
         * order. The holder is looked up when a notification fires, so a notification with no
         * bound holder is dropped, and a null sender is replaced by this observable.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })
        }
    }

}
