/*
 * Builds the list row for a motor tag. It inflates app_vh_motor_tag_item through data binding and
 * wraps it in an anonymous holder that is also a reactive holder. The layout gets both that holder
 * and the shared interaction callback. On each bind, the holder pushes the MotorTagItemVO2 into
 * the binding and flushes it, then sets the arrow's visibility from the item's type.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorTagItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorTagItemVHCreator(private val itemInteract:MotorTagItemItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorTagItemVO2, AppVhMotorTagItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorTagItemBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_motor_tag_item, parent, false
        )
        // Declared as DataBindingViewHolder, but the anonymous object also implements
        // IReactiveViewHolder, so an item can bind it to receive property callbacks.
        val holder:DataBindingViewHolder<MotorTagItemVO2, AppVhMotorTagItemBinding> = object :DataBindingViewHolder<MotorTagItemVO2,AppVhMotorTagItemBinding>(binding),
            IReactiveViewHolder<MotorTagItemVO2> {
            // The last item passed to setData, or null before the first bind.
            private var data: MotorTagItemVO2? = null
            override fun setData(data: MotorTagItemVO2?) {
                super.setData(data);
                this.data = data;
                binding.vo = data;
                // Runs the binding pass now, so the arrow visibility set below is applied after
                // it.
                binding.executePendingBindings();
                // Only a non-null item touches the arrow. Type "viewcnt" gives GONE and any other
                // type gives VISIBLE. With null data, the arrow keeps the visibility left by the
                // item this recycled holder showed before.
                data?.let {
                    if("viewcnt"==it.type)
                        binding.vArrowIV.visibility = View.GONE
                    else
                        binding.vArrowIV.visibility = View.VISIBLE
                };
            }

            // The item itself is the reactive data, because MotorTagItemVO2 extends ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorTagItemVO2>? {
                return data
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MotorTagItemVO2,
                vId: Int
            ) {

            }

            // Reads and writes the same field as setData, but assigning it only swaps the
            // reference and refreshes no view.
            var mData: MotorTagItemVO2?
                get() = data
                set(value) {
                    data = value;
                }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this);
            }

        }
        // Holder and callback are set once per created view, not per bind, and itemInteract may be
        // null.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
