/*
 * Supplies the image URL list and id for the image section of a detail page, with Impl reading a
 * UsedMotorDetailEntity and Impl2 reading a RentalDetailEntity. Each implementation keeps a
 * private BaseObservable. Its callback forwards property changes to whichever reactive view holder
 * is currently bound, so bindReactiveVh must run before a notification can reach the view, and
 * unbindReactiveVh drops that link. setToViewHolder hands the item itself to the holder.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc: 二手车 / 租车 详情都用的
 */
interface OrderCarImagerVO2 : DataSet.Data, ReactiveData<OrderCarImagerVO2> {

    /**
     * Null only for Impl, when the entity has no thumbnail list; Impl2 always returns a list,
     * which may be empty.
     */
    val showrUrlList : List<String>?

    fun Id(): Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val info: UsedMotorDetailEntity) : OrderCarImagerVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<OrderCarImagerVO2>? = null
        /**
         * The callback substitutes this observable when sender is null, and does nothing while no
         * holder is bound.
         */
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Recomputed on every read. Each thumbnail yields one entry, and a missing imgUrl600
         * becomes an empty string, so the entries keep the order of the thumbnails.
         */
        override val showrUrlList: List<String>?
            get() = info.imageThumbList?.map { it.imgUrl600?:"" }

        override fun Id(): Int?  = info.id

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<OrderCarImagerVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }


    class Impl2(val info: RentalDetailEntity) : OrderCarImagerVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<OrderCarImagerVO2>? = null
        private val urlList: MutableList<String> = mutableListOf()
        private val observable: BaseObservable = BaseObservable().also { baseObservable ->
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: baseObservable, this@Impl2, propertyId)
                }
            })
        }

        override val showrUrlList: List<String>
            get() {
                // Built once and then cached, so later reads return the same list. If both sources
                // give nothing, the build is retried on each read. Example: firstImage "a" and
                // images with imgUrl600 "b" and null give ["a", "b", ""].
                if(urlList.isEmpty()){
                    // A null or blank first image is skipped rather than added as an empty entry.
                    info.firstImage?.takeIf {
                        !it.isBlank()
                    }?.let { urlList.add(it) }
                    info.imageList?.forEach {
                        urlList.add(it.imgUrl600?:"")
                    }
                }
                return urlList
            }

        override fun Id(): Int? = info.id?.toInt()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<OrderCarImagerVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }
    }
}
