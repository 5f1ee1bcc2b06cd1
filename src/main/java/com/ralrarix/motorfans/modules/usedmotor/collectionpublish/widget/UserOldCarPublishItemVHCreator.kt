/*
 * Builds view holders for published used-vehicle items. createViewHolder inflates the row without
 * attaching it and wraps it in an anonymous data-binding holder. It then stores that holder and
 * the shared interact callback in the binding's vh and itemInteract variables. The holder's
 * setData keeps the item for getReactiveDataIfExist, writes the name and formatted price and runs
 * pending bindings; onPropertyChanged rebinds the whole row through setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserOldCarPublishItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserOldCarPublishItemVHCreator(private val interact: UserOldCarPublishItemItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserOldCarPublishItemVO2, AppVhUserOldCarPublishItemBinding> {
        // attachToParent is false; the parent is used only for layout params and the holder's
        // owner adds the view itself.
        val binding = DataBindingUtil.inflate<AppVhUserOldCarPublishItemBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_user_old_car_publish_item, parent, false)
        val vh = object :DataBindingViewHolder<UserOldCarPublishItemVO2, AppVhUserOldCarPublishItemBinding>(binding), IReactiveViewHolder<UserOldCarPublishItemVO2> {

            // Last item bound, exposed as the reactive data; null until setData gets a non-null
            // item.
            var mData: UserOldCarPublishItemVO2? = null

            override fun onPropertyChanged(sender: Observable?, data: UserOldCarPublishItemVO2, propId: Int) {
                // Any property change on the item rebinds every field through setData.
                setData(data)
            }

            override fun setData(data: UserOldCarPublishItemVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                if (data != null) {
                    binding.pubName.text = data.name()
                    // A null money is formatted as 0; with null data the texts keep their previous
                    // values.
                    binding.ordercarNewmoney.text = Transformation.getPriceStr(data.money()?:0)
                }
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserOldCarPublishItemVO2>? {
                return mData
            }

        }
        // Set after the holder exists so layout expressions can reach both the holder and the
        // shared interact callback.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

}
