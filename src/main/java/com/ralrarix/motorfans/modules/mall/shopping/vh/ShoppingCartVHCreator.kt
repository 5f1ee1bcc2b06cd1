/*
 * Builds the view holders for cart rows. It inflates the data-bound layout and wires in the shared
 * `itemInteract`, then returns an anonymous holder that is also reactive. `setData` remembers the
 * row object and pushes it into the binding. When the row object signals property 0, the holder
 * rewrites only the seckill text rather than rebinding the whole row.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhShoppingCartBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ShoppingCartVHCreator(val itemInteract: ShoppingCartItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ShoppingCartVO2, AppVhShoppingCartBinding> {
       // Inflated with attachToParent false, because the RecyclerView attaches the item view
       // itself.
       val binding:AppVhShoppingCartBinding= DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_shopping_cart,
            parent, false
        )
        val vh=object: DataBindingViewHolder<ShoppingCartVO2, AppVhShoppingCartBinding>(binding),
            IReactiveViewHolder<ShoppingCartVO2>{
            // Stored so `getReactiveDataIfExist` can hand back the row object that this holder
            // currently shows.
            var mData: ShoppingCartVO2? = null
            override fun onPropertyChanged(observable: Observable?, data: ShoppingCartVO2, i: Int) {
                // Only property id 0 is acted on; `ShoppingCartVO2.Impl.reduce` sends that id
                // after each countdown step.
                if (i == 0){
                    renderSecKillTime(data)
                }
            }

            override fun setData(data: ShoppingCartVO2?) {
                super.setData(data)
                mData = data;
                binding.vh = this
                binding.vo = data
                // Applies the new variables at once instead of on the next frame, so a recycled
                // row never shows the previous item's data.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ShoppingCartVO2>? {
                return mData
            }

            fun renderSecKillTime(data: ShoppingCartVO2) {
                binding.tvSecKill.text = data.secKillTime
            }
        }
        // `vh` is set again on every `setData`, but `itemInteract` is set only here, so every
        // holder from this creator shares the same handler.
        binding.vh=vh
        binding.itemInteract=itemInteract
        return vh
    }
}
