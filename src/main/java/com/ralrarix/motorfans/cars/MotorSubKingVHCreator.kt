/*
 * Builds the view holder for a single small category cell that shows one MotorSubKingVO2.
 * createViewHolder inflates the data-bound layout and sizes the card to one sixth of the screen
 * width, after taking away Utility.dip2px(16f). A click is passed to the optional item interaction
 * along with the bound item's type. setData stores the item, rebinds the layout, then sets the
 * icon, label, text colour and style-count badge by hand. The reactive property callback is empty,
 * so the view only changes when setData runs again.
 */
package com.ralrarix.motorfans.cars

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhMotorSubKingBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorSubKingVHCreator(val itemInteract:MotorSubKingItemInteract?):
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorSubKingVO2, AppVhMotorSubKingBinding> {
        val binding=DataBindingUtil.inflate<AppVhMotorSubKingBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_motor_sub_king, parent, false)
        val vh =
            object : DataBindingViewHolder<MotorSubKingVO2, AppVhMotorSubKingBinding>(binding) ,
                IReactiveViewHolder<MotorSubKingVO2>{
                var mData: MotorSubKingVO2? = null
                init {
                    val layoutParams = binding.cardView.layoutParams
                    // For example, with a 1080 screen width and dip2px(16f) returning 48, the
                    // width is (1080 - 48) / 6 = 172.
                    layoutParams.width=(ScreenUtil.getScreenWidth(context)- Utility.dip2px(16f))/6
                    binding.cardView.layoutParams = layoutParams
                    binding.cardView.setOnClickListener(object :OnSingleClickListener(){
                        override fun onClicked(view: View?) {
                            // mData is null until the first setData, so a click before binding
                            // does nothing.
                            mData?.apply {
                                this@MotorSubKingVHCreator.itemInteract?.onItemClick(type,this)
                            }
                        }
                    })
                }
                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun onPropertyChanged(
                    observable: Observable?,
                    data: MotorSubKingVO2,
                    i: Int
                ) {
                }

                // Returns the item most recently passed to setData, or null before any binding.
                override fun getReactiveDataIfExist(): ReactiveData<out MotorSubKingVO2>? {
                    return mData
                }

                override fun setData(data: MotorSubKingVO2?) {
                    // The base setData runs before the item is stored and the binding is
                    // refreshed.
                    super.setData(data)
                    mData = data
                    binding.vh=this
                    binding.vo=data
                    // Running the pending bindings now means the manual view changes below come
                    // after anything the layout binding writes in this pass.
                    binding.executePendingBindings()
                    mData?.apply {
                        var drawable=ContextCompat.getDrawable(context,drawableId)
                        // setCompoundDrawables uses the drawable's current bounds, so without
                        // setting them here the icon would have no size.
                        drawable?.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        binding.vKingSub1.setCompoundDrawables(null,drawable,null,null)
                        binding.vKingSub1.setText(kingName)
                        if(isEnable){
                            binding.vKingSub1.setTextColor(ContextCompat.getColor(context,com.zennerel.emotofine.R.color.c666D7F))
                        }else{
                            binding.vKingSub1.setTextColor(ContextCompat.getColor(context,com.zennerel.emotofine.R.color.ccccccc))
                        }
                        // A count of 12 shows "12款", while zero or a negative count hides the
                        // badge with GONE so it takes no space.
                        if(carCnt>0){
                            binding.styleCnt.visibility= View.VISIBLE
                            binding.styleCnt.setText("$carCnt"+"款")
                        }else{
                            binding.styleCnt.visibility=View.GONE
                        }
                    }
                }
            }
        // These are set once at creation; binding.vh is set again on each setData.
        binding.vh=vh
        binding.itemInteract=itemInteract
        return vh
    }
}
