/*
 * Creates rows for join applications: createViewHolder inflates the row layout and returns a
 * holder. The holder binds each UserZoneApplyJoinWidgetVO2, loads its avatar and sets its title.
 * It then switches the row between a pending state, which shows two action views, and a decided
 * state, which shows a status text. The holder and the optional itemInteract are handed to the
 * layout so its expressions can reach them.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUserZoneApplyJoinWidgetBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserZoneApplyJoinWidgetVHCreator(

    private val itemInteract: UserZoneApplyJoinWidgetItemInteract?

) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneApplyJoinWidgetVO2, AppVhUserZoneApplyJoinWidgetBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AppVhUserZoneApplyJoinWidgetBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.app_vh_user_zone_apply_join_widget, parent, false
            )
        val vh = object :
            DataBindingViewHolder<UserZoneApplyJoinWidgetVO2, AppVhUserZoneApplyJoinWidgetBinding>(binding),
            IReactiveViewHolder<UserZoneApplyJoinWidgetVO2> {
            var mData: UserZoneApplyJoinWidgetVO2? = null
            override fun setData(data: UserZoneApplyJoinWidgetVO2?) {
                super.setData(data)

                mData = data
                binding.vo = data
                // Runs pending bindings now, before the manual view updates below, so they cannot
                // be applied after those updates.
                binding.executePendingBindings()
                // With null data none of the views below change, so a recycled row keeps the
                // previous item's avatar, name and state.
                mData?.let {

                    ImageLoader.adapterLoadAvatar(binding.zoneImager,it.imageUrl)
                    binding.zoneName.text = it.title
                    // Status 0 shows applyRun and applyRefused and hides applyStatus. Every other
                    // value hides those two and shows applyStatus instead. Both branches set all
                    // three visibilities, which a recycled row needs, since it may arrive with the
                    // other state's views still shown.
                    if (it.status == 0) {
                        binding.applyRun.visibility = View.VISIBLE
                        binding.applyRefused.visibility = View.VISIBLE
                        binding.applyStatus.visibility = View.GONE
                    } else {
                        binding.applyRun.visibility = View.GONE
                        binding.applyRefused.visibility = View.GONE
                        binding.applyStatus.visibility = View.VISIBLE
                        // Only 1 selects the first text. Any other non-zero status, such as 2 or
                        // -1, falls through to the second.
                        if (it.status == 1) {
                            binding.applyStatus.text = "已通过"
                        } else {
                            binding.applyStatus.text = "拒绝加入"
                        }
                    }
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserZoneApplyJoinWidgetVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: UserZoneApplyJoinWidgetVO2,
                propertyId: Int
            ) {
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
