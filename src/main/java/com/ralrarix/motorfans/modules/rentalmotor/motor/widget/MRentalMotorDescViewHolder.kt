/*
 * Binds an MRentalMotorDescVO2 to the description card layout and hosts a nested RecyclerView
 * showing the item's images. The constructor lets the creator configure a Pandora data set, links
 * it to an RvAdapter2 and attaches that adapter to the image list with a LinearLayoutManager. Each
 * setData refills that data set with a single images widget when the item has image URLs, or hides
 * the list otherwise.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMRentalMotorDescBinding
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorDetailImagesWidgetVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MRentalMotorDescViewHolder(creator: MRentalMotorDescVHCreator, private val binding: AppVhMRentalMotorDescBinding) :
        DataBindingViewHolder<MRentalMotorDescVO2, AppVhMRentalMotorDescBinding>(binding),
        IReactiveViewHolder<MRentalMotorDescVO2> {


    /**
     * Owned by this holder; its contents are replaced on each bind that has images.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


    init {
        creator.setupDataSet(dataSet,
                MRentalMotorDescVhCallback(binding,this))
        val adapter = RvAdapter2(dataSet)
        // Links the data set to the adapter so changes to the data set reach the nested
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.vhUsedMotorDetailImg.setLayoutManager(LinearLayoutManager(context))
        binding.vhUsedMotorDetailImg.setAdapter(adapter)
    }


    var mData: MRentalMotorDescVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MRentalMotorDescVO2, propertyId: Int) {
    }

    override fun setData(data: MRentalMotorDescVO2?) {
        super.setData(data)
        mData = data
        // The holder and item are set on the binding first; executePendingBindings at the end
        // applies them immediately instead of on the next frame.
        binding.vh = this
        binding.vo = data

        // A null item leaves the image list's visibility and contents from the previous bind
        // unchanged.
        if (data != null) {
            if (!data.getImagesUrlList().isNullOrEmpty()) {
                binding.vhUsedMotorDetailImg.visible()
                // Clearing and adding happen in one transaction ended silently, then a single
                // notifyChanged refreshes the adapter once.
                dataSet.startTransaction()
                dataSet.clearAllData()

                data.apply {
                    val imagesWidgetVO =
                            UsedMotorDetailImagesWidgetVO2.Impl2(data)
                    dataSet.add(imagesWidgetVO)
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()
            } else {
                binding.vhUsedMotorDetailImg.gone()
            }
        }
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the last setData call, or null before any bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MRentalMotorDescVO2>? {
        return mData
    }
}
