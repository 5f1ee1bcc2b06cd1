/*
 * Creates the recycler-view holder for one sign-in day cell and restyles it from the day's state
 * each time data is bound. setData picks one visual state in priority order: signed first, then a
 * next-month day, then a past day that can take a make-up sign-in, and otherwise the default icon.
 * Each state sets four things together: the icon's visibility and image, the state text's
 * visibility, the day text color and the card background. A recycled cell bound to a new value
 * therefore has all four overwritten. After styling, the holder and value are pushed into the data
 * binding and flushed at once.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhSignDayMainBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds the holder for one day cell. With a null interact or today, isBeforeSomeDay counts
 * every day as before today, because today comes from interact.
 */
class SignDayMainVHCreator(private val interact: SignDayMainItemInteract?) : ViewHolderCreator() {

    /**
     * Inflates the cell layout without attaching it, since the recycler view attaches item views
     * itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SignDayMainVO2, AppVhSignDayMainBinding> {
        val binding = DataBindingUtil.inflate<AppVhSignDayMainBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_sign_day_main, parent, false)

        // The anonymous holder also implements IReactiveViewHolder, so the data set can ask it for
        // the value it currently shows.
        val vh = object: DataBindingViewHolder<SignDayMainVO2, AppVhSignDayMainBinding>(binding), IReactiveViewHolder<SignDayMainVO2> {
            var mData: SignDayMainVO2? = null

            // Returns the last value passed to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out SignDayMainVO2>? = mData

            override fun setData(vo: SignDayMainVO2?) {
                super.setData(vo)
                mData = vo

                vo?.also {
                    // Branch order decides the style: a day that is both signed and a next-month
                    // day gets the signed look, because the first matching branch wins.
                    when {
                        vo.signDay.isSigned -> {
                            visible(binding.ivState)
                            binding.ivState.setImageResource(R.drawable.hm_sign_gou)

                            gone(binding.tvState)

                            binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.cffffff))
                            binding.viewCard.setBackgroundResource(R.drawable.shape_4cf0b6_radius_6dp)
                        }
                        vo.signDay.isNextMonthDay -> {
                            visible(binding.ivState)
                            binding.ivState.setImageResource(R.drawable.hm_sign_day_energy)

                            gone(binding.tvState)

                            binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                            binding.viewCard.setBackgroundResource(R.drawable.shape_f8f9fb_radius_6dp)
                        }
                        else -> interact?.today.let { today ->
                            when {
                                // today comes from interact and may be null, so the before-today
                                // test relies on how isBeforeSomeDay treats a null argument.
                                vo.signDay.isBeforeSomeDay(today) && vo.signDay.isCanSup -> {
                                    /*
                                        今天之前，没有签到，并且能补签的，显示补签背景
                                     */

                                    gone(binding.ivState)

                                    visible(binding.tvState)

                                    binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.c1DC898))
                                    binding.viewCard.setBackgroundResource(R.drawable.shape_e7fef6_radius_6dp)
                                }
                                else -> {
                                    // Past days that cannot be made up, today and future days all
                                    // land here with the neutral grey text and card.
                                    visible(binding.ivState)
                                    binding.ivState.setImageResource(R.drawable.hm_sign_day_energy)

                                    when {
                                        // A day that awards a supply card shows the card icon
                                        // instead of the energy icon set just above.
                                        vo.signDay.isPrizeSupplyCard -> binding.ivState.setImageResource(R.drawable.hm_sign_day_sup)
                                        else -> binding.ivState.setImageResource(R.drawable.hm_sign_day_energy)
                                    }

                                    gone(binding.tvState)

                                    binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.c666D7F_cbbbbbb))
                                    binding.viewCard.setBackgroundResource(R.drawable.shape_f8f9fb_radius_6dp)
                                }
                            }
                        }
                    }
                }

                // Runs even when vo is null; the view styling above is then skipped and keeps
                // whatever the previous bind left.
                binding.vh = this
                binding.vo = vo
                // Flushes the binding now instead of on the next frame, so a reused cell does not
                // briefly show the old day's bound values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: SignDayMainVO2, propertyId: Int) {
            }

        }

        // Sets the holder on the binding when it is created, so layout expressions can reach it
        // before the first setData.
        binding.vh = vh as DataBindingViewHolder<SignDayMainVO2, ViewDataBinding>

        // Gives the layout the click and today callbacks; a null interact is passed through as is.
        binding.itemInteract = interact  as SignDayMainItemInteract?

        return vh
    }
}
