/*
 * Shows up to two pinned entries of a zone in one list row and forwards taps on them to the
 * interaction callback held by the creator. setData stores the value, pushes the holder and value
 * into the binding, then hides or shows the sticky container and each entry row by how many
 * entries the bean list holds. Taps go through the companion's static dispatch functions, which
 * read itemInteract from the creator at tap time, so a null callback makes taps do nothing.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneToppingBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ZoneToppingVH(
    private val zoneBinding: AppVhZoneToppingBinding,
    private val creator: ZoneToppingVHCreator
) : DataBindingViewHolder<ZoneToppingVO2, AppVhZoneToppingBinding>(zoneBinding)
    , IReactiveViewHolder<ZoneToppingVO2> {

    override fun onPropertyChanged(sender: Observable?, data: ZoneToppingVO2, propertyId: Int) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    val buryPointContext: osp.leobert.android.tracker.BuryPointContextWrapper = ZoneToppingBuryPointContext()
    var mData: ZoneToppingVO2? = null


    override fun setData(data: ZoneToppingVO2?) {
        super.setData(data)
        this.mData = data

        zoneBinding.vh = this
        zoneBinding.vo = data
        // Flushes binding expressions now rather than on a later frame, so the visibility and text
        // changes made below are applied after them.
        zoneBinding.executePendingBindings()

        // False for null data, a null bean list or an empty one, and then the whole sticky
        // container is hidden.
        val hasBean = data?.bean?.isNotEmpty() ?: false
        // getOrNull keeps a one-entry list from throwing; for a list of size 1, pinedOne is set,
        // pinedTwo is null and the second row is hidden. Entries past index 1 are never shown.
        val pinedOne = data?.bean?.getOrNull(0)
        val pinedTwo = data?.bean?.getOrNull(1)

        if (hasBean) {
            zoneBinding.rlSticky?.visible()

            if (pinedOne != null) {
                zoneBinding.tvPinedOne?.visible()
                zoneBinding.tvPinedOne?.text = pinedOne.subject
                // The listener is replaced on every bind, so a recycled holder dispatches the
                // entry from its latest data, not an earlier one.
                zoneBinding.flPinedOne?.setOnClickListener { view->
                    dispatchPinedOneClick(creator, pinedOne, view)
                }
            } else {
                zoneBinding.tvPinedOne?.gone()
            }

            if (pinedTwo != null) {
                zoneBinding.flPinedTwo?.visible()
                zoneBinding.tvPinedTwo?.visible()
                zoneBinding.tvPinedTwo?.text = pinedTwo.subject
                zoneBinding.flPinedTwo?.setOnClickListener { view->
                    dispatchPinedTwoClick(creator, pinedTwo, view)
                }
            } else {
                zoneBinding.flPinedTwo?.gone()
                zoneBinding.tvPinedTwo?.gone()
            }

        } else {
            zoneBinding.rlSticky?.gone()
        }

    }


    companion object {
        /**
         * Reads creator.itemInteract when the click happens, not when the row was bound.
         */
        @JvmStatic fun dispatchPinedOneClick(
            creator: ZoneToppingVHCreator,
            pinedOne: ZonePinedBrief,
            view: View
        ) {
            creator.itemInteract?.onPinedClicked(pinedOne)
        }

        @JvmStatic fun dispatchPinedTwoClick(
            creator: ZoneToppingVHCreator,
            pinedTwo: ZonePinedBrief,
            view: View
        ) {
            creator.itemInteract?.onPinedClicked(pinedTwo)
        }
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ZoneToppingVO2> ?{
        return  mData
    }
}
