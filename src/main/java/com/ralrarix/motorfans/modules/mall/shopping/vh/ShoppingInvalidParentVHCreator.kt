/*
 * Builds the row for the cart's group of invalid goods, with a nested vertical list inside it. The
 * creator inflates a data-bound parent row and gives it the group callbacks. Each bind of a
 * ShoppingInvalidParentVO2 fills the VO's own categoryDataSet with one ShoppingInvalidVO2.Impl per
 * good, and ShoppingInvalidVHCreator supplies the nested rows. A delete from a nested row becomes
 * removeItemInvalid on the parent's itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhShoppingInvalidParentBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ShoppingInvalidParentVHCreator(val itemInteract: ShoppingInvalidParentItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ShoppingInvalidParentVO2, AppVhShoppingInvalidParentBinding> {
        val binding = DataBindingUtil.inflate<AppVhShoppingInvalidParentBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_shopping_invalid_parent,
                parent,
                false
        )
        val vh = VH(binding)
        binding.vh = vh
        // itemInteract is set only here, so it stays fixed for the life of this row, whatever VO
        // is bound later.
        binding.itemInteract = itemInteract
        return vh
    }


    /**
     * Declared inner so that the nested delete callback can reach the creator's itemInteract.
     */
    private inner class VH(binding: AppVhShoppingInvalidParentBinding) : DataBindingViewHolder<ShoppingInvalidParentVO2, AppVhShoppingInvalidParentBinding>(binding), IReactiveViewHolder<ShoppingInvalidParentVO2> {
        override fun setData(data: ShoppingInvalidParentVO2?) {
            super.setData(data)
            mData = data
            if (null != data) {

                // Clearing first stops a rebind of the same VO from adding its goods a second
                // time. The relation is also registered again on every bind.
                data.categoryDataSet.clearAllData()
                data.categoryDataSet.registerDVRelation(ShoppingInvalidVO2.Impl::class.java,
                        ShoppingInvalidVHCreator(object : ShoppingInvalidItemInteract {
                            override fun deleteItem(shoppingCartGoods: ShoppingInvalidVO2, position: Int) {
                                // Passes the good's id and the position reported by the nested
                                // row.
                                itemInteract?.removeItemInvalid(shoppingCartGoods.shoppingCartGoods.id ?: "", position)
                            }
                        }))
                // A new adapter is made on each bind and tied to the data set before the adds
                // below, so those adds reach the list that is on screen.
                val adapter = RvAdapter2(data.categoryDataSet)
                Pandora.bind2RecyclerViewAdapter(data.categoryDataSet.dataSet, adapter)
                binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context, RecyclerView.VERTICAL, false)
                binding.recyclerview.adapter = adapter
                data.categoryDataSet.startTransaction()
                for (goods in data.shoppingCartGoods) {
                    data.categoryDataSet.add(ShoppingInvalidVO2.Impl(goods))
                }
                data.categoryDataSet.endTransaction()

                binding.vh = this
                binding.vo = data
                // Applies the bindings now instead of on the next frame, so the row holds its data
                // before RecyclerView measures it.
                binding.executePendingBindings()
            }
        }

        var mData: ShoppingInvalidParentVO2? = null
        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this as IViewHolder<Any>?)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out ShoppingInvalidParentVO2>? {
            return mData
        }

        /**
         * Left empty, so property changes on the VO do not touch the row. Only a new setData
         * refreshes it.
         */
        override fun onPropertyChanged(sender: Observable?, data: ShoppingInvalidParentVO2, propertyId: Int) {
        }

    }
}
