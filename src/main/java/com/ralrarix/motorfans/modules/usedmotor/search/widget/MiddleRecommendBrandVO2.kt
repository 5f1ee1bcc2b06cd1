/*
 * Turns an associate-keyword bean into a recommended-brand row item and into the SearchEntity that
 * a search runs with. Impl reads the logo, brand name and brand id once, at construction. It
 * builds the SearchEntity lazily the first time it is requested. It keeps at most one reactive
 * view holder, set and cleared through bind and unbind. Every change on its internal
 * BaseObservable goes to that holder with this item as the data.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.forum.bean.AssociateKeywordBean
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import kotlin.Lazy
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MiddleRecommendBrandVO2 : DataSet.Data,ReactiveData<MiddleRecommendBrandVO2> {

    fun getImg(): String
    fun getBrandId(): Int
    fun getBrandName(): String
    fun getSearchEntity(): SearchEntity


    class Impl(val bean: AssociateKeywordBean) : MiddleRecommendBrandVO2 {
        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<MiddleRecommendBrandVO2>? = null


        init {
            // The callback is registered once per item; a null sender is replaced with the
            // internal observable, so the holder always receives a sender.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * A null logo or brand name falls back to empty text rather than null.
         */
        private val logo: String = bean.brandLogo ?: ""

        private val displayBrandName: String = bean.brandName ?: ""

        /**
         * The brand id arrives as text: "12" gives 12, and an unparsable value such as "abc" gives
         * 0.
         */
        private val parsedBrandId: Int = bean.brandId.toIntOrNull() ?: 0


        override fun getImg(): String {
            return logo
        }

        override fun getBrandName(): String {
            return displayBrandName
        }

        override fun getBrandId(): Int {
            return parsedBrandId
        }

        /**
         * The entity type follows what the bean identifies. When goodId > 0 it is type 6, with
         * brand and series ids and names. Otherwise a positive brand id gives type 3 with brand
         * fields only, and anything else gives type 1 with only flag and name. Example: brandId
         * "5", goodId 0 gives type 3 with id1 = 5.
         */
        private val searchEntityLazy:Lazy<SearchEntity> = lazy {
            SearchEntity().apply {
                flag = 4
                name = this@Impl.getBrandName()


                if (bean.goodId > 0) {
                    // Here an unparsable brand id becomes Int.MIN_VALUE, unlike the 0 that
                    // getBrandId returns.
                    id1 = bean.brandId.toIntOrNull() ?: Int.MIN_VALUE   // 品牌
                    name1 = bean.brandName               // 品牌名
                    id2 = bean.goodId            // 车系
                    name2 = bean.goodName         // 车系名
                    type = 6
                } else {
                    // This branch is reached only when goodId ≤ 0; a brand id of "0", a negative
                    // id or an unparsable id falls through to type 1.
                    if((bean.brandId.toIntOrNull() ?: 0)>0){
                        id1 = bean.brandId.toIntOrNull() ?: Int.MIN_VALUE   // 品牌
                        name1 = bean.brandName               // 品牌名
                        type = 3
                    }else{
                        type = 1
                    }
                }
            }
        }


        /**
         * The lazy value is built once and the same instance is returned on every later call.
         */
        override fun getSearchEntity(): SearchEntity = searchEntityLazy.value


        override fun bindReactiveVh(iReactiveViewHolder: IReactiveViewHolder<MiddleRecommendBrandVO2>?) {
            reactiveVh = iReactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }


    /**
     * This default serves every implementation: the item hands itself to the holder's setData, and
     * a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
