/*
 * Turns an associate-keyword bean into a suggestion row. The VO shows a text made from brand and
 * model names and lazily builds a SearchEntity whose type and ids depend on which ids in the bean
 * are set. Impl relays callbacks from its private observable to the bound reactive holder, as the
 * history VO does.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.forum.bean.AssociateKeywordBean
import com.ralrarix.motorfans.dbcache.entity.SearchEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserSearchMatchWordVO2 : DataSet.Data, ReactiveData<UserSearchMatchWordVO2> {
    val content: String

    val searchEntity: SearchEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(val bean: AssociateKeywordBean) : UserSearchMatchWordVO2 {
        private val observable: BaseObservable = BaseObservable()
        override val content: String
        /**
         * Lazy, so it first reads content after init has assigned it, and it is built only once.
         * Examples: goodId 12 with brandId "5" gives type 6, id1 5 and id2 12. goodId 0 with
         * brandId "5" gives type 3. brandId "abc" with goodId 0 gives type 1.
         */
        override val searchEntity: SearchEntity  by lazy {
            SearchEntity().apply {
                flag = 4
                name = content
                if (bean.goodId > 0) {
                    // When brandId does not parse as an Int, id1 falls back to Int.MIN_VALUE even
                    // though goodId is set.
                    id1 = bean.brandId.toIntOrNull()
                            ?: Int.MIN_VALUE
                    name1 = bean.brandName

                    id2 = bean.goodId
                    name2 = bean.goodName

                    // brand and model
                    type = 6
                    return@apply
                }

                // A brandId that does not parse counts as 0 and so skips this branch.
                if ((bean.brandId.toIntOrNull() ?: 0) > 0) {

                    id1 = bean.brandId.toIntOrNull()
                            ?: Int.MIN_VALUE
                    name1 = bean.brandName

                    // brand only
                    type = 3
                    return@apply
                }

                // Reached only when neither goodId nor brandId is positive; no ids or names are
                // set.
                type = 1
            }
        }
        private var reactiveViewHolder: IReactiveViewHolder<UserSearchMatchWordVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })
            // Joins the names with one space. "A" and "B" give "A B", a null brand with "B" gives
            // " B", and "A" with a null goodName gives "A".
            content = (bean.brandName ?: "") + if (bean.goodName != null) " ${bean.goodName}" else ""
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UserSearchMatchWordVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
