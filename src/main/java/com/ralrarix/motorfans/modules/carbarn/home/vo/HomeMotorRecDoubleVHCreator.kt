/*
 * Creates the row holder for a recommendation card that shows up to two motorcycles side by side,
 * inflated from app_vh_home_motor_rec_double through data binding. Each holder's root view group
 * is sized once, at creation, to a quarter of a width derived from the screen. setData binds the
 * HomeMotorRecDoubleVO2 to the layout, then fills the name views and picks, for each slot, between
 * ad text, a colored badge or neither. The second slot is hidden when motorVO2 is null.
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
import com.ralrarix.motorfans.databinding.AppVhHomeMotorRecDoubleBinding
import com.ralrarix.motorfans.modules.global.binding.getDp

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HomeMotorRecDoubleVHCreator(private val itemInteract: HomeMotorRecDoubleItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeMotorRecDoubleVO2, AppVhHomeMotorRecDoubleBinding> {
        val binding: AppVhHomeMotorRecDoubleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.app_vh_home_motor_rec_double, parent, false)
        // Worked example: if Utility.dip2px(14f) gives 42 on a 1080px-wide screen, contentWidth is
        // 1038 and each holder is 1038 / 4 = 259px wide after integer division.
        val contentWidth = ScreenUtil.getScreenWidth(parent.context) - Utility.dip2px(14f)
        val vh = object : DataBindingViewHolder<HomeMotorRecDoubleVO2, AppVhHomeMotorRecDoubleBinding>(binding), IReactiveViewHolder<HomeMotorRecDoubleVO2> {
            private var vo: HomeMotorRecDoubleVO2? = null

            init {
                // The new params replace the inflated root params: width is fixed per holder, and
                // height follows the content.
                val params = ViewGroup.LayoutParams(contentWidth / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.viewGroup.layoutParams = params
            }


            var mData: HomeMotorRecDoubleVO2?
                get() = vo
                set(value) {
                    vo = value
                }

            override fun setData(data: HomeMotorRecDoubleVO2?) {
                super.setData(data)
                vo = data
                binding.vo = data
                // The views below are updated only for a non-null item; a null item clears
                // binding.vo but leaves these views as the previous item set them.
                vo?.let { massageData ->
                    binding.vBrandCarNameTV.setBrandCarInfo(massageData.brandName, massageData.goodName)
                    binding.vBrandCarNameTV.setTextSize(11)
                    //如果是广告卡片，则展示广告文案
                    if (massageData.adInfoBean?.isShowAdText() == true) {
                        binding.tvAdText.visible()
                        binding.vAdBageTV.gone()
                    } else {
                        binding.tvAdText.gone()
                        // Without ad text, the badge shows only when its text is non-empty;
                        // TextUtils.isEmpty treats null and "" alike. The badge background uses
                        // badgeColor and four 2.getDp() values.
                        if (TextUtils.isEmpty(massageData.badge)) {
                            binding.vAdBageTV.gone()
                        } else {
                            binding.vAdBageTV.visible()
                            binding.vAdBageTV.text = massageData.badge
                            binding.vAdBageTV.setBg(massageData.badgeColor, 2.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
                        }
                    }

                    // The second slot depends only on motorVO2. When it is present, the slot
                    // repeats the first slot's name, ad-text and badge logic using the fields
                    // ending in 2.
                    if (massageData.motorVO2 == null) {
                        binding.CLTwo.gone()
                    } else {
                        binding.CLTwo.visible()
                        binding.vBrandCarNameTV2.setBrandCarInfo(massageData.brandName2, massageData.goodName2)
                        binding.vBrandCarNameTV2.setTextSize(11)
                        //如果是广告卡片，则展示广告文案
                        if (massageData.adInfoBean2?.isShowAdText() == true) {
                            binding.tvAdText2.visible()
                            binding.vAdBageTV2.gone()
                        } else {
                            binding.tvAdText2.gone()
                            if (TextUtils.isEmpty(massageData.badge2)) {
                                binding.vAdBageTV2.gone()
                            } else {
                                binding.vAdBageTV2.visible()
                                binding.vAdBageTV2.text = massageData.badge2
                                binding.vAdBageTV2.setBg(massageData.badgeColor2, 2.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
                            }
                        }

                    }
                }
            }

            override fun onPropertyChanged(observable: Observable?, data: HomeMotorRecDoubleVO2, fieldId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeMotorRecDoubleVO2>? {
                return vo
            }
        }


        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
