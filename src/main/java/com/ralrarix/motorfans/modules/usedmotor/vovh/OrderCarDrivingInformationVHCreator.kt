/*
 * Creates the driving-information view holder: it inflates the data-binding layout, builds the
 * holder, then stores the holder and the item callback on the binding. The holder's constructor
 * runs first. It reads hideEndText and parentContext and calls registerImages, so the callback
 * reaches the binding only after init. The holder's image-click handler reads the callback from
 * the binding at click time, so it still sees it.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOrderCarDrivingInformationBinding
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetItemInteract
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class OrderCarDrivingInformationVHCreator(
    val itemInteract: OrderCarDrivingInformationItemInteract?,
    val parentContext: BuryPointContextWrapper,
    val hideEndText: Boolean = false,
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OrderCarDrivingInformationVO2, AppVhOrderCarDrivingInformationBinding> {
        val binding: AppVhOrderCarDrivingInformationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_order_car_driving_information,
            parent,
            false
        )
        val viewHolder = OrderCarDrivingInformationViewHolder(this, binding)
        binding.vh = viewHolder
        // May be null; the holder's safe call then drops image taps.
        binding.itemInteract = itemInteract

        return viewHolder
    }

    internal fun registerImages(
        dataSet: PandoraRealRvDataSet<DataSet.Data>,
        interact: UsedMotorDetailImagesWidgetItemInteract
    ) {
        dataSet.registerDVRelation(
            ImagesRelation(interact)
        )
    }

}
