/*
 * Builds the list view holder for the quick-access row, with data binding that reports taps to an
 * EMMineQuickAccessInteract and shows or hides the zone-owner and appreciation sections from an
 * EMMineQuickAccess2VO. A full setData stores the VO, reattaches every click listener and applies
 * both visibilities. The holder is also an IReactiveViewHolder, so a VO bound to it can push one
 * change at a time through onPropertyChanged. That path redraws only the section whose id changed.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess2Binding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EMMineQuickAccess2VHCreator(val itemInteract: EMMineQuickAccessInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineQuickAccess2VO, LayoutEmMineQuickAccess2Binding> {
        val binding = DataBindingUtil.inflate<LayoutEmMineQuickAccess2Binding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_em_mine_quick_access_2, parent,
            false)
        // Inside the anonymous holder below, `this` is the holder, so the creator is captured here
        // to reach itemInteract from the action handlers.
        val creator = this

        return object : DataBindingViewHolder<EMMineQuickAccess2VO, LayoutEmMineQuickAccess2Binding>(binding),
            IReactiveViewHolder<EMMineQuickAccess2VO> {
            var mData: EMMineQuickAccess2VO? = null
            override fun onPropertyChanged(
                sender: Observable?,
                data: EMMineQuickAccess2VO?,
                propertyId: Int,
            ) {
                // Ids 1 and 2 match the ones sent by the showZoneOwner and showAppreciate setters
                // in EMMineQuickAccess2VO.Impl. Other ids are ignored, and a null data does
                // nothing.
                when (propertyId) {
                    1 -> data?.apply { bindZoneOwner(data) }
                    2 -> data?.apply { bindAppreciation(data) }
                    else -> Unit
                }
            }

            override fun setData(data: EMMineQuickAccess2VO?) {
                super.setData(data)
                this.mData = data

                // Listeners are set again on each bind, and each call replaces the one left by the
                // item this recycled view last showed.
                binding.itemInteract = creator.itemInteract
                // Each action row sends a fixed type string to onItemClick, for example llAction01
                // sends "service". Receivers branch on these strings, so renaming one changes what
                // they get.
                binding.llAction01.setOnClickListener(::onServiceClicked)
                binding.llAction02.setOnClickListener(::onFeedbackClicked)
                binding.llAction03.setOnClickListener(::onJobClicked)
                binding.llAction04.setOnClickListener(::onCooperationClicked)
                binding.llAction05.setOnClickListener(::onShareClicked)
                binding.llAction07.setOnClickListener(::onAuthClicked)

                binding.layoutZoneOwner.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        itemInteract.onZoneReportClick()
                    }
                })

                binding.layoutAppreciation.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(v: View?) {
                        itemInteract.onAppreciationClick()
                    }
                })

                // With null data both visibilities are left as they were, which may be the state
                // of the item this view showed before.
                mData?.apply {
                    bindZoneOwner(this)
                    bindAppreciation(this)
                }

                // Applies the itemInteract binding now instead of on the next frame, so the row is
                // complete when it is first drawn.
                binding.executePendingBindings()
            }

            private fun bindAppreciation(vo: EMMineQuickAccess2VO) {
                binding.layoutAppreciation.visibility = if (vo.showAppreciate) View.VISIBLE else View.GONE
            }

            private fun onServiceClicked(view: View) {
                creator.itemInteract.onItemClick("service")
            }

            private fun onFeedbackClicked(view: View) {
                creator.itemInteract.onItemClick("feedback")
            }

            private fun onJobClicked(view: View) {
                creator.itemInteract.onItemClick("job")
            }

            private fun onCooperationClicked(view: View) {
                creator.itemInteract.onItemClick("cooperation")
            }

            private fun onShareClicked(view: View) {
                creator.itemInteract.onItemClick("share")
            }

            private fun onAuthClicked(view: View) {
                creator.itemInteract.onItemClick("auth")
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            private fun bindZoneOwner(vo: EMMineQuickAccess2VO) {
                binding.layoutZoneOwner.visibility = if (vo.showZoneOwner) View.VISIBLE else View.GONE
            }


            /**
             * Returns the VO saved by setData as the reactive data. It is null before the first
             * bind or after a bind with null.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out EMMineQuickAccess2VO>? {
                return mData
            }

        }
    }
}
