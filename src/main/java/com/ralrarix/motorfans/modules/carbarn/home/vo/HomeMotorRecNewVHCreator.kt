/*
 * Builds list-row view holders for new-car recommendation items. createViewHolder inflates the
 * data-bound layout, stores the holder and the optional itemInteract in the binding, and returns a
 * holder that fills its views from a HomeMotorRecNewVO2 each time setData runs. The holder styles
 * its row by adapter position: positions 0 and 1 get a gradient background and a top divider, and
 * later rows get back the background captured at inflation. The title, the ad label and the badge
 * come from the item's ad info and badge fields, and the ad label takes precedence over the badge.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecNewBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HomeMotorRecNewVHCreator(val itemInteract: HomeMotorRecNewItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeMotorRecNewVO2, AppVhHomeMotorRecNewBinding> {
        val binding:AppVhHomeMotorRecNewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_home_motor_rec_new,
                parent, false)
        // Captured once per holder, before any setData, so a recycled holder that moves to a later
        // position can restore the layout's own background after a gradient was applied.
        val defaultBackground = binding.viewGroup.background
        val vh = object : DataBindingViewHolder<HomeMotorRecNewVO2, AppVhHomeMotorRecNewBinding>(
                binding),
                IReactiveViewHolder<HomeMotorRecNewVO2> {
            // Last bound item, also returned as the reactive data; it stays null until setData
            // first receives non-null data.
            var mData: HomeMotorRecNewVO2? = null

            override fun setData(data: HomeMotorRecNewVO2?) {
                super.setData(data)
                this.mData = data
                // binding.vo is assigned even for null data, but the manual view updates below run
                // only for a non-null item.
                binding.vo = mData

                this.mData?.let {
                    // Read at bind time, so a recycled holder is restyled for its new position;
                    // for example, position 3 falls to else and gets defaultBackground again,
                    // undoing a gradient set at position 0 or 1.
                    when(absoluteAdapterPosition){
                        0-> {
                            binding.viewGroup.setBackgroundResource(R.drawable.shape_good_car_recommend_gradient_no_radius)
                        }
                        1-> {
                            binding.viewGroup.setBackgroundResource(R.drawable.shape_good_car_recommend_gradient_no_radius)
                        }
                        else-> {
                            binding.viewGroup.background = defaultBackground
                        }
                    }
                    when{
                        // Uses the same threshold as the background: positions 0 and 1 show the
                        // top divider, and higher positions hide it.
                        absoluteAdapterPosition <= 1->{ binding.viewSplitTop.visible() }
                        else->{ binding.viewSplitTop.gone() }
                    }
                    binding.tvBrandName.text = it.getBrandName()
                    // prefer the ad card title when it has text
                    binding.tvGoodsName.text =
                        it.getAdInfoBean()?.run { if (!cardTitle.isNullOrBlank()) cardTitle else null }
                            ?: it.getGoodName()
                    // The ad label and the badge never show together: when the ad info asks for ad
                    // text, the badge is hidden even if a badge string exists. A null ad info
                    // counts as not showing ad text.
                    if (it.getAdInfoBean()?.isShowAdText() == true) {
                        binding.tvAdText.visible()
                        binding.vAdBageTV.gone()
                    } else {
                        binding.tvAdText.gone()
                        // A null or empty badge hides the badge view; otherwise its text and color
                        // are applied.
                        if (TextUtils.isEmpty(it.getBadge())) {
                            binding.vAdBageTV.gone()
                        } else {
                            binding.vAdBageTV.visible()
                            binding.vAdBageTV.setText(it.getBadge())

                            // Passes 6 dp followed by three 2 dp values, whereas
                            // HomeMotorRecVHCreator passes 2 dp for all four.
                            binding.vAdBageTV.setBg(it.getBadgeColor(),
                                getDp(6),
                                getDp(2),
                                getDp(2),
                                getDp(2))
                        }

                    }
                }
            }



            // Left empty, so property change notifications update nothing; views change only
            // through setData.
            override fun onPropertyChanged(observer: Observable?, data: HomeMotorRecNewVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeMotorRecNewVO2>? {
                // The bound VO is itself ReactiveData, so it is returned as is.
                return mData
            }

        }

        // Exposes the holder and the possibly null itemInteract to the layout's binding
        // expressions.
        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }

}
