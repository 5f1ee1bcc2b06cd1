/*
 * Builds the row for a used-motor card. It inflates app_vh_motor_used_more_card via data binding
 * and wraps it in an anonymous holder that also acts as a reactive holder. The layout receives
 * that holder and the shared interaction callback. On each bind, the card is pushed into the
 * binding and flushed, and only then is its picture loaded into vGoodsIV.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMotorUsedMoreCardBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorUsedMoreCardVHCreator(private val itemInteract:MotorUsedMoreCardItemInteract?):ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorUsedMoreCardVO2, AppVhMotorUsedMoreCardBinding> {
        // The layout comes from com.ralrarix.motorfans.R, while the drawable below comes from the
        // imported com.zennerel.emotofine.R. Inflation goes through LayoutInflaterWrapper, not the
        // plain inflater.
        val binding = DataBindingUtil.inflate<AppVhMotorUsedMoreCardBinding>(
            LayoutInflaterWrapper.from(parent.context), com.ralrarix.motorfans.R.layout.app_vh_motor_used_more_card, parent, false
        )
        val holder:DataBindingViewHolder<MotorUsedMoreCardVO2, AppVhMotorUsedMoreCardBinding> = object :DataBindingViewHolder<
                MotorUsedMoreCardVO2,AppVhMotorUsedMoreCardBinding>(binding),
            IReactiveViewHolder<MotorUsedMoreCardVO2> {
            // The last card passed to setData, or null before any bind.
            private var data: MotorUsedMoreCardVO2? = null
            override fun setData(data: MotorUsedMoreCardVO2?) {
                super.setData(data)
                this.data = data;
                // The holder is reassigned to the binding on every bind, on top of the assignment
                // at creation. It is the same object both times.
                binding.vh = this;
                binding.vo = data;
                binding.executePendingBindings();
                // Image loading runs after the binding pass and only for non-null data, passing
                // carPic and bg_motor_cover. A null bind leaves the previous picture in the
                // recycled view.
                data?.let { ImageLoader.loadImgQuick(binding.vGoodsIV,it.carPic,R.drawable.bg_motor_cover) };
            }

            // Returns the bound card itself, since MotorUsedMoreCardVO2 extends ReactiveData.
            override fun getReactiveDataIfExist(): ReactiveData<out MotorUsedMoreCardVO2>? {
                return data
            }

            override fun onPropertyChanged(observable: Observable?, data: MotorUsedMoreCardVO2,
                    vId: Int) {

            }

            // Shares the field used by setData. Assigning it neither rebinds views nor reloads the
            // picture.
            var mData: MotorUsedMoreCardVO2?
                get() = data
                set(value) {
                    data = value
                }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this);
            }

        }
        // itemInteract may be null, and like the holder it is set once per created view.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
