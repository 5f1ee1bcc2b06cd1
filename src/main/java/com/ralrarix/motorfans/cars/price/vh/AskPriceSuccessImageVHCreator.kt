/*
 * Builds the data-bound view holder for the ask-price success image item. It inflates the layout
 * and creates an anonymous holder that is also a reactive holder. The holder and the optional
 * itemInteract are then stored in the binding. setData binds the VO and writes the hint message
 * chosen from fromPage and isOtherCity straight into vHintTV.
 */
package com.ralrarix.motorfans.cars.price.vh

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAskPriceSuccessImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class AskPriceSuccessImageVHCreator(val itemInteract:AskPriceSuccessImageItemInteract?= null):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AskPriceSuccessImageVO2, AppVhAskPriceSuccessImageBinding> {
        val binding = DataBindingUtil.inflate<AppVhAskPriceSuccessImageBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_ask_price_success_image, parent, false)

        val vh = object : DataBindingViewHolder<AskPriceSuccessImageVO2, AppVhAskPriceSuccessImageBinding>(binding),
                IReactiveViewHolder<AskPriceSuccessImageVO2> {
            // Left empty, so property changes from the VO cause no view update. Only setData
            // refreshes the item.
            override fun onPropertyChanged(sender: Observable?, data: AskPriceSuccessImageVO2, propertyId: Int) {


            }

            private var data: AskPriceSuccessImageVO2? = null

            // Pending bindings are run first, and only then is vHintTV set directly. The text set
            // in code is therefore the last write in this call.
            override fun setData(data: AskPriceSuccessImageVO2?) {
                super.setData(data)
                this.data = data
                binding.vo = data
                binding.executePendingBindings()
                data?.apply {
                    // With fromPage 0, isOtherCity chooses between the other-city warning and the
                    // dealer-call notice. Any other fromPage shows a single fixed call-back
                    // message and ignores isOtherCity. A null data leaves the earlier text in
                    // place.
                    if(0==fromPage){

                        val msg = if(isOtherCity){
                            "您本次询价的是异地商家，商家可能不会及时回复您~"
                        }else{
                            "稍后经销商将来电为您报价，请注意接听电话"
                        }
                        binding.vHintTV.text = msg
                    }else{
                        binding.vHintTV.text = "商家稍后将与您电话联系，请注意接听来电~"
                    }

                }
            }

            // Returns the last value passed to setData or mData, since the VO itself implements
            // ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out AskPriceSuccessImageVO2>? = data

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Reads and writes the same field as setData but does not touch the binding or the
            // hint text.
            var mData: AskPriceSuccessImageVO2?
                get() = data
                set(data) { this.data = data }

        }
        // Set once at creation; itemInteract stays null when the creator is built without one.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
