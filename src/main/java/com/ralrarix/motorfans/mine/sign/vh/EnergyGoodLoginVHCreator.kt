/*
 * Builds the data-bound row that shows a strip of daily energy rewards. Each setData binds the
 * holder and model, clears the strip, and inflates one child view per day from the model's
 * energyData. The first day is drawn in the highlighted signed style with a dot, and every later
 * day in the plain style. onPropertyChanged does nothing, so only a new setData redraws the strip.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodLoginBinding
import com.ralrarix.motorfans.databinding.ItemEnergyGoodDateBinding
import com.ralrarix.motorfans.mine.vovh.ListSignEnergyCntData
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EnergyGoodLoginVHCreator(private val itemInteract: EnergyGoodLoginItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyGoodLoginVO2, AppVhEnergyGoodLoginBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhEnergyGoodLoginBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_energy_good_login, parent, false)
        val vh = object : DataBindingViewHolder<EnergyGoodLoginVO2, AppVhEnergyGoodLoginBinding>(binding), IReactiveViewHolder<EnergyGoodLoginVO2> {
            // Last model passed to setData, returned by getReactiveDataIfExist.
            var mData: EnergyGoodLoginVO2? = null
            override fun onPropertyChanged(
                observable: Observable?, data: EnergyGoodLoginVO2, propertyId: Int) {
            }

            override fun setData(data: EnergyGoodLoginVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                //遍历生成日期+能量
                binding.dateItemLayout.removeAllViews()
                //add date item
                data?.energyData?.days?.forEachIndexed { i: Int, day1: ListSignEnergyCntData.ListSignEnergyDays ->
                    val scale: Int = (ScreenUtil.getScreenWidth(getContext()) - getDp(48)) / 7
                    // Each child's width is (screen width minus getDp(48)) / 7 with integer
                    // division. For example, a 1080 screen width and a getDp result of 144 give
                    // 936/7 = 133. The child is inflated with no parent, so its size comes from
                    // the params passed to addView below.
                    val date =
                        DataBindingUtil.inflate<ItemEnergyGoodDateBinding>(
                            LayoutInflater.from(getContext())
                            , R.layout.item_energy_good_date, null, false)
                    // Only index 0 gets the signed style, whatever that day's data holds; every
                    // later index gets the failed style.
                    if (i == 0) {
                        visible(date.dot)
                        date.cardBg.setBackgroundResource(R.drawable.shape_4cf0b6_radius_6dp)
                        date.dateEnergyIcon.setImageResource(R.drawable.energy_good_date_sign_success)
                        date.energyCount.textColor(R.color.white)
                    } else {
                        gone(date.dot)
                        date.cardBg.setBackgroundResource(R.drawable.shape_f8f9fb_radius_6dp)
                        date.dateEnergyIcon.setImageResource(R.drawable.energy_good_date_sign_failed)
                        date.energyCount.textColor(R.color.c666D7F)
                    }
                    // The energy value is prefixed with + as given, even when it is zero or
                    // negative.
                    date.dataTv.text = day1.day.toString()
                    date.energyCount.text = "+" + day1.energy
                    // Children are rebuilt on every bind, because the strip was emptied above.
                    binding.dateItemLayout.addView(date.root, LinearLayout.LayoutParams(scale, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                // Flushes the vh and vo bindings set above straight away.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out EnergyGoodLoginVO2>? {
                return mData
            }
        }
        // Set once per created holder; setData sets vh again on every bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
