/*
 * Builds the RecyclerView view holder for one car type row in the compare-type selection list.
 * createViewHolder inflates the data-binding layout and returns an anonymous holder that also
 * implements the reactive view holder interface. setData pushes the VO, the holder itself and the
 * shared itemInteract callback into the binding, then sets the name, price tag and price text by
 * hand. The VO is kept in mData so getReactiveDataIfExist can return it as reactive data, while
 * property change callbacks do nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorTypeCarItemBinding
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null and is handed to every holder this creator builds.
 */
internal class MotorTypeCarItemVHCreator(val itemInteract: MotorTypeCarItemItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorTypeCarItemVO2, AppVhMotorTypeCarItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding: AppVhMotorTypeCarItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_type_car_item, parent, false)
        return object : DataBindingViewHolder<MotorTypeCarItemVO2, AppVhMotorTypeCarItemBinding>(binding),
                IReactiveViewHolder<MotorTypeCarItemVO2> {

            // Returned by getReactiveDataIfExist, so MotorTypeCarItemVO2 has to be a ReactiveData.
            var mData: MotorTypeCarItemVO2? = null

            override fun setData(data: MotorTypeCarItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.itemInteract = itemInteract
                // On null data only the binding variables are reset; text, visibility and styling
                // left by a previous item stay as they were.
                if (null != mData) {
                    binding.motorInfoBarName.text = mData!!.spanCarName()
                    // The energy tag is hidden for every item in this row.
                    binding.vEnergyTV.visibility = View.GONE

                    // a guide price is shown unless only an activity / pre-sell price exists without a price range
                    if (!mData!!.itemInfo.isSupportActPrice && !mData!!.itemInfo.isSupportPreSellPrice
                            || mData!!.itemInfo.intMinPrice() > 0 || mData!!.itemInfo.intMaxPrice() > 0) {
                        binding.vActTagTV.text = "指导价"
                        binding.vActTagTV.setTextColor(context.resources.getColor(R.color.c999999))
                        binding.vActTagTV.typeface = Typeface.DEFAULT

                        binding.motorInfoBarPrice.text = mData!!.itemInfo.getPriceString()
                        // Both prices can be zero here only when neither the activity price nor
                        // the pre-sell price is supported. For example, a min of 0, a max of 0 and
                        // no support flags give hidden tag text and grey 11sp price text.
                        if (mData!!.itemInfo.intMinPrice() == 0 && mData!!.itemInfo.intMaxPrice() == 0) {
                            binding.vActTagTV.visibility = View.GONE
                            binding.motorInfoBarPrice.typeface = Typeface.DEFAULT
                            binding.motorInfoBarPrice.setTextColor(context.resources.getColor(R.color.c999999))
                            binding.motorInfoBarPrice.textSize = 11f
                        } else {
                            binding.vActTagTV.visibility = View.VISIBLE
                            binding.motorInfoBarPrice.typeface = Typeface.DEFAULT_BOLD
                            // The price color comes from the sale status through CarportHelper.
                            binding.motorInfoBarPrice.setTextColor(context.resources.getColor(CarportHelper.colorCarPrice(mData!!.itemInfo.saleStatus)))
                            binding.motorInfoBarPrice.textSize = 14f
                        }
                    } else {
                        binding.vActTagTV.visibility = View.VISIBLE
                        binding.vActTagTV.text = "暂无报价"
                        binding.vActTagTV.setTextColor(context.resources.getColor(R.color.c999999))
                        binding.vActTagTV.typeface = Typeface.DEFAULT
                        // The price text is cleared, so the tag alone carries the no-quote label.
                        binding.motorInfoBarPrice.text = ""
                    }
                    binding.vHotAndScoreTV.visibility = View.GONE
                }
                // Applies the binding variables set above right away instead of on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorTypeCarItemVO2>? {
                return mData
            }

            // Left empty, so changes to the VO do not refresh the row until setData runs again.
            override fun onPropertyChanged(observable: Observable?, data: MotorTypeCarItemVO2, propertyId: Int) {
            }
        }
    }

}
