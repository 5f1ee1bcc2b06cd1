/*
 * Wraps a second-level category bean as list item data for the column grid cells. Impl copies the
 * name, first image and id out of the bean once at construction, replacing nulls with an empty
 * string or 0, and keeps the bean itself for getBean. A holder bound through bindReactiveVh
 * receives property changes from the private observable until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.mall.column.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.mall.bean.SecondCategoryBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallColumn2VO2 : ReactiveData<MallColumn2VO2>,DataSet.Data {
    fun getName(): String
    fun getImg(): String
    fun getId(): Int
    fun getBean(): SecondCategoryBean

    /**
     * The item hands itself to the holder's setData, so a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val secondCategoryBean: SecondCategoryBean) : MallColumn2VO2 {
        private val observable: BaseObservable
        private var reactiveVh: IReactiveViewHolder<MallColumn2VO2>? = null

        private val name: String
        private val img: String
        private val id: Int

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallColumn2VO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun getBean(): SecondCategoryBean {
            return secondCategoryBean
        }

        override fun getName(): String {
            return name
        }

        override fun getImg(): String {
            return img
        }

        override fun getId(): Int {
            return id
        }

        init {
            observable = BaseObservable().also { t ->
                t.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // A null sender is replaced by this item's own observable, and nothing is
                        // forwarded while no holder is bound.
                        reactiveVh?.onPropertyChanged(
                            sender ?: t,
                            this@Impl,
                            propertyId
                        )
                    }
                })
            }

            // These are copies, so later changes to the bean's fields do not show in getName,
            // getImg or getId.
            this.name = secondCategoryBean.categoryName ?:""
            this.img = secondCategoryBean.firstImg  ?:""
            this.id = secondCategoryBean.id  ?:0

        }
    }
}
