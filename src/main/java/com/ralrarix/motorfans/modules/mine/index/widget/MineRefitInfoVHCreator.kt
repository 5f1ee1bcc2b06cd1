/*
 * Creates the reactive view holder for the refit info card. Besides the usual inflate-and-bind
 * flow, the holder wires three click handlers once at creation. The first icon opens the refit
 * index page. The second and third open their pages only when IUserInfoHolder reports a logged-in
 * user, and otherwise start login. Every tap logs its own tracking event whatever the login
 * outcome. setData stores the value object in mData and rebinds at once, and
 * getReactiveDataIfExist returns mData.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhMineRefitInfoBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.refit.MyRefitActivity
import com.zennerel.emotofine.refit.RefitIndexActivity
import com.zennerel.emotofine.refit.game.RefitGameActivity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

internal class MineRefitInfoVHCreator constructor(val itemInteract: MineRefitInfoItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MineRefitInfoVO2, AppVhMineRefitInfoBinding> {

        val binding = DataBindingUtil.inflate<AppVhMineRefitInfoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mine_refit_info, parent, false)

        val vh = object : DataBindingViewHolder<MineRefitInfoVO2, AppVhMineRefitInfoBinding>(binding),
            IReactiveViewHolder<MineRefitInfoVO2> {

            var mData: MineRefitInfoVO2? = null// 添加此字段，供xml使用

            // Listeners are attached here, once per holder, rather than reassigned on every
            // setData.
            init {
                // refit index page
                binding?.icon1?.setOnClickListener {
                    RefitIndexActivity.newInstance(context)
                    MotorLogManager.track("A_50110000096")
                }
                // my refits, login required
                binding?.icon2?.setOnClickListener {
                    // Login is checked at tap time, not at bind time, so a user who logs in later
                    // reaches MyRefitActivity without a rebind.
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        MyRefitActivity.newInstance(context)
                    } else {
                        Utility.startLogin(context)
                    }
                    // Tracked after the branch, so the event is recorded both for the opened page
                    // and for the login redirect.
                    MotorLogManager.track("A_50110000097")
                }
                // refit game, login required
                binding?.icon3?.setOnClickListener {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        RefitGameActivity.newInstance(context)
                    } else {
                        Utility.startLogin(context)
                    }
                    MotorLogManager.track("A_50110000098")
                }
            }

            override fun onPropertyChanged(sender: Observable?, data: MineRefitInfoVO2, propertyId: Int) {
            }

            override fun setData(data: MineRefitInfoVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns null until setData has run once, and afterwards the last bound value.
            override fun getReactiveDataIfExist(): ReactiveData<out MineRefitInfoVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
