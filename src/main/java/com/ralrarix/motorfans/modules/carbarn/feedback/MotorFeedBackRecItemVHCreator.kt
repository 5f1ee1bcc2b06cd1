/*
 * Builds the row holder for MotorFeedBackRecItemVO2 items. It inflates
 * app_vh_motor_feed_back_rec_item and attaches the shared itemInteract once per holder. Each
 * setData fills the binding variables and also sets two views directly in code. The holder
 * implements IReactiveViewHolder but ignores property changes.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorFeedBackRecItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorFeedBackRecItemVHCreator(val itemInteract: MotorFeedBackRecItemItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorFeedBackRecItemVO2, AppVhMotorFeedBackRecItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorFeedBackRecItemBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_motor_feed_back_rec_item, parent, false)
        return object : DataBindingViewHolder<MotorFeedBackRecItemVO2, AppVhMotorFeedBackRecItemBinding>(binding),IReactiveViewHolder<MotorFeedBackRecItemVO2>{

            var mData: MotorFeedBackRecItemVO2? = null

            override fun setData(data: MotorFeedBackRecItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                mData?.let {
                    // Joins brand and goods name with a space; for example, brandName "A" and
                    // goodsName "B" give "A B".
                    binding.vNameTV.text = it.item.brandName + " " +it.item.goodsName
                    // Only a saleStatus of exactly "0" shows vStopTag. Any other value, including
                    // null, hides it, so a reused row does not keep the tag from its previous
                    // item.
                    if (it.item.saleStatus == "0") {
                        binding.vStopTag.visibility = View.VISIBLE
                    } else {
                        binding.vStopTag.visibility = View.GONE
                    }
                }
                // Runs the pending bindings now, so the vo-bound views and the fields set above
                // show the same item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorFeedBackRecItemVO2?>? {
               // Returns the item from the latest setData, or null before the first one.
               return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: MotorFeedBackRecItemVO2, propertyId: Int) {

            }
        }.also {
            // The holder and interaction callback are set at creation and stay the same however
            // often the holder is rebound.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
