/*
 * Builds recommendation cards sized as fractions of the screen width. createViewHolder inflates
 * the layout and computes a width of the screen width minus 14 dp. It then creates a local holder
 * class that fixes the card width once, at construction: four cards per width when compact is set,
 * otherwise three and a half. setData fills the combined brand and goods text and chooses between
 * the ad label and the badge. The holder and the optional itemInteract are stored in the binding
 * for the layout's expressions.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HomeMotorRecVHCreator constructor(val itemInteract: HomeMotorRecItemInteract?, private val compact: Boolean = false) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeMotorRecVO2, AppVhHomeMotorRecBinding> {
        val binding: AppVhHomeMotorRecBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_home_motor_rec,
                parent, false)

        // Computed per holder from the parent's context; for example, a 1080 px screen at density
        // 3 gives 1080 - 42 = 1038 px.
        val width = ScreenUtil.getScreenWidth(parent.context) - Utility.dip2px(14f)


        // Declared locally so it captures the binding inflated above; creator is passed in to read
        // the private compact flag.
        class HomeMotorRecViewHolder(creator: HomeMotorRecVHCreator, width: Int)
            : DataBindingViewHolder<HomeMotorRecVO2, AppVhHomeMotorRecBinding>(
                binding), IReactiveViewHolder<HomeMotorRecVO2> {
            var mData: HomeMotorRecVO2? = null

            // Worked numbers for width 1038: 1038 / 3.5 = 296.57, truncated to 296 px; in compact
            // mode, 1038 / 4 = 259.5, truncated to 259 px.
            init {
                // item width is a fraction of the usable screen width
                val params = ViewGroup.LayoutParams(
                        (width.toFloat() / if (creator.compact) 4f else 3.5f).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Replaces the params produced by inflation, so any width set in the layout file
                // is overridden.
                binding.viewGroup.layoutParams = params
            }

            override fun setData(data: HomeMotorRecVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = mData

                this.mData?.let {
                    // getGoodName in HomeMotorRecVO2.Impl already prefers the ad card title, so no
                    // override is needed here; the text size is reapplied on every bind.
                    binding.vBrandCarNameTV.setBrandCarInfo(it.getBrandName(), it.getGoodName())
                    binding.vBrandCarNameTV.setTextSize(11)
                    // Same precedence as the new-car row: ad text hides the badge, and a null ad
                    // info counts as no ad text.
                    if (it.getAdInfoBean()?.isShowAdText() == true) {
                        binding.tvAdText.visible()
                        binding.vAdBageTV.gone()
                    } else {
                        binding.tvAdText.gone()
                        if (TextUtils.isEmpty(it.getBadge())) {
                            binding.vAdBageTV.gone()
                        } else {
                            binding.vAdBageTV.visible()
                            binding.vAdBageTV.setText(it.getBadge())

                            // All four dp values are 2 here, while the new-car row passes 6 for
                            // the first.
                            binding.vAdBageTV.setBg(it.getBadgeColor(),
                                    getDp(2),
                                    getDp(2),
                                    getDp(2),
                                    getDp(2))
                        }

                    }

                }
            }

            // Left empty; views refresh only through setData.
            override fun onPropertyChanged(observer: Observable?, data: HomeMotorRecVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeMotorRecVO2>? {
                return mData
            }

        }

        // Each call yields a new holder instance bound to its own binding.
        val vh = HomeMotorRecViewHolder(this, width)

        binding.vh = vh

        binding.itemInteract = itemInteract

        return vh
    }

}
