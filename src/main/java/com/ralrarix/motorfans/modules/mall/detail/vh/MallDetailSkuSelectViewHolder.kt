/*
 * Holder for the SKU selector row: it shows the selected-SKU text and a horizontal list of preview
 * images backed by its own Pandora data set. init chains the tracking context, registers the image
 * item creator for MallDetailSkuSelectImageItemVO2.Impl, binds the data set to an RvAdapter2 and
 * attaches that adapter to vSkuImageRV. setData binds the VO and reloads the images. Later text
 * changes arrive through onPropertyChanged when the VO notifies.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallDetailSkuSelectViewHolder(
    creator: MallDetailSkuSelectVHCreator,
    private val selectBinding: AppVhMallDetailSkuSelectBinding
) : DataBindingViewHolder<MallDetailSkuSelectVO2,
        AppVhMallDetailSkuSelectBinding>(selectBinding),
    IReactiveViewHolder<MallDetailSkuSelectVO2> {

    var mData: MallDetailSkuSelectVO2? = null

    val dataSet = PandoraRealRvDataSet<MallDetailSkuSelectImageItemVO2.Impl>(Pandora.real())

    val buryPointContext = object : BuryPointContextWrapper() {}


    init {
        buryPointContext.wrapBy(creator.parentContext)
        selectBinding.bp = buryPointContext

        // Any image tap becomes a click on the whole selector: the position is ignored, the
        // current VO is passed on, and nothing happens before setData has set mData.
        val itemInteract = object : MallDetailSkuSelectImageItemItemInteract {
            override fun onSkuImageItemClick(pos: Int) {
                mData?.let {
                    creator.itemInteract?.onSkuItemClick(it)
                }
            }
        }
        dataSet.registerDVRelation(
            MallDetailSkuSelectImageItemVO2.Impl::class.java,
            MallDetailSkuSelectImageItemVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
        )


        val adapter = RvAdapter2(dataSet)
        // Links the data set's real list to the adapter, so later dataSet.setData calls reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        selectBinding.vSkuImageRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        selectBinding.vSkuImageRV.adapter = adapter
    }

    override fun onPropertyChanged(sender: Observable?, data: MallDetailSkuSelectVO2, propertyId: Int) {
        // Only the text view is refreshed here; a change notification does not reload the image
        // list.
        selectBinding.vSkuInfoTV.text = mData?.displaySelectSkuInfo
    }


    override fun setData(data: MallDetailSkuSelectVO2?) {
        super.setData(data)
        mData = data

        selectBinding.vh = this
        selectBinding.vo = data
        selectBinding.executePendingBindings()

        mData?.let { vo ->
            selectBinding.vSkuImageRV.visibility = if (vo.goodBean.propInfo?.previewImageList?.isEmpty() == true) View.GONE else View.VISIBLE
            dataSet.setData(vo.goodBean.propInfo?.listPreviewImage())
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuSelectVO2>? {
        return mData
    }
}
